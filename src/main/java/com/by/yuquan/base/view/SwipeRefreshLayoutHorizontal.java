/*
 * Pull-to-refresh layout that stops intercepting a gesture once it turns mostly horizontal,
 * leaving the rest of that gesture to child views; otherwise SwipeRefreshLayout decides.
 */
package com.by.yuquan.base.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A SwipeRefreshLayout that leaves mostly horizontal drags to its children.
 */
public class SwipeRefreshLayoutHorizontal extends SwipeRefreshLayout {
    private final int touchSlop;
    private float startX;
    private float startY;
    /**
     * Set for the current gesture once it is judged horizontal; cleared on down, up and cancel.
     */
    private boolean dragHorizontal;

    public SwipeRefreshLayoutHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // The start point is recorded here, and super still receives the down event.
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                dragHorizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragHorizontal) {
                    return false;
                }
                float distanceX = Math.abs(ev.getX() - startX);
                // A gesture counts as horizontal when the x movement exceeds both the touch slop
                // and the y movement: dx 30 and dy 10 with a slop of 24 qualifies, while dx 20
                // does not.
                if (distanceX > touchSlop && distanceX > Math.abs(ev.getY() - startY)) {
                    dragHorizontal = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragHorizontal = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
