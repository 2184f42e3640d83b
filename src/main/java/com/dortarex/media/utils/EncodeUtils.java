package com.dortarex.media.utils;

import android.util.Base64;

/**
 * Base64 text for binary data (the AES helpers in CryptoUtils).
 */
public class EncodeUtils {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
