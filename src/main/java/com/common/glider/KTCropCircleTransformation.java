/*
 * Gives callers of the KTTransformation base type a Glide circle-crop transformation, newly built
 * on each call to transform().
 */
package com.common.glider;

import com.bumptech.glide.load.Transformation;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * Crops to a circle.
 */
public class KTCropCircleTransformation extends KTTransformation {
    @Override
    public Transformation transform() {
        Transformation transformation = new CropCircleTransformation();
        return transformation;
    }
}
