/*
 * Binds WeixNumberActivity: it fills the text input and clear-button fields, sends debounced
 * clicks on the clear view to clearEdit and on the submit view to submit, and keeps both click
 * sources for unbind. unbind nulls both fields and detaches both listeners, and can run only once.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class WeixNumberActivity_ViewBinding implements Unbinder {
  private WeixNumberActivity target;

  private View view2131296496;

  private View view2131297943;

  @UiThread
  public WeixNumberActivity_ViewBinding(WeixNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeixNumberActivity_ViewBinding(final WeixNumberActivity target, View source) {
    this.target = target;

    View view;
    target.weixNumber = Utils.findRequiredViewAsType(source, R.id.weixNumber, "field 'weixNumber'", EditText.class);
    // clearEdit is both an activity field and a click source, so it is found once, cast to
    // LinearLayout for the field and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.clearEdit, "field 'clearEdit' and method 'clearEdit'");
    target.clearEdit = Utils.castView(view, R.id.clearEdit, "field 'clearEdit'", LinearLayout.class);
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEdit();
      }
    });
    // The submit view is not stored on the activity, so this binding's reference is the only way
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view2131297943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeixNumberActivity target = this.target;
    // target is cleared before the views, so a repeated call stops at this check instead of
    // calling setOnClickListener on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weixNumber = null;
    target.clearEdit = null;

    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131297943.setOnClickListener(null);
    view2131297943 = null;
  }
}
