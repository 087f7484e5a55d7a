/*
 * Parses color text via Color.parseColor, which throws IllegalArgumentException on unknown input.
 */
package com.by.yuquan.base;

import android.graphics.Color;

public class ColorUtil {
    public static int formtColor(String color) {
        return Color.parseColor(color);
    }
}
