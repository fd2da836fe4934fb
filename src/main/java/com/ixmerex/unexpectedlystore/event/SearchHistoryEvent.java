package com.ixmerex.unexpectedlystore.event;

/**
 * 搜索历史已改变
 */
public class SearchHistoryEvent {
}
