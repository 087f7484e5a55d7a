/*
 * Binds the comment fragment's views: the constructor finds each required view inside the
 * fragment's inflated view, stores it in a fragment field, and attaches two debounced click
 * listeners that call fragment methods. The constructor does all of the binding at once, and
 * unbind reverses it by nulling the same fields and detaching both listeners. Between these two
 * calls the binding keeps the fragment and the two clickable views, so unbind can run only once,
 * and only on a fully constructed binding.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;

public class ShopTaoBaoCommentFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as the marker that the bindings are still live. A second unbind
   * finds it null and throws.
   */
  private ShopTaoBaoCommentFragment target;

  /**
   * Kept only so unbind can detach this view's listener after the fragment field has been nulled.
   */
  private View gotoShopView;

  /**
   * The lookcomment view has no fragment field, so this reference is the only way unbind can reach
   * it to remove its listener.
   */
  private View lookcommentView;

  /**
   * Every lookup is required. If an id is absent from source, or the view has the wrong type,
   * ButterKnife throws IllegalStateException. The fields and listeners assigned before that point
   * stay set. The quoted strings only label that error message.
   */
  @UiThread
  public ShopTaoBaoCommentFragment_ViewBinding(final ShopTaoBaoCommentFragment target,
      View source) {
    this.target = target;

    View view;
    target.shopcomment_layout_nine_grid = Utils.findRequiredViewAsType(source, R.id.shopcomment_layout_nine_grid, "field 'shopcomment_layout_nine_grid'", MyNineGridLayout.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", TextView.class);
    target.user_logo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'user_logo'", ImageView.class);
    target.time_goodinfo = Utils.findRequiredViewAsType(source, R.id.time_goodinfo, "field 'time_goodinfo'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.pinglun_content = Utils.findRequiredViewAsType(source, R.id.pinglun_content, "field 'pinglun_content'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shopIcon, "field 'shopIcon'", ImageView.class);
    target.score_1 = Utils.findRequiredViewAsType(source, R.id.score_1, "field 'score_1'", TextView.class);
    target.score_2 = Utils.findRequiredViewAsType(source, R.id.score_2, "field 'score_2'", TextView.class);
    target.score_3 = Utils.findRequiredViewAsType(source, R.id.score_3, "field 'score_3'", TextView.class);
    target.rl_score1 = Utils.findRequiredViewAsType(source, R.id.rl_score1, "field 'rl_score1'", RelativeLayout.class);
    target.rl_score2 = Utils.findRequiredViewAsType(source, R.id.rl_score2, "field 'rl_score2'", RelativeLayout.class);
    target.rl_score3 = Utils.findRequiredViewAsType(source, R.id.rl_score3, "field 'rl_score3'", RelativeLayout.class);
    target.score_1_txt = Utils.findRequiredViewAsType(source, R.id.score_1_txt, "field 'score_1_txt'", TextView.class);
    target.score_2_txt = Utils.findRequiredViewAsType(source, R.id.score_2_txt, "field 'score_2_txt'", TextView.class);
    target.score_3_txt = Utils.findRequiredViewAsType(source, R.id.score_3_txt, "field 'score_3_txt'", TextView.class);
    // This view is both a field and a click target. It is found once as a plain View, then cast
    // for the field and kept untyped for unbind.
    view = Utils.findRequiredView(source, R.id.gotoShop, "field 'gotoShop' and method 'gotoShop'");
    target.gotoShop = Utils.castView(view, R.id.gotoShop, "field 'gotoShop'", TextView.class);
    gotoShopView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the main thread runs the
    // re-enable it posts after each accepted click. A quick double tap therefore calls gotoShop
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why the parameter is final. The
        // fragment stays reachable from this view until unbind removes the listener.
        target.gotoShop();
      }
    });
    target.shopcomment_from_logo = Utils.findRequiredViewAsType(source, R.id.shopcomment_from_logo, "field 'shopcomment_from_logo'", ImageView.class);
    target.ll_no_pl_detail = Utils.findRequiredViewAsType(source, R.id.ll_no_pl_detail, "field 'll_no_pl_detail'", LinearLayout.class);
    target.ll_ok_pl_detail = Utils.findRequiredViewAsType(source, R.id.ll_ok_pl_detail, "field 'll_ok_pl_detail'", LinearLayout.class);
    target.ll_no_dp_detail = Utils.findRequiredViewAsType(source, R.id.ll_no_dp_detail, "field 'll_no_dp_detail'", LinearLayout.class);
    target.ll_ok_dp_detail = Utils.findRequiredViewAsType(source, R.id.ll_ok_dp_detail, "field 'll_ok_dp_detail'", LinearLayout.class);
    target.form_shop_icon_img = Utils.findRequiredViewAsType(source, R.id.form_shop_icon_img, "field 'form_shop_icon_img'", ImageView.class);
    // Bound only for its click. No fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.lookcomment, "method 'lookcomment'");
    lookcommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookcomment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared before any other work, so a repeated unbind fails
    // at once instead of nulling everything a second time.
    ShopTaoBaoCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopcomment_layout_nine_grid = null;
    target.totalCount = null;
    target.user_logo = null;
    target.time_goodinfo = null;
    target.userName = null;
    target.pinglun_content = null;
    target.shopName = null;
    target.shopIcon = null;
    target.score_1 = null;
    target.score_2 = null;
    target.score_3 = null;
    target.rl_score1 = null;
    target.rl_score2 = null;
    target.rl_score3 = null;
    target.score_1_txt = null;
    target.score_2_txt = null;
    target.score_3_txt = null;
    target.gotoShop = null;
    target.shopcomment_from_logo = null;
    target.ll_no_pl_detail = null;
    target.ll_ok_pl_detail = null;
    target.ll_no_dp_detail = null;
    target.ll_ok_dp_detail = null;
    target.form_shop_icon_img = null;

    // Each removed listener captured the fragment. Detaching them stops these views from calling
    // back into a fragment whose fields are now null.
    gotoShopView.setOnClickListener(null);
    gotoShopView = null;
    lookcommentView.setOnClickListener(null);
    lookcommentView = null;
  }
}
