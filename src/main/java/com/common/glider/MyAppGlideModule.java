package com.common.glider;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.target.ViewTarget;
import com.melratra.zph.R;

/**
 * The app's Glide module; Glide's annotation processor generates GlideApp (and its request
 * classes) in this package from it. Glide's default options are kept, but Glide keeps its request
 * under its own tag id, since screens keep values in the plain tag of views Glide loads into
 * (BaseDataActivity's head photo holds the picture's file name).
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
    static {
        ViewTarget.setTagId(R.id.glide_tag);
    }
}
