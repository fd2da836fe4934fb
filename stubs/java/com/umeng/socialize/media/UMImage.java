// Stand-in for Umeng's share image (not served here): nothing is shared here, so the bitmap is not
// kept.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public UMImage(Context context, Bitmap bitmap) {
    }
}
