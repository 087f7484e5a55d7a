package com.by.yuquan.app.base.utils;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.base.PriceUtils;

public class TaoBaPriceUtils {
    public static String dealPrice(String couponPrice) {
        // Throws NumberFormatException on a non-numeric price; this overload has no catch.
        return PriceUtils.RemoveZero(PriceUtils.keepTwo(String.valueOf(Double.parseDouble(couponPrice) * AppApplication.taobaRate)));
    }
    /**
     * Shows the smaller of the coupon price and commission times taobaRate, kept to two decimals.
     * For example, 10 and 2 at rate 0.5 give 1.
     */
    public static String dealPrice(String couponPrice, String commission_money) {
        try {
            double price1=Double.parseDouble(couponPrice);
            double price2=Double.parseDouble(commission_money) * AppApplication.taobaRate;
            if (price1 > price2){
                return PriceUtils.RemoveZero(PriceUtils.keepTwo(String.valueOf(price2)));
            }else {
                return PriceUtils.RemoveZero(PriceUtils.keepTwo(String.valueOf(price1)));
            }
        }catch (Exception e){
            // If only the coupon price fails to parse, the commission times taobaRate is shown; if
            // the commission fails, its raw text is formatted without the rate applied.
            try {
                return dealPrice(commission_money);
            } catch (Exception e1) {
                return PriceUtils.RemoveZero(PriceUtils.keepTwo(commission_money));
            }
        }
    }
}
