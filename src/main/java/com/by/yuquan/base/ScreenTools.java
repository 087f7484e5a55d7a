/*
 * Converts dp to pixels using the display density cached by the first instance call, rounding half
 * up: 10 dp at density 2.75 is 27.5 + 0.5, which gives 28.
 */
package com.by.yuquan.base;

import android.content.Context;

public class ScreenTools {
    private static ScreenTools mScreenTools;
    private final float density;

    private ScreenTools(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static ScreenTools instance(Context context) {
        if (mScreenTools == null) {
            mScreenTools = new ScreenTools(context.getApplicationContext());
        }
        return mScreenTools;
    }

    public int dip2px(float dipValue) {
        return (int) (dipValue * density + 0.5f);
    }
}
