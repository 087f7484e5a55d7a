/*
 * Puts the views of the inflated fragment layout into MyOrderMainFragment's fields, sends clicks
 * on two layouts to its handler methods, and undoes all of this in unbind. The constructor finds
 * each view in source by resource id and throws if a required view is missing or has the wrong
 * type. It keeps the two clickable views in fields so that unbind can clear their listeners.
 * unbind may run only once per binding, and only after the constructor has run.
 */
package com.by.yuquan.app.myselft.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;

public class MyOrderMainFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the views. unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private MyOrderMainFragment target;

    /**
     * Kept only so that unbind can remove the click listener set on the sousou_layout view.
     */
    private View view7f090686;

    /**
     * Kept only so that unbind can remove the click listener set on the timeSearch_layout view.
     */
    private View view7f0906cb;

    @UiThread
    public MyOrderMainFragment_ViewBinding(final MyOrderMainFragment target, View source) {
        this.target = target;

        View view;
        target.titleBar_back = Utils.findRequiredViewAsType(source, R.id.titleBar_back, "field 'titleBar_back'", LinearLayout.class);
        target.myorder_top_tablayout = Utils.findRequiredViewAsType(source, R.id.myorder_top_tablayout, "field 'myorder_top_tablayout'", SlidingTabLayout.class);
        target.myorder_top_viewpager = Utils.findRequiredViewAsType(source, R.id.myorder_top_viewpager, "field 'myorder_top_viewpager'", ViewPager.class);
        target.selectDate_layout = Utils.findRequiredViewAsType(source, R.id.selectDate_layout, "field 'selectDate_layout'", LinearLayout.class);
        target.selectDate = Utils.findRequiredViewAsType(source, R.id.selectDate, "field 'selectDate'", CalendarView.class);
        view = Utils.findRequiredView(source, R.id.sousou_layout, "method 'onSeachOrderClick'");
        view7f090686 = view;
        // The anonymous listener holds a reference to target until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSeachOrderClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.timeSearch_layout, "method 'selectDate'");
        view7f0906cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderMainFragment target = this.target;
        // A null target means unbind has already run. Throwing here stops a second call from
        // reaching the listener fields, which are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar_back = null;
        target.myorder_top_tablayout = null;
        target.myorder_top_viewpager = null;
        target.selectDate_layout = null;
        target.selectDate = null;

        // Removing the listeners drops the anonymous classes' hold on the fragment, so the views
        // no longer keep it alive after unbind.
        view7f090686.setOnClickListener(null);
        view7f090686 = null;
        view7f0906cb.setOnClickListener(null);
        view7f0906cb = null;
    }
}
