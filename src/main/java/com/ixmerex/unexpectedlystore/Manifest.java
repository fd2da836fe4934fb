/*
 * Holds the name of one custom permission as a string constant.
 */
package com.ixmerex.unexpectedlystore;

public final class Manifest {
    public static final class permission {
        public static final String unexpectedlystore = "getui.permission.GetuiService.com.ixmerex.unexpectedlystore";
    }
}
