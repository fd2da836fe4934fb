/*
 * Callbacks reporting paged-list load results, empty data and network errors.
 */
package com.ixmerex.unexpectedlystore.base;

public interface IListView {
    void loadMoreComplete();

    void loadMoreEnd();

    void loadMoreFail();

    void noData(boolean isNoData);

    void netError(boolean isError);
}
