package com.ixmerex.unexpectedlystore.utils;

import java.security.MessageDigest;

/**
 * MD5摘要工具类
 */
public class MD5Util {

    /**
     * @return the lower-case hex MD5 of text encoded in charset (the platform charset when
     * charset is null or empty)
     */
    public static String MD5Encode(String text, String charset) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = EmptyUtil.isEmpty(charset) ? text.getBytes() : text.getBytes(charset);
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest(bytes)) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
