/*
 * Callback pair for a load: one method for success, one for failure.
 */
package com.by.yuquan.base.liftful;

public interface OnLoadListener<T> {
    void success(T t);

    void fail(T t);
}
