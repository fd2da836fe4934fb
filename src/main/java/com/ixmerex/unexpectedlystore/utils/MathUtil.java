/*
 * Rounds a double to two decimal places away from zero, e.g. 1.231 becomes 1.24 and -1.231 becomes
 * -1.24, as a double or as a string that keeps trailing zeros such as "2.50".
 */
package com.ixmerex.unexpectedlystore.utils;

import java.math.BigDecimal;

public class MathUtil {
    public static double twoDecimalPlaces(double decimal) {
        return BigDecimal.valueOf(decimal)
                .setScale(2, BigDecimal.ROUND_UP)
                .doubleValue();
    }

    public static String twoDecimalPlacesToString(double decimal) {
        return BigDecimal.valueOf(decimal)
                .setScale(2, BigDecimal.ROUND_UP)
                .toString();
    }
}
