/*
 * Encrypts and decrypts strings with AES/ECB/PKCS5Padding, using the UTF-8 bytes of the key string
 * directly as the key, and carries ciphertext as text through EncodeUtils. Also converts between
 * byte arrays and uppercase hex. Decrypt turns every failure into an empty string; encrypt returns
 * null on a bad key and lets cipher errors propagate.
 */
package com.dortarex.media.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    public static String decrypt(String encryptData, String aesKey) {
        String targetData;
        if (aesKey == null)
            return "";
        // Only a 32-character key gets past here. Non-ASCII characters produce more than 32 bytes,
        // which the cipher rejects, and that ends in "".
        if (aesKey.length() != 32)
            return "";
        try {
            byte[] raw = aesKey.getBytes("utf-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // 2 is Cipher.DECRYPT_MODE; the 1 used in encrypt is ENCRYPT_MODE.
            cipher.init(2, skeySpec);
            byte[] original = cipher.doFinal(EncodeUtils.decode(encryptData));
            targetData = new String(original, "utf-8");
        } catch (Exception ex) {
            targetData = "";
        }
        return targetData;
    }

    public static String encrypt(String decryptData, String aesKey) throws Exception {
        String targetData;
        if (aesKey == null)
            return null;
        if (aesKey.length() != 16) {
            return null;
        }
        byte[] raw = aesKey.getBytes("utf-8");
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(1, skeySpec);
        byte[] encrypted = cipher.doFinal(decryptData.getBytes("utf-8"));
        targetData = EncodeUtils.encode(encrypted);
        return targetData;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            // Java bytes are signed, so adding 256 maps -1 to 255. With the zero pad below, byte
            // 10 becomes "0A" and -1 becomes "FF".
            digital = bytes[i];
            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString().toUpperCase();
    }

    public static byte[] hexToBytes(String hexStr) {
        if (hexStr.length() < 1) {
            return null;
        }
        // Two hex digits make one byte, so an odd trailing digit is ignored. "0A1F" gives {10,
        // 31}, and "FF" gives 255 cast to byte -1.
        byte[] result = new byte[hexStr.length() / 2];
        for (int i = 0; i < hexStr.length() / 2; ++i) {
            int high = Integer.parseInt(hexStr.substring(i * 2, i * 2 + 1), 16);
            int low = Integer.parseInt(hexStr.substring(i * 2 + 1, i * 2 + 2),
                    16);
            result[i] = (byte) (high * 16 + low);
        }
        return result;
    }


}
