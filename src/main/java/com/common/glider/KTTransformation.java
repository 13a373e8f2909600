/*
 * Base type for image transformations: callers may set a context, then call transform() to get a
 * Glide Transformation.
 */
package com.common.glider;

import android.content.Context;

import com.bumptech.glide.load.Transformation;

public abstract class KTTransformation {

    protected Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public abstract Transformation transform();

}
