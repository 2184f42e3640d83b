package com.dortarex.media.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Room passwords: the server reports a locked room's password as its MD5 digest (upper-case hex,
 * InRoombean.isLock), so the typed password is digested the same way before comparing.
 */
public class PasswordUtils {

    public static String encrypt(String password) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            return CryptoUtils.bytesToHex(md5.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encode(String password) {
        return encrypt(password);
    }
}
