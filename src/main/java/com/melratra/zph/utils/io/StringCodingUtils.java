/*
 * Encodes a string in a given charset, choosing the String.getBytes overload that the running
 * Android version supports.
 */
package com.melratra.zph.utils.io;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class StringCodingUtils {

    public static byte[] getBytes(String src, Charset charSet) {
        byte[] bytes = null;
        // getBytes(Charset) exists only from API 9, so older releases encode by charset name, and
        // on failure the method returns null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            try {
                bytes = src.getBytes(charSet.name());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            bytes = src.getBytes(charSet);
        }
        return bytes;
    }

}
