/*
 * Callback that gets the loaded Bitmap on success, or an error signal with no details.
 */
package com.ixmerex.unexpectedlystore.net.image.listener;

import android.graphics.Bitmap;

public interface BitmapLoadingListener {
    void onSuccess(Bitmap resource);

    void onError();
}
