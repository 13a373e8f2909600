/* Stand-in for the Umeng share SDK's com.umeng.socialize.media.UMImage (an image from a resource). */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
