/*
 * Binds MySettingMainActivity's settings screen with ButterKnife. The constructor fills ten
 * activity fields with views found in the layout and attaches debounced click listeners to twelve
 * views, and each listener forwards to the activity's onViewClicked(View). rl_setting_ip is both a
 * field and a click target, so it is looked up once, cast to RelativeLayout and reused for the
 * listener. rl_userid and rl_userid_line are fields only and get no listener. The twelve clicked
 * views are kept in private fields only so unbind can detach them; unbind reverses both parts and
 * works once per instance.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MySettingMainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is cleared by unbind, which uses the null to reject a second call.
   */
  private MySettingMainActivity target;

  /**
   * Click-target fields, each holding one view found in the constructor. Their declaration order
   * differs from the assignment order below, which has no effect.
   */
  private View view7f0906d2;

  private View view7f0906c8;

  private View view7f0906d1;

  private View view7f0906c9;

  private View view7f0906d0;

  private View view7f0906d3;

  private View view7f0906ca;

  private View view7f0906d5;

  private View view7f0906d6;

  private View view7f0906cb;

  private View view7f0906d4;

  private View view7f0906c7;

  @UiThread
  public MySettingMainActivity_ViewBinding(MySettingMainActivity target) {
    // Searches from the window's decor view, so setContentView must already have run when this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingMainActivity_ViewBinding(final MySettingMainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has the wrong type.
    target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvUserid = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tvUserid'", TextView.class);
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
    target.tvWeixinNumber = Utils.findRequiredViewAsType(source, R.id.tv_weixin_number, "field 'tvWeixinNumber'", TextView.class);
    target.tvVersionValue = Utils.findRequiredViewAsType(source, R.id.tv_version_value, "field 'tvVersionValue'", TextView.class);
    target.tvCacheValue = Utils.findRequiredViewAsType(source, R.id.tv_cache_value, "field 'tvCacheValue'", TextView.class);
    // The description names both the field and the method, so an error for a missing id reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.rl_setting_ip, "field 'rlSettingIp' and method 'onViewClicked'");
    // castView checks the view already found against RelativeLayout, and a mismatch throws
    // IllegalStateException here instead of failing later.
    target.rlSettingIp = Utils.castView(view, R.id.rl_setting_ip, "field 'rlSettingIp'", RelativeLayout.class);
    view7f0906d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are fields only. No click is wired to them in this binding.
    target.rl_userid = Utils.findRequiredViewAsType(source, R.id.rl_userid, "field 'rl_userid'", RelativeLayout.class);
    // Found without a type check, so the field receives the plain View.
    target.rl_userid_line = Utils.findRequiredView(source, R.id.rl_userid_line, "field 'rl_userid_line'");
    // Each remaining view follows the same three steps: look it up, save it for unbind, and attach
    // a listener that forwards to onViewClicked. That method must distinguish the views by
    // getId().
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onViewClicked'");
    view7f0906d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_realname, "method 'onViewClicked'");
    view7f0906c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    view7f0906d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_accountnumber, "method 'onViewClicked'");
    view7f0906c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weixin, "method 'onViewClicked'");
    view7f0906d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice, "method 'onViewClicked'");
    view7f0906d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onViewClicked'");
    view7f0906ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
    view7f0906cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "method 'onViewClicked'");
    view7f0906d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_clear and exit_login are routed to the same onViewClicked as the rows above.
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    view7f0906d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_login, "method 'onViewClicked'");
    view7f0906c7 = view;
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
    MySettingMainActivity target = this.target;
    // Nulling target right after this check makes a second unbind throw rather than repeat the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so any later use of them
    // sees null.
    target.ivUserLogo = null;
    target.tvNickname = null;
    target.tvUserid = null;
    target.tvRealname = null;
    target.tvWeixinNumber = null;
    target.tvVersionValue = null;
    target.tvCacheValue = null;
    target.rlSettingIp = null;
    target.rl_userid = null;
    target.rl_userid_line = null;

    // Each listener is detached before its reference is dropped. The list covers the same twelve
    // views the constructor wired, each once.
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
    view7f0906d2.setOnClickListener(null);
    view7f0906d2 = null;
    view7f0906c8.setOnClickListener(null);
    view7f0906c8 = null;
    view7f0906d1.setOnClickListener(null);
    view7f0906d1 = null;
    view7f0906c9.setOnClickListener(null);
    view7f0906c9 = null;
    view7f0906d0.setOnClickListener(null);
    view7f0906d0 = null;
    view7f0906d3.setOnClickListener(null);
    view7f0906d3 = null;
    view7f0906ca.setOnClickListener(null);
    view7f0906ca = null;
    view7f0906cb.setOnClickListener(null);
    view7f0906cb = null;
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d4.setOnClickListener(null);
    view7f0906d4 = null;
    view7f0906c7.setOnClickListener(null);
    view7f0906c7 = null;
  }
}
