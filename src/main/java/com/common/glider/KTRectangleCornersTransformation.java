/*
 * Gives callers of the KTTransformation base type a rounded-corner transformation whose corners
 * stay square.
 */
package com.common.glider;

import com.bumptech.glide.load.Transformation;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class KTRectangleCornersTransformation extends KTTransformation {
    @Override
    public Transformation transform() {
        // Radius 0 and margin 0 leave corners square with no inset.
        Transformation transformation = new RoundedCornersTransformation(0, 0);
        return transformation;
    }
}
