package com.common.utils;

import android.graphics.Bitmap;

import com.melratra.zph.utils.BitmapUtils;

import java.io.ByteArrayOutputStream;

/**
 * Prepares picture files for upload: scaled down on decode, then encoded as JPEG.
 */
public class BitmapImageUtils {

    /**
     * Longest side, in pixels, that compressScale decodes to at most.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * JPEG quality used by bitmapToByte.
     */
    private static final int QUALITY = 80;

    private BitmapImageUtils() {
    }

    /**
     * Decodes the image file at path, scaled so that its longer side is at most MAX_SIDE pixels;
     * smaller images keep their size. Returns null when the file cannot be decoded.
     */
    public static Bitmap compressScale(String path) {
        return BitmapUtils.compressImage(path, MAX_SIDE);
    }

    /**
     * Encodes the bitmap as JPEG at QUALITY.
     */
    public static byte[] bitmapToByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        return out.toByteArray();
    }
}
