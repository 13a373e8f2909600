/* Stand-in for the Umeng share SDK's com.umeng.socialize.media.UMImage (an image from a resource). */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }
}
