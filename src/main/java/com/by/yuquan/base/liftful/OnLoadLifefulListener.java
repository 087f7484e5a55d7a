package com.by.yuquan.base.liftful;

import android.app.Activity;

/**
 * Hands a result on only while the activity that asked for it is still alive.
 */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {
    private final OnLoadListener<T> listener;
    private final Activity activity;

    public OnLoadLifefulListener(OnLoadListener<T> listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    private boolean isAlive() {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    @Override
    public void success(T t) {
        if (isAlive()) {
            listener.success(t);
        }
    }

    @Override
    public void fail(T t) {
        if (isAlive()) {
            listener.fail(t);
        }
    }
}
