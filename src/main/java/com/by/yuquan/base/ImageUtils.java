/*
 * Loads configurable images stored as Base64 text in preferences. getConfigImage decodes the
 * stored string and returns null when it is missing, blank or the text "null". getNodata_img turns
 * the bytes into a drawable or falls back to the given resource.
 */
package com.by.yuquan.base;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.Base64;

public class ImageUtils {
    public static byte[] getLoading_img(Context context) {
        return getConfigImage(context, "LOADING_IMG");
    }

    public static Drawable getNodata_img(Context context, int defaultRes) {
        byte[] bytes = getConfigImage(context, "NODATA_IMG");
        if (bytes != null) {
            // decodeByteArray gives a null bitmap for bytes that are not an image.
            return new BitmapDrawable(context.getResources(), BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
        return ContextCompat.getDrawable(context, defaultRes);
    }

    private static byte[] getConfigImage(Context context, String key) {
        String image = String.valueOf(SharedPreferencesUtils.get(context, key, ""));
        if (StringUtils.isEmpty(image)) {
            return null;
        }
        return Base64.decode(image, Base64.DEFAULT);
    }
}
