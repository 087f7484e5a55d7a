/*
 * Connects MyAccountnumberSafeActivity to its layout with ButterKnife. The constructor looks up
 * four TextViews and stores them in the activity's fields. It then attaches a debouncing click
 * listener to six rows, and every one of them forwards to the activity's single
 * onViewClicked(View), which tells them apart by view id. Each clicked row is also kept in a
 * private field so that unbind can detach its listener. unbind works once per instance and leaves
 * the activity's view fields null.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyAccountnumberSafeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that is how a second unbind call is detected.
   */
  private MyAccountnumberSafeActivity target;

  /**
   * Kept only so unbind can clear this row's listener. The other five View fields serve the same
   * purpose.
   */
  private View view7f0905b5;

  private View view7f090586;

  private View view7f090584;

  private View view7f09058a;

  private View view7f090585;

  private View view7f090583;

  @UiThread
  public MyAccountnumberSafeActivity_ViewBinding(MyAccountnumberSafeActivity target) {
    // Uses the window's decor view as the search root, so each id must be somewhere in the
    // activity's content after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountnumberSafeActivity_ViewBinding(final MyAccountnumberSafeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // missing or the view is not a TextView.
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvTbAuth = Utils.findRequiredViewAsType(source, R.id.tv_tb_auth, "field 'tvTbAuth'", TextView.class);
    // One local is reused for each row: the row is looked up, saved to its field, then given a
    // listener. The debouncing listener ignores a click that comes right after another on any
    // debounced view, until the main thread re-enables clicks.
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onViewClicked'");
    view7f0905b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zfb, "method 'onViewClicked'");
    view7f090586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mobile, "method 'onViewClicked'");
    view7f090584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tb_auth, "method 'onViewClicked'");
    view7f09058a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_pwd, "method 'onViewClicked'");
    view7f090585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_cancellation, "method 'onViewClicked'");
    view7f090583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountnumberSafeActivity target = this.target;
    // Reading and nulling target first makes a second unbind throw instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWx = null;
    target.tvZfb = null;
    target.tvMobile = null;
    target.tvTbAuth = null;

    // Listeners are removed so the rows no longer hold references back to the activity through the
    // anonymous classes.
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f090586.setOnClickListener(null);
    view7f090586 = null;
    view7f090584.setOnClickListener(null);
    view7f090584 = null;
    view7f09058a.setOnClickListener(null);
    view7f09058a = null;
    view7f090585.setOnClickListener(null);
    view7f090585 = null;
    view7f090583.setOnClickListener(null);
    view7f090583 = null;
  }
}
