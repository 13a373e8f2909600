package com.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);

        // Power-of-two subsampling first, which keeps memory low while decoding.
        int sampleSize = 1;
        while (longSide / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }

        // Then an exact scale down to MAX_SIDE when the subsampled image is still larger.
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            float scale = (float) MAX_SIDE / side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        return bitmap;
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
