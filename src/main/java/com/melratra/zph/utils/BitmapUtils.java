package com.melratra.zph.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shrinks pictures for upload: compressImage scales a file down on decode, compressBitmap makes
 * the JPEG encoding fit a byte limit, and bitmapToByte gives that encoding.
 */
public class BitmapUtils {

    /**
     * JPEG quality of bitmapToByte; compressBitmap measures sizes at the same quality, so its
     * limit holds for the bytes bitmapToByte returns.
     */
    private static final int QUALITY = 90;

    private BitmapUtils() {
    }

    /**
     * Decodes the image file at path, scaled so that its longer side is at most size pixels;
     * smaller images keep their size. Returns null when the file cannot be decoded.
     */
    public static Bitmap compressImage(String path, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);

        // Power-of-two subsampling first, which keeps memory low while decoding.
        int sampleSize = 1;
        while (longSide / (sampleSize * 2) >= size) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        return side > size ? scale(bitmap, (float) size / side, true) : bitmap;
    }

    /**
     * Returns the bitmap, scaled down in steps of 0.8 until its JPEG encoding at QUALITY is at
     * most maxBytes long (or it is down to one pixel). With recycle set, the given bitmap is
     * recycled when a scaled copy replaces it.
     */
    public static Bitmap compressBitmap(Bitmap bitmap, boolean recycle, long maxBytes) {
        Bitmap result = bitmap;
        while (bitmapToByte(result).length > maxBytes && (result.getWidth() > 1 || result.getHeight() > 1)) {
            // The caller's bitmap is only recycled when recycle is set; the steps in between are ours.
            result = scale(result, 0.8f, result != bitmap || recycle);
        }
        return result;
    }

    /**
     * Encodes the bitmap as JPEG at QUALITY.
     */
    public static byte[] bitmapToByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        return out.toByteArray();
    }

    private static Bitmap scale(Bitmap bitmap, float factor, boolean recycleSource) {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                Math.max(1, Math.round(bitmap.getWidth() * factor)),
                Math.max(1, Math.round(bitmap.getHeight() * factor)), true);
        if (recycleSource && scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }
}
