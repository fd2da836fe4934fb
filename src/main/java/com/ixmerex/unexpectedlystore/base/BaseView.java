/*
 * Callbacks a view implements to show and hide a loading indicator.
 */
package com.ixmerex.unexpectedlystore.base;

public interface BaseView {
    void showLoading(String title);

    void dismissLoading();
}
