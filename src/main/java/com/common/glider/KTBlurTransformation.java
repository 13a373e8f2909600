package com.common.glider;

import com.bumptech.glide.load.Transformation;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Uses the library's default blur settings; the context must be set before transform() is called.
 */
public class KTBlurTransformation extends KTTransformation {
    @Override
    public Transformation transform() {
        Transformation transformation = new BlurTransformation(context);
        return transformation;
    }
}
