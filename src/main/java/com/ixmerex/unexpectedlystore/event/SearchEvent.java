/*
 * Mutable event holding one search keyword, which stays null until setKeyWord is called.
 */
package com.ixmerex.unexpectedlystore.event;

/**
 * 点击热词或历史记录，按该关键字搜索
 */
public class SearchEvent {

    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
