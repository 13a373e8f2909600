package com.common.glider;

import com.bumptech.glide.load.Transformation;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * Crops to a circle; the context must be set before transform() is called.
 */
public class KTCropCircleTransformation extends KTTransformation {
    @Override
    public Transformation transform() {
        Transformation transformation = new CropCircleTransformation(context);
        return transformation;
    }
}
