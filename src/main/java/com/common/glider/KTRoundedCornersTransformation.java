/*
 * Gives callers of the KTTransformation base type a Glide transformation that rounds the image's
 * corners.
 */
package com.common.glider;

import com.bumptech.glide.load.Transformation;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class KTRoundedCornersTransformation extends KTTransformation {
    @Override
    public Transformation transform() {
        // Radius 20 with margin 0 rounds all corners without insetting the image.
        Transformation transformation = new RoundedCornersTransformation(20, 0);
        return transformation;
    }
}
