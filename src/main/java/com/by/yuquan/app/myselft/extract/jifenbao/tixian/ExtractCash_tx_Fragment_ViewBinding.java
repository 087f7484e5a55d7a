/*
 * Looks up the views of ExtractCash_tx_Fragment inside a given root view, stores fifteen of them
 * in the fragment's fields and sends clicks on six of them to the fragment's handler methods. The
 * constructor does all the binding at once, and unbind reverses it. The two must run in that
 * order, and unbind may run only once. Each clickable view is also kept in one of the six view
 * fields of this object, so unbind can detach its listener even where the fragment has no field
 * for that view.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ExtractCash_tx_Fragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. Unbind sets it to null, which is how a second unbind call is
     * caught.
     */
    private ExtractCash_tx_Fragment target;

    /**
     * Kept only so unbind can clear the listener on this view. The same holds for the five view
     * fields below.
     */
    private View view2131297571;

    private View view2131296733;

    private View view2131296734;

    private View view2131297910;

    private View view2131297943;

    private View view2131298001;

    /**
     * Must run on the UI thread. Every lookup is required: if source lacks an id, or a view has
     * another type, ButterKnife's Utils throws, and the quoted description names the field or
     * method involved.
     */
    @UiThread
    public ExtractCash_tx_Fragment_ViewBinding(final ExtractCash_tx_Fragment target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found once as a plain View and then
        // cast to the field's type. The field and the listener therefore share the same instance.
        view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'right_text_layout'");
        target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
        view2131297571 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.right_text_layout();
            }
        });
        target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
        target.ketixian = Utils.findRequiredViewAsType(source, R.id.ketixian, "field 'ketixian'", TextView.class);
        target.tixian_guize = Utils.findRequiredViewAsType(source, R.id.tixian_guize, "field 'tixian_guize'", TextView.class);
        target.cash_number = Utils.findRequiredViewAsType(source, R.id.cash_number, "field 'cash_number'", EditText.class);
        target.zhifubao_num_txt = Utils.findRequiredViewAsType(source, R.id.zhifubao_num_txt, "field 'zhifubao_num_txt'", TextView.class);
        target.zhifubao_layout = Utils.findRequiredViewAsType(source, R.id.zhifubao_layout, "field 'zhifubao_layout'", RelativeLayout.class);
        target.weixin_layout = Utils.findRequiredViewAsType(source, R.id.weixin_layout, "field 'weixin_layout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.gobing_wx, "field 'gobing_wx' and method 'gobing_wxClick'");
        target.gobing_wx = Utils.castView(view, R.id.gobing_wx, "field 'gobing_wx'", TextView.class);
        view2131296733 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gobing_wxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.gobing_zfb, "field 'gobing_zfb' and method 'gobing_zfbClick'");
        target.gobing_zfb = Utils.castView(view, R.id.gobing_zfb, "field 'gobing_zfb'", TextView.class);
        view2131296734 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gobing_zfbClick();
            }
        });
        target.check_zfb = Utils.findRequiredViewAsType(source, R.id.check_zfb, "field 'check_zfb'", CheckBox.class);
        target.check_wx = Utils.findRequiredViewAsType(source, R.id.check_wx, "field 'check_wx'", CheckBox.class);
        target.weixin_num_txt = Utils.findRequiredViewAsType(source, R.id.weixin_num_txt, "field 'weixin_num_txt'", TextView.class);
        target.tixian_name = Utils.findRequiredViewAsType(source, R.id.tixian_name, "field 'tixian_name'", TextView.class);
        // A click on the submit button calls tixian, not a method named after the field.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'tixian'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
        view2131297943 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tixian();
            }
        });
        // The fragment has no field for show_guize_layout or tiquAll_layout; they get only
        // listeners. The kept view field is the only reference unbind can use to detach them.
        view = Utils.findRequiredView(source, R.id.show_guize_layout, "method 'showGuizeClick'");
        view2131297910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showGuizeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiquAll_layout, "method 'tiquAll_layout'");
        view2131298001 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tiquAll_layout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExtractCash_tx_Fragment target = this.target;
        // Checking target and then nulling it first makes a repeated unbind fail at once instead
        // of touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the fragment's references to views from a layout that is no
        // longer bound.
        target.right_text_layout = null;
        target.right_text = null;
        target.ketixian = null;
        target.tixian_guize = null;
        target.cash_number = null;
        target.zhifubao_num_txt = null;
        target.zhifubao_layout = null;
        target.weixin_layout = null;
        target.gobing_wx = null;
        target.gobing_zfb = null;
        target.check_zfb = null;
        target.check_wx = null;
        target.weixin_num_txt = null;
        target.tixian_name = null;
        target.submit = null;

        // Removing each listener breaks the link from the view back to the fragment, which the
        // anonymous listener captured as target.
        view2131297571.setOnClickListener(null);
        view2131297571 = null;
        view2131296733.setOnClickListener(null);
        view2131296733 = null;
        view2131296734.setOnClickListener(null);
        view2131296734 = null;
        view2131297943.setOnClickListener(null);
        view2131297943 = null;
        view2131297910.setOnClickListener(null);
        view2131297910 = null;
        view2131298001.setOnClickListener(null);
        view2131298001 = null;
    }
}
