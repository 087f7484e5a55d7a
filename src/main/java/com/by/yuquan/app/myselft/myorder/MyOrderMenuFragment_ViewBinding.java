/*
 * Binds the menu fragment's four entry layouts and three label TextViews. Clicks on all four
 * layouts go to the single handler onItemClickLister, which receives the clicked view so it can
 * switch on its id. Each clickable view is looked up once, cast to RelativeLayout for its field,
 * and also kept in its own field for unbind. unbind clears the fragment's fields and detaches
 * every listener, and may run only once per binding.
 */
package com.by.yuquan.app.myselft.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyOrderMenuFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is set to null by unbind and checked there to reject a repeat
     * call.
     */
    private MyOrderMenuFragment target;

    /**
     * This field and the three after it hold the taoke, shangcheng, oto and xingyongka layouts, in
     * that order, only so that unbind can remove their listeners.
     */
    private View view7f0906b4;

    private View view7f090634;

    private View view7f09045f;

    private View view7f0908df;

    @UiThread
    public MyOrderMenuFragment_ViewBinding(final MyOrderMenuFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView makes one View serve as both the field value and
        // the click source. A missing view, or one that is not a RelativeLayout, throws with the
        // quoted description in the message.
        view = Utils.findRequiredView(source, R.id.taoke_layout, "field 'taoke_layout' and method 'onItemClickLister'");
        target.taoke_layout = Utils.castView(view, R.id.taoke_layout, "field 'taoke_layout'", RelativeLayout.class);
        view7f0906b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view. onItemClickLister uses its id to tell the four layouts
                // apart.
                target.onItemClickLister(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shangcheng_layout, "field 'shangcheng_layout' and method 'onItemClickLister'");
        target.shangcheng_layout = Utils.castView(view, R.id.shangcheng_layout, "field 'shangcheng_layout'", RelativeLayout.class);
        view7f090634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClickLister(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.oto_layout, "field 'oto_layout' and method 'onItemClickLister'");
        target.oto_layout = Utils.castView(view, R.id.oto_layout, "field 'oto_layout'", RelativeLayout.class);
        view7f09045f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClickLister(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xingyongka_layout, "field 'xingyongka_layout' and method 'onItemClickLister'");
        target.xingyongka_layout = Utils.castView(view, R.id.xingyongka_layout, "field 'xingyongka_layout'", RelativeLayout.class);
        view7f0908df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClickLister(p0);
            }
        });
        // The labels are only written to, never clicked, so a typed lookup is enough and no view
        // is stored for unbind.
        target.otoName = Utils.findRequiredViewAsType(source, R.id.otoName, "field 'otoName'", TextView.class);
        target.shangchengName = Utils.findRequiredViewAsType(source, R.id.shangchengName, "field 'shangchengName'", TextView.class);
        target.taokeName = Utils.findRequiredViewAsType(source, R.id.taokeName, "field 'taokeName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderMenuFragment target = this.target;
        // A second unbind fails here, before it could call methods on listener fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.taoke_layout = null;
        target.shangcheng_layout = null;
        target.oto_layout = null;
        target.xingyongka_layout = null;
        target.otoName = null;
        target.shangchengName = null;
        target.taokeName = null;

        // Detaching each listener drops the anonymous classes' reference to the fragment.
        view7f0906b4.setOnClickListener(null);
        view7f0906b4 = null;
        view7f090634.setOnClickListener(null);
        view7f090634 = null;
        view7f09045f.setOnClickListener(null);
        view7f09045f = null;
        view7f0908df.setOnClickListener(null);
        view7f0908df = null;
    }
}
