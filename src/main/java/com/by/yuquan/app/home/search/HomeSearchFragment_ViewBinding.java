/*
 * Binds the views of an inflated layout into the widget fields of a HomeSearchFragment, wires
 * three click handlers to fragment methods, and undoes all of it in unbind. The constructor looks
 * up each id under source, checks the view's type, and stores it on the target. The three
 * clickable views are also kept in this object's own fields, because unbind nulls the target's
 * fields before it detaches their listeners. Build the binding on the UI thread, and call unbind
 * at most once, since a second call throws.
 */
package com.by.yuquan.app.home.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

/**
 * Acts as the ButterKnife Unbinder handed back for the fragment. It holds the target only between
 * construction and unbind.
 */
public class HomeSearchFragment_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind. A null value here is what marks the bindings
     * as already cleared.
     */
    private HomeSearchFragment target;

    /**
     * Holds the titleBar_back view, so unbind can still clear its listener after
     * target.titleBar_back has been set to null.
     */
    private View view2131298009;

    /**
     * Holds the search_edit view for the same listener cleanup in unbind.
     */
    private View view2131297746;

    /**
     * Holds the search_quxiao_btn view for the same listener cleanup in unbind.
     */
    private View view2131297764;

    @UiThread
    public HomeSearchFragment_ViewBinding(final HomeSearchFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the quoted description is
        // used in that error message. castView on the next line then throws if the view is not a
        // LinearLayout.
        view = Utils.findRequiredView(source, R.id.titleBar_back, "field 'titleBar_back' and method 'back'");
        target.titleBar_back = Utils.castView(view, R.id.titleBar_back, "field 'titleBar_back'", LinearLayout.class);
        view2131298009 = view;
        // The debouncing listener ignores a click that arrives before its re-enable step has run
        // on the main loop, so a rapid double tap calls back() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.title_left = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'title_left'", TextView.class);
        // Tapping the edit field itself runs onSearchClick, not only typing into it.
        view = Utils.findRequiredView(source, R.id.search_edit, "field 'search_edit' and method 'onSearchClick'");
        target.search_edit = Utils.castView(view, R.id.search_edit, "field 'search_edit'", EditText.class);
        view2131297746 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchClick();
            }
        });
        // This button calls the same onSearchClick as search_edit, and no view is passed to it.
        // The fragment therefore cannot tell from the call which of the two views was tapped.
        view = Utils.findRequiredView(source, R.id.search_quxiao_btn, "field 'search_quxiao_btn' and method 'onSearchClick'");
        target.search_quxiao_btn = Utils.castView(view, R.id.search_quxiao_btn, "field 'search_quxiao_btn'", LinearLayout.class);
        view2131297764 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchClick();
            }
        });
        target.search_submit_text = Utils.findRequiredViewAsType(source, R.id.search_submit_text, "field 'search_submit_text'", TextView.class);
        target.title_center = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'title_center'", TextView.class);
        target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
        target.search_result_zh_text = Utils.findRequiredViewAsType(source, R.id.search_result_zh_text, "field 'search_result_zh_text'", TextView.class);
        target.search_result_yjbl_txt = Utils.findRequiredViewAsType(source, R.id.search_result_yjbl_txt, "field 'search_result_yjbl_txt'", TextView.class);
        target.search_result_qhj_txt = Utils.findRequiredViewAsType(source, R.id.search_result_qhj_txt, "field 'search_result_qhj_txt'", TextView.class);
        target.search_result_xl_txt = Utils.findRequiredViewAsType(source, R.id.search_result_xl_txt, "field 'search_result_xl_txt'", TextView.class);
        target.search_result_zh_img = Utils.findRequiredViewAsType(source, R.id.search_result_zh_img, "field 'search_result_zh_img'", ImageView.class);
        target.search_result_chenged_img = Utils.findRequiredViewAsType(source, R.id.search_result_chenged_img, "field 'search_result_chenged_img'", ImageView.class);
        target.yongjin_1 = Utils.findRequiredViewAsType(source, R.id.yongjin_1, "field 'yongjin_1'", ImageView.class);
        target.yongjin_2 = Utils.findRequiredViewAsType(source, R.id.yongjin_2, "field 'yongjin_2'", ImageView.class);
        target.youhuiquan_1 = Utils.findRequiredViewAsType(source, R.id.youhuiquan_1, "field 'youhuiquan_1'", ImageView.class);
        target.youhuiquan_2 = Utils.findRequiredViewAsType(source, R.id.youhuiquan_2, "field 'youhuiquan_2'", ImageView.class);
        target.xiaoliang_1 = Utils.findRequiredViewAsType(source, R.id.xiaoliang_1, "field 'xiaoliang_1'", ImageView.class);
        target.xiaoliang_2 = Utils.findRequiredViewAsType(source, R.id.xiaoliang_2, "field 'xiaoliang_2'", ImageView.class);
        target.search_result_chenged_layout = Utils.findRequiredViewAsType(source, R.id.search_result_chenged_layout, "field 'search_result_chenged_layout'", LinearLayout.class);
        target.paixu_layout_2 = Utils.findRequiredViewAsType(source, R.id.paixu_layout_2, "field 'paixu_layout_2'", LinearLayout.class);
        target.search_result_zh_layout = Utils.findRequiredViewAsType(source, R.id.search_result_zh_layout, "field 'search_result_zh_layout'", LinearLayout.class);
        target.search_result_yjbl_layout = Utils.findRequiredViewAsType(source, R.id.search_result_yjbl_layout, "field 'search_result_yjbl_layout'", LinearLayout.class);
        target.search_result_qhj_layout = Utils.findRequiredViewAsType(source, R.id.search_result_qhj_layout, "field 'search_result_qhj_layout'", LinearLayout.class);
        target.search_result_xl_layout = Utils.findRequiredViewAsType(source, R.id.search_result_xl_layout, "field 'search_result_xl_layout'", LinearLayout.class);
        target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayoutHorizontal.class);
        target.nomessage_layout = Utils.findRequiredViewAsType(source, R.id.nomessage_layout, "field 'nomessage_layout'", LinearLayout.class);
        target.nomessage_txt = Utils.findRequiredViewAsType(source, R.id.nomessage_txt, "field 'nomessage_txt'", TextView.class);
        target.nomessage_logo = Utils.findRequiredViewAsType(source, R.id.nomessage_logo, "field 'nomessage_logo'", ImageView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.search_content = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'search_content'", LinearLayout.class);
        // Bound as a plain View with no cast, so any widget type with this id is accepted.
        target.top_bg_layout = Utils.findRequiredView(source, R.id.top_bg_layout, "field 'top_bg_layout'");
        target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
        target.right_search_img = Utils.findRequiredViewAsType(source, R.id.right_search_img, "field 'right_search_img'", ImageView.class);
        // If any id is missing, the exception leaves every field assigned so far, and every
        // listener set so far, in place. No binding object reaches the caller, so nothing can
        // unbind them.
        target.search_result_listview = Utils.findRequiredViewAsType(source, R.id.search_result_listview, "field 'search_result_listview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local first, so the fields can still be cleared after this.target
        // is set to null.
        HomeSearchFragment target = this.target;
        // A repeated unbind fails here instead of dereferencing null further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the reference before any other cleanup, so the guard above trips on any later
        // call.
        this.target = null;

        // After these assignments, any fragment code that reads a bound field gets null. The
        // fragment also stops referencing the views, so they can be freed while it lives on.
        target.titleBar_back = null;
        target.title_left = null;
        target.search_edit = null;
        target.search_quxiao_btn = null;
        target.search_submit_text = null;
        target.title_center = null;
        target.search_layout = null;
        target.search_result_zh_text = null;
        target.search_result_yjbl_txt = null;
        target.search_result_qhj_txt = null;
        target.search_result_xl_txt = null;
        target.search_result_zh_img = null;
        target.search_result_chenged_img = null;
        target.yongjin_1 = null;
        target.yongjin_2 = null;
        target.youhuiquan_1 = null;
        target.youhuiquan_2 = null;
        target.xiaoliang_1 = null;
        target.xiaoliang_2 = null;
        target.search_result_chenged_layout = null;
        target.paixu_layout_2 = null;
        target.search_result_zh_layout = null;
        target.search_result_yjbl_layout = null;
        target.search_result_qhj_layout = null;
        target.search_result_xl_layout = null;
        target.swiperefreshlayout = null;
        target.nomessage_layout = null;
        target.nomessage_txt = null;
        target.nomessage_logo = null;
        target.coordinatorLayout = null;
        target.search_content = null;
        target.top_bg_layout = null;
        target.iv_title_back = null;
        target.right_search_img = null;
        target.search_result_listview = null;

        // Each anonymous listener captures target, so detaching it stops these views from keeping
        // the fragment reachable. This is why the three views were saved separately.
        view2131298009.setOnClickListener(null);
        view2131298009 = null;
        view2131297746.setOnClickListener(null);
        view2131297746 = null;
        view2131297764.setOnClickListener(null);
        view2131297764 = null;
    }
}
