/*
 * Checks TaoBaPriceUtils.dealPrice with a 0.5 rate: one price is scaled, two give the smaller of
 * the price and the scaled commission.
 */
package com.by.yuquan.app.base.utils;

import com.by.yuquan.app.AppApplication;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class TaoBaPriceUtilsTest {

    @Test
    public void onePriceAppliesTheRate() {
        AppApplication.taobaRate = 0.5;
        assertEquals("5", TaoBaPriceUtils.dealPrice("10"));
        // 2.456 × 0.5 = 1.228, shown rounded to two places as 1.23, while 10 × 0.5 = 5 shows no
        // decimals.
        assertEquals("1.23", TaoBaPriceUtils.dealPrice("2.456"));
    }

    @Test(expected = NumberFormatException.class)
    public void onePriceThrowsOnText() {
        TaoBaPriceUtils.dealPrice("abc");
    }

    @Test
    public void twoPricesShowTheSmallerAndFallBackToTheCommission() {
        AppApplication.taobaRate = 0.5;
        // min(10, 2 × 0.5) = 1 and min(3, 20 × 0.5) = 3; the text "null" as price leaves only 2.50
        // × 0.5 = 1.25.
        assertEquals("1", TaoBaPriceUtils.dealPrice("10", "2"));
        assertEquals("3", TaoBaPriceUtils.dealPrice("3", "20"));
        assertEquals("1.25", TaoBaPriceUtils.dealPrice("null", "2.50"));
    }
}
