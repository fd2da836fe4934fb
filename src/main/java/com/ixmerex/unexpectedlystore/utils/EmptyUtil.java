package com.ixmerex.unexpectedlystore.utils;

import java.util.Collection;

/**
 * Null-safe emptiness checks and string defaults.
 */
public class EmptyUtil {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /**
     * @return s, or "" when s is null
     */
    public static String checkString(String s) {
        return s == null ? "" : s;
    }

    /**
     * @return s, or def when s is null or empty
     */
    public static String checkString(String s, String def) {
        return isEmpty(s) ? def : s;
    }
}
