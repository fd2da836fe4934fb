/*
 * Computes the MD5 digest of a string's bytes in a chosen charset and writes it as hex.
 */
package com.ixmerex.unexpectedlystore.utils;

import java.security.MessageDigest;

/**
 * MD5摘要工具类
 */
public class MD5Util {

    /**
     * @return the lower-case hex MD5 of text encoded in charset
     */
    public static String MD5Encode(String text, String charset) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest(text.getBytes(charset))) {
                // Masking with 0xff maps negative bytes to 0 to 255, and %02x pads to two digits,
                // so byte 10 gives "0a" and the result is always 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // An unsupported charset ends here and returns null.
            e.printStackTrace();
            return null;
        }
    }
}
