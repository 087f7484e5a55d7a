/*
 * Treats null, blank text and the literal text "null" as empty.
 */
package com.by.yuquan.base;

public class StringUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }
}
