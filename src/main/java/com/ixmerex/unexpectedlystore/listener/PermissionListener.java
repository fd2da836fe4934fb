/*
 * Two no-argument callbacks, one for success and one for failure.
 */
package com.ixmerex.unexpectedlystore.listener;

public interface PermissionListener {
    void onSucceed();

    void onFailure();
}
