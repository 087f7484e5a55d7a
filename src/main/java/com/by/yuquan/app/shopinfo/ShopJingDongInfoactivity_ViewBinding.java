/*
 * Connects the views of a product-detail screen to the fields of a ShopJingDongInfoactivity and
 * routes taps on nine of those views to its handler methods. The constructor looks up every view
 * under one root view, stores each in the matching activity field and keeps a private reference to
 * each clickable view. unbind() reverses this: it nulls every activity field it set and detaches
 * every listener. The instance holds the activity until unbind() runs, and each instance can be
 * unbound only once.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.banner.Banner;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds the views once, at construction, and releases them through the Unbinder contract; it keeps
 * no other state besides the target and the clickable views.
 */
public class ShopJingDongInfoactivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which sets it to null; unbind() checks this field
     * to detect a second call.
     */
    private ShopJingDongInfoactivity target;

    /**
     * Each of these nine fields holds a view that got a click listener in the constructor, so
     * unbind() can reach that view again and remove the listener even after the matching activity
     * field has been nulled or when the activity has no field for it.
     */
    private View view2131296548;
    private View view2131297330;
    private View view2131296763;
    private View view2131297857;
    private View view2131297853;
    private View view2131296276;
    private View view2131296809;
    private View view2131296766;
    private View view2131296340;

    @UiThread
    public ShopJingDongInfoactivity_ViewBinding(ShopJingDongInfoactivity infoactivity) {
        // Uses the window's decor view as the search root, so ids are found anywhere in the
        // window; called before the content view is set, the required lookups find nothing and
        // throw.
        this(infoactivity, infoactivity.getWindow().getDecorView());
    }

    /**
     * Performs every lookup and listener registration in one pass; the first required view that is
     * missing or of the wrong type throws, and the binding is then left half done with no instance
     * to unbind.
     */
    @UiThread
    public ShopJingDongInfoactivity_ViewBinding(final ShopJingDongInfoactivity target, View source) {
        // Stored first so unbind() can later reach the same activity; the listeners below capture
        // the final parameter rather than this field.
        this.target = target;

        // Each lookup is required, so a layout lacking the id throws an IllegalStateException
        // whose message includes the quoted description, and a view of another class than the one
        // given fails the cast the same way.
        target.good_from_logo = Utils.findRequiredViewAsType(source, R.id.good_from_logo, "field 'good_from_logo'", ImageView.class);
        target.shopinfo_tablayout = Utils.findRequiredViewAsType(source, R.id.shopinfo_tablayout, "field 'shopinfo_tablayout'", TabLayout.class);
        target.back_icon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'back_icon'", ImageView.class);
        target.shopinfo_banner = Utils.findRequiredViewAsType(source, R.id.shopinfo_banner, "field 'shopinfo_banner'", Banner.class);
        target.superTitleLayout = Utils.findRequiredViewAsType(source, R.id.superTitleLayout, "field 'superTitleLayout'", RelativeLayout.class);
        target.shopinfo_scrollView = Utils.findRequiredViewAsType(source, R.id.shopinfo_scrollView, "field 'shopinfo_scrollView'", NestedScrollView.class);
        target.gotoTop_btn = Utils.findRequiredViewAsType(source, R.id.gotoTop_btn, "field 'gotoTop_btn'", FloatingActionButton.class);
        target.volume = Utils.findRequiredViewAsType(source, R.id.volume, "field 'volume'", TextView.class);
        target.shopinfo_jiage_x = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_x, "field 'shopinfo_jiage_x'", TextView.class);
        target.yujishouyi = Utils.findRequiredViewAsType(source, R.id.yujishouyi, "field 'yujishouyi'", TextView.class);
        target.shopinfo_jiage_y = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_y, "field 'shopinfo_jiage_y'", TextView.class);
        target.shopinfo_yhq_num = Utils.findRequiredViewAsType(source, R.id.shopinfo_yhq_num, "field 'shopinfo_yhq_num'", TextView.class);
        target.coupon_at_time = Utils.findRequiredViewAsType(source, R.id.coupon_at_time, "field 'coupon_at_time'", TextView.class);
        target.coupon_at_time_1 = Utils.findRequiredViewAsType(source, R.id.coupon_at_time_1, "field 'coupon_at_time_1'", TextView.class);
        target.noquna_txt = Utils.findRequiredViewAsType(source, R.id.noquna_txt, "field 'noquna_txt'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);

        // The view is fetched untyped first because it serves two purposes: it becomes a typed
        // field of the activity and it receives a click listener that calls copyDes().
        View view = Utils.findRequiredView(source, R.id.copy_bu, "field 'copy_bu' and method 'copyDes'");
        // Casts the already-found view rather than searching again; the description names only the
        // field, since the listener is not part of the cast.
        target.copy_bu = Utils.castView(view, R.id.copy_bu, "field 'copy_bu'", TextView.class);
        // Kept here because the listener must be removed in unbind(), and by then target.copy_bu
        // is already null.
        view2131296548 = view;
        // The debouncing listener suppresses a second tap that arrives before the first one has
        // been handled, so copyDes() is not run twice by a quick double tap; the same holds for
        // every listener below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.copyDes();
            }
        });

        target.shengjizhuan = Utils.findRequiredViewAsType(source, R.id.shengjizhuan, "field 'shengjizhuan'", TextView.class);
        target.shengjizhuan_zhuan = Utils.findRequiredViewAsType(source, R.id.shengjizhuan_zhuan, "field 'shengjizhuan_zhuan'", TextView.class);
        target.share_zhuan = Utils.findRequiredViewAsType(source, R.id.share_zhuan, "field 'share_zhuan'", TextView.class);
        target.zigou_zhuan = Utils.findRequiredViewAsType(source, R.id.zigou_zhuan, "field 'zigou_zhuan'", TextView.class);
        target.shops_down_layout = Utils.findRequiredViewAsType(source, R.id.shops_down_layout, "field 'shops_down_layout'", LinearLayout.class);
        target.shopName_layout = Utils.findRequiredViewAsType(source, R.id.shopName_layout, "field 'shopName_layout'", RelativeLayout.class);
        target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shopLogo, "field 'shopLogo'", ImageView.class);
        target.shopName_txt = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName_txt'", TextView.class);
        target.goodName = Utils.findRequiredViewAsType(source, R.id.goodName, "field 'goodName'", TextView.class);
        target._colletion_img = Utils.findRequiredViewAsType(source, R.id._colletion_img, "field '_colletion_img'", ImageView.class);
        target._colletion_txt = Utils.findRequiredViewAsType(source, R.id._colletion_txt, "field '_colletion_txt'", TextView.class);
        target.purchase_btn = Utils.findRequiredViewAsType(source, R.id.purchase_btn, "field 'purchase_btn'", LinearLayout.class);

        // The id onGetYhqLayout and the field ongetyhqlayout differ in case; the field name is
        // what appears in the error text, and taps call startApp().
        view = Utils.findRequiredView(source, R.id.onGetYhqLayout, "field 'ongetyhqlayout' and method 'startApp'");
        target.ongetyhqlayout = Utils.castView(view, R.id.onGetYhqLayout, "field 'ongetyhqlayout'", LinearLayout.class);
        view2131297330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.startApp();
            }
        });

        // The field and the handler share the name gotoShop; one is a TextView field, the other
        // the method called on each tap.
        view = Utils.findRequiredView(source, R.id.gotoShop, "field 'gotoShop' and method 'gotoShop'");
        target.gotoShop = Utils.castView(view, R.id.gotoShop, "field 'gotoShop'", TextView.class);
        view2131296763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.gotoShop();
            }
        });

        target.rl_shengji = Utils.findRequiredViewAsType(source, R.id.rl_shengji, "field 'rl_shengji'", RelativeLayout.class);
        target.yugushouyi_layout = Utils.findRequiredViewAsType(source, R.id.yugushouyi_layout, "field 'yugushouyi_layout'", RelativeLayout.class);

        // The id, the field and the handler all carry the name shegnjiyunyingshang as written, so
        // renaming one in the layout or the activity means updating the matching string here too.
        view = Utils.findRequiredView(source, R.id.shegnjiyunyingshang, "field 'shegnjiyunyingshang' and method 'shegnjiyunyingshang'");
        target.shegnjiyunyingshang = Utils.castView(view, R.id.shegnjiyunyingshang, "field 'shegnjiyunyingshang'", TextView.class);
        view2131297857 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.shegnjiyunyingshang();
            }
        });

        // The field shopdetailsfragment_webveiw is filled from the id shopdetailsfragment_layout,
        // and that view must be a Tencent X5 WebView, not the platform WebView, or the cast
        // throws.
        target.shopdetailsfragment_webveiw = Utils.findRequiredViewAsType(source, R.id.shopdetailsfragment_layout, "field 'shopdetailsfragment_webveiw'", WebView.class);
        target.tv_detail_more = Utils.findRequiredViewAsType(source, R.id.tv_detail_more, "field 'tv_detail_more'", TextView.class);
        target.tv_detail_more_layout = Utils.findRequiredViewAsType(source, R.id.tv_detail_more_layout, "field 'tv_detail_more_layout'", LinearLayout.class);
        target.open_icon = Utils.findRequiredViewAsType(source, R.id.open_icon, "field 'open_icon'", ImageView.class);
        // No cast is applied, so v_line accepts a view of any class; only its presence is
        // required.
        target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
        target.form_shop_icon_img = Utils.findRequiredViewAsType(source, R.id.form_shop_icon_img, "field 'form_shop_icon_img'", ImageView.class);
        target.youhuaquan_layout_1 = Utils.findRequiredViewAsType(source, R.id.youhuaquan_layout_1, "field 'youhuaquan_layout_1'", LinearLayout.class);
        target.youhuaquan_layout = Utils.findRequiredViewAsType(source, R.id.youhuaquan_layout, "field 'youhuaquan_layout'", LinearLayout.class);
        target.shopinfo_jiage_x_yang = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_x_yang, "field 'shopinfo_jiage_x_yang'", TextView.class);
        target.shengjizhuan_icon_img = Utils.findRequiredViewAsType(source, R.id.shengjizhuan_icon_img, "field 'shengjizhuan_icon_img'", ImageView.class);
        target.righ_row_shengji = Utils.findRequiredViewAsType(source, R.id.righ_row_shengji, "field 'righ_row_shengji'", ImageView.class);

        // Taps on the share layout call shareOnClick(); the layout is also stored as
        // target.share_layout.
        view = Utils.findRequiredView(source, R.id.share_layout, "field 'share_layout' and method 'shareOnClick'");
        target.share_layout = Utils.castView(view, R.id.share_layout, "field 'share_layout'", LinearLayout.class);
        view2131297853 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.shareOnClick();
            }
        });

        target.new_share_zhuan_layout = Utils.findRequiredViewAsType(source, R.id.new_share_zhuan_layout, "field 'new_share_zhuan_layout'", LinearLayout.class);
        target.share_zhuan_new = Utils.findRequiredViewAsType(source, R.id.share_zhuan_new, "field 'share_zhuan_new'", TextView.class);
        target.momeny_txt_1_yang = Utils.findRequiredViewAsType(source, R.id.momeny_txt_1_yang, "field 'momeny_txt_1_yang'", TextView.class);
        target.momeny_txt_1 = Utils.findRequiredViewAsType(source, R.id.momeny_txt_1, "field 'momeny_txt_1'", TextView.class);
        target.momeny_jia = Utils.findRequiredViewAsType(source, R.id.momeny_jia, "field 'momeny_jia'", TextView.class);
        target.momeny_txt_2_yang = Utils.findRequiredViewAsType(source, R.id.momeny_txt_2_yang, "field 'momeny_txt_2_yang'", TextView.class);
        target.momeny_txt_2 = Utils.findRequiredViewAsType(source, R.id.momeny_txt_2, "field 'momeny_txt_2'", TextView.class);
        target.description_title_txt = Utils.findRequiredViewAsType(source, R.id.description_title_txt, "field 'description_title_txt'", TextView.class);
        target.pinlun_layout = Utils.findRequiredViewAsType(source, R.id.pinlun_layout, "field 'pinlun_layout'", RelativeLayout.class);
        target.sale_num_layout = Utils.findRequiredViewAsType(source, R.id.sale_num_layout, "field 'sale_num_layout'", LinearLayout.class);
        target.sale_num_txt = Utils.findRequiredViewAsType(source, R.id.sale_num_txt, "field 'sale_num_txt'", TextView.class);
        target.goods_name_layout = Utils.findRequiredViewAsType(source, R.id.goods_name_layout, "field 'goods_name_layout'", LinearLayout.class);
        target.quanhou_tishi_txt = Utils.findRequiredViewAsType(source, R.id.quanhou_tishi_txt, "field 'quanhou_tishi_txt'", TextView.class);
        target.shopinfo_yhq_num_1 = Utils.findRequiredViewAsType(source, R.id.shopinfo_yhq_num_1, "field 'shopinfo_yhq_num_1'", TextView.class);
        target.noquna_txt_1 = Utils.findRequiredViewAsType(source, R.id.noquna_txt_1, "field 'noquna_txt_1'", TextView.class);
        target.left_row_layout = Utils.findRequiredViewAsType(source, R.id.left_row_layout, "field 'left_row_layout'", LinearLayout.class);
        target.yujishouyi_layout_bg = Utils.findRequiredViewAsType(source, R.id.yujishouyi_layout_bg, "field 'yujishouyi_layout_bg'", LinearLayout.class);
        target.yujishouyi_gone = Utils.findRequiredViewAsType(source, R.id.yujishouyi_gone, "field 'yujishouyi_gone'", TextView.class);

        // Only a handler is bound here, with no activity field, so this local reference is the
        // sole way unbind() can find the view again.
        view = Utils.findRequiredView(source, R.id._colletion_layout, "method '_colletion_layout'");
        view2131296276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target._colletion_layout();
            }
        });

        // The home layout is never stored on the activity; taps call gohome() with no arguments.
        view = Utils.findRequiredView(source, R.id.home_layout, "method 'gohome'");
        view2131296809 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.gohome();
            }
        });

        // The only handler that receives the tapped view itself, so gotoShopGoods can tell which
        // view fired it.
        view = Utils.findRequiredView(source, R.id.gotoshopgoods_list, "method 'gotoShopGoods'");
        view2131296766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.gotoShopGoods(clickedView);
            }
        });

        // Taps on back_layout call onBackClick(); like the two bindings above, no field is set,
        // only the listener.
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onBackClick'");
        view2131296340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick();
            }
        });
    }

    /**
     * Subclasses overriding unbind() must call this version so the fields and listeners set here
     * are released.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the instance field can be cleared at once while the fields below
        // are still reached through the local.
        ShopJingDongInfoactivity target = this.target;
        // A second call finds the field already null and throws instead of clearing views twice or
        // touching listeners a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the per-field work so the binding no longer holds the activity even if
        // the steps below were cut short.
        this.target = null;

        // Every activity field assigned in the constructor is set back to null, which lets the
        // views be collected even while the activity object lives on; a field added to the
        // constructor needs a matching line here.
        target.good_from_logo = null;
        target.shopinfo_tablayout = null;
        target.back_icon = null;
        target.shopinfo_banner = null;
        target.superTitleLayout = null;
        target.shopinfo_scrollView = null;
        target.gotoTop_btn = null;
        target.volume = null;
        target.shopinfo_jiage_x = null;
        target.yujishouyi = null;
        target.shopinfo_jiage_y = null;
        target.shopinfo_yhq_num = null;
        target.coupon_at_time = null;
        target.coupon_at_time_1 = null;
        target.noquna_txt = null;
        target.description = null;
        target.copy_bu = null;
        target.shengjizhuan = null;
        target.shengjizhuan_zhuan = null;
        target.share_zhuan = null;
        target.zigou_zhuan = null;
        target.shops_down_layout = null;
        target.shopName_layout = null;
        target.shopLogo = null;
        target.shopName_txt = null;
        target.goodName = null;
        target._colletion_img = null;
        target._colletion_txt = null;
        target.purchase_btn = null;
        target.ongetyhqlayout = null;
        target.gotoShop = null;
        target.rl_shengji = null;
        target.yugushouyi_layout = null;
        target.shegnjiyunyingshang = null;
        target.shopdetailsfragment_webveiw = null;
        target.tv_detail_more = null;
        target.tv_detail_more_layout = null;
        target.open_icon = null;
        target.v_line = null;
        target.form_shop_icon_img = null;
        target.youhuaquan_layout_1 = null;
        target.youhuaquan_layout = null;
        target.shopinfo_jiage_x_yang = null;
        target.shengjizhuan_icon_img = null;
        target.righ_row_shengji = null;
        target.share_layout = null;
        target.new_share_zhuan_layout = null;
        target.share_zhuan_new = null;
        target.momeny_txt_1_yang = null;
        target.momeny_txt_1 = null;
        target.momeny_jia = null;
        target.momeny_txt_2_yang = null;
        target.momeny_txt_2 = null;
        target.description_title_txt = null;
        target.pinlun_layout = null;
        target.sale_num_layout = null;
        target.sale_num_txt = null;
        target.goods_name_layout = null;
        target.quanhou_tishi_txt = null;
        target.shopinfo_yhq_num_1 = null;
        target.noquna_txt_1 = null;
        target.left_row_layout = null;
        target.yujishouyi_layout_bg = null;
        target.yujishouyi_gone = null;

        // Each listener captures the activity, so removing it drops the view's path back to the
        // activity; the stored reference is then nulled so the binding holds no views either.
        view2131296548.setOnClickListener(null);
        view2131296548 = null;
        view2131297330.setOnClickListener(null);
        view2131297330 = null;
        view2131296763.setOnClickListener(null);
        view2131296763 = null;
        view2131297857.setOnClickListener(null);
        view2131297857 = null;
        view2131297853.setOnClickListener(null);
        view2131297853 = null;
        view2131296276.setOnClickListener(null);
        view2131296276 = null;
        view2131296809.setOnClickListener(null);
        view2131296809 = null;
        view2131296766.setOnClickListener(null);
        view2131296766 = null;
        view2131296340.setOnClickListener(null);
        view2131296340 = null;
    }
}
