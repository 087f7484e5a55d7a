/*
 * keepTwo rounds half up to two decimals (1.005 gives 1.01) and returns unparsable input
 * unchanged. RemoveZero trims zeros only after a decimal point: 12.50 gives 12.5, 12.00 gives 12,
 * and 100 stays 100.
 */
package com.by.yuquan.base;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PriceUtils {
    public static String keepTwo(String price) {
        try {
            return new BigDecimal(price).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return price;
        }
    }

    public static String RemoveZero(String price) {
        if (price == null || !price.contains(".")) {
            return price;
        }
        return price.replaceAll("0+$", "").replaceAll("\\.$", "");
    }
}
