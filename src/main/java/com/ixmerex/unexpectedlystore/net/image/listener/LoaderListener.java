/*
 * Callback that gets a Bitmap on success, or the causing Exception on failure.
 */
package com.ixmerex.unexpectedlystore.net.image.listener;

import android.graphics.Bitmap;

public interface LoaderListener {
    void onSuccess(Bitmap bitmap);

    void onError(Exception exception);
}
