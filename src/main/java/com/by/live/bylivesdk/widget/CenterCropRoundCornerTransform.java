package com.by.live.bylivesdk.widget;

/**
 * The live module's name for the app's centre-crop, round-corner transform.
 */
public class CenterCropRoundCornerTransform extends com.by.yuquan.app.base.CenterCropRoundCornerTransform {
    public CenterCropRoundCornerTransform(int radius) {
        super(radius);
    }
}
