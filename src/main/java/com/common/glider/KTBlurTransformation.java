/*
 * Supplies a Glide blur transformation to any caller that works through the KTTransformation base
 * type.
 */
package com.common.glider;

import com.bumptech.glide.load.Transformation;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Uses the library's default blur settings.
 */
public class KTBlurTransformation extends KTTransformation {
    @Override
    public Transformation transform() {
        // A fresh instance is built on every call, so nothing is shared between loads.
        Transformation transformation = new BlurTransformation();
        return transformation;
    }
}
