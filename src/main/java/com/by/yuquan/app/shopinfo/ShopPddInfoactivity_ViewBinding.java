/*
 * Binds the views of a ShopPddInfoactivity screen into that activity's fields and sends clicks on
 * nine of them to its handler methods, then undoes all of it in unbind. The constructors look up
 * each view by resource id under a root view, cast it to the field's type and store it on the
 * target. If any lookup finds no view or a view of the wrong type, the library throws, so
 * construction either finishes all bindings or stops with an exception. Each clickable view is
 * also kept in a field of this binder so unbind can detach its listener after clearing every
 * target field. Construction and unbind run on the UI thread, and unbind can succeed only once per
 * instance.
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

/**
 * Implements the library's Unbinder contract, so the activity can hold this object and call unbind
 * when its views should be released.
 */
public class ShopPddInfoactivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set by the constructor and cleared first in unbind, which is how a
     * second unbind call is detected.
     */
    private ShopPddInfoactivity target;
    /**
     * This field and the eight below hold the nine views that got a click listener; unbind needs
     * them to remove those listeners. Four of these views (gotoshopgoods_list, _colletion_layout,
     * home_layout, back_layout) have no matching field on the target, so these fields are their
     * only reference here.
     */
    private View onGetYhqLayoutClick;
    private View shegnjiyunyingshangClick;
    private View copyBuClick;
    private View shareLayoutClick;
    private View gotoShopClick;
    private View gotoShopGoodsClick;
    private View colletionLayoutClick;
    private View homeLayoutClick;
    private View backLayoutClick;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window. The activity's content must already be set, or the required lookups throw.
     */
    @UiThread
    public ShopPddInfoactivity_ViewBinding(ShopPddInfoactivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view, for callers that already have one. Lookups run in a
     * fixed order, and a failure partway leaves the earlier target fields assigned and any
     * listeners set so far attached.
     */
    @UiThread
    public ShopPddInfoactivity_ViewBinding(final ShopPddInfoactivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found first as a plain View so the same reference
        // can be cast into a target field, stored in this binder and given a listener.
        View view;
        // Each call finds the view by id under source and casts it to the given class. The quoted
        // text only names the field in the library's error message when the view is absent or of
        // another type.
        target.good_from_logo = Utils.findRequiredViewAsType(source, R.id.good_from_logo, "field 'good_from_logo'", ImageView.class);
        target.shopcomment_from_logo = Utils.findRequiredViewAsType(source, R.id.shopcomment_from_logo, "field 'shopcomment_from_logo'", ImageView.class);
        target.shopinfo_tablayout = Utils.findRequiredViewAsType(source, R.id.shopinfo_tablayout, "field 'shopinfo_tablayout'", TabLayout.class);
        target.shopinfo_banner = Utils.findRequiredViewAsType(source, R.id.shopinfo_banner, "field 'shopinfo_banner'", Banner.class);
        target.back_icon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'back_icon'", ImageView.class);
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
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.share_zhuan = Utils.findRequiredViewAsType(source, R.id.share_zhuan, "field 'share_zhuan'", TextView.class);
        target.zigou_zhuan = Utils.findRequiredViewAsType(source, R.id.zigou_zhuan, "field 'zigou_zhuan'", TextView.class);
        target.noquna_txt = Utils.findRequiredViewAsType(source, R.id.noquna_txt, "field 'noquna_txt'", TextView.class);
        target.shengjizhuan = Utils.findRequiredViewAsType(source, R.id.shengjizhuan, "field 'shengjizhuan'", TextView.class);
        target.shengjizhuan_zhuan = Utils.findRequiredViewAsType(source, R.id.shengjizhuan_zhuan, "field 'shengjizhuan_zhuan'", TextView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
        target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shopIcon, "field 'shopIcon'", ImageView.class);
        target.score_1 = Utils.findRequiredViewAsType(source, R.id.score_1, "field 'score_1'", TextView.class);
        target.score_2 = Utils.findRequiredViewAsType(source, R.id.score_2, "field 'score_2'", TextView.class);
        target.score_3 = Utils.findRequiredViewAsType(source, R.id.score_3, "field 'score_3'", TextView.class);
        target.score_1_txt = Utils.findRequiredViewAsType(source, R.id.score_1_txt, "field 'score_1_txt'", TextView.class);
        target.rl_score1 = Utils.findRequiredViewAsType(source, R.id.rl_score1, "field 'rl_score1'", RelativeLayout.class);
        target.rl_score2 = Utils.findRequiredViewAsType(source, R.id.rl_score2, "field 'rl_score2'", RelativeLayout.class);
        target.rl_score3 = Utils.findRequiredViewAsType(source, R.id.rl_score3, "field 'rl_score3'", RelativeLayout.class);
        target.score_2_txt = Utils.findRequiredViewAsType(source, R.id.score_2_txt, "field 'score_2_txt'", TextView.class);
        target.score_3_txt = Utils.findRequiredViewAsType(source, R.id.score_3_txt, "field 'score_3_txt'", TextView.class);
        target.goodName = Utils.findRequiredViewAsType(source, R.id.goodName, "field 'goodName'", TextView.class);
        target.purchase_btn = Utils.findRequiredViewAsType(source, R.id.purchase_btn, "field 'purchase_btn'", LinearLayout.class);
        target._colletion_img = Utils.findRequiredViewAsType(source, R.id._colletion_img, "field '_colletion_img'", ImageView.class);
        target._colletion_txt = Utils.findRequiredViewAsType(source, R.id._colletion_txt, "field '_colletion_txt'", TextView.class);
        // Found as a plain View first because it serves two roles: the ongetyhqlayout field, cast
        // on the next line, and the click target for startApp. The message text names both so a
        // failure points at either use.
        view = Utils.findRequiredView(source, R.id.onGetYhqLayout, "field 'ongetyhqlayout' and method 'startApp'");
        target.ongetyhqlayout = Utils.castView(view, R.id.onGetYhqLayout, "field 'ongetyhqlayout'", LinearLayout.class);
        onGetYhqLayoutClick = view;
        // The debouncing listener drops a click that arrives before the library re-enables clicks
        // after the previous one, so a fast double tap runs startApp once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startApp();
            }
        });
        target.rl_shengji = Utils.findRequiredViewAsType(source, R.id.rl_shengji, "field 'rl_shengji'", RelativeLayout.class);
        target.shops_down_layout = Utils.findRequiredViewAsType(source, R.id.shops_down_layout, "field 'shops_down_layout'", LinearLayout.class);
        target.yugushouyi_layout = Utils.findRequiredViewAsType(source, R.id.yugushouyi_layout, "field 'yugushouyi_layout'", RelativeLayout.class);
        // Same pattern as onGetYhqLayout: the TextView goes into the shegnjiyunyingshang field,
        // and clicks call the target method of the same name.
        view = Utils.findRequiredView(source, R.id.shegnjiyunyingshang, "field 'shegnjiyunyingshang' and method 'shegnjiyunyingshang'");
        target.shegnjiyunyingshang = Utils.castView(view, R.id.shegnjiyunyingshang, "field 'shegnjiyunyingshang'", TextView.class);
        shegnjiyunyingshangClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shegnjiyunyingshang();
            }
        });
        // copy_bu is bound as a TextView field, and its clicks call copyDes with no argument.
        view = Utils.findRequiredView(source, R.id.copy_bu, "field 'copy_bu' and method 'copyDes'");
        target.copy_bu = Utils.castView(view, R.id.copy_bu, "field 'copy_bu'", TextView.class);
        copyBuClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.copyDes();
            }
        });
        target.form_shop_icon_img = Utils.findRequiredViewAsType(source, R.id.form_shop_icon_img, "field 'form_shop_icon_img'", ImageView.class);
        target.youhuaquan_layout_1 = Utils.findRequiredViewAsType(source, R.id.youhuaquan_layout_1, "field 'youhuaquan_layout_1'", LinearLayout.class);
        target.youhuaquan_layout = Utils.findRequiredViewAsType(source, R.id.youhuaquan_layout, "field 'youhuaquan_layout'", LinearLayout.class);
        target.shopinfo_jiage_x_yang = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_x_yang, "field 'shopinfo_jiage_x_yang'", TextView.class);
        target.shengjizhuan_icon_img = Utils.findRequiredViewAsType(source, R.id.shengjizhuan_icon_img, "field 'shengjizhuan_icon_img'", ImageView.class);
        target.righ_row_shengji = Utils.findRequiredViewAsType(source, R.id.righ_row_shengji, "field 'righ_row_shengji'", ImageView.class);
        // share_layout is cast to a LinearLayout for the field, and its clicks call shareOnClick.
        view = Utils.findRequiredView(source, R.id.share_layout, "field 'share_layout' and method 'shareOnClick'");
        target.share_layout = Utils.castView(view, R.id.share_layout, "field 'share_layout'", LinearLayout.class);
        shareLayoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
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
        // gotoShop is cast to a TextView for the field, and its clicks go to the target method of
        // the same name.
        view = Utils.findRequiredView(source, R.id.gotoShop, "field 'gotoShop' and method 'gotoShop'");
        target.gotoShop = Utils.castView(view, R.id.gotoShop, "field 'gotoShop'", TextView.class);
        gotoShopClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike most handlers here, gotoShop receives the clicked view, so it can act on
                // the view that was tapped.
                target.gotoShop(v);
            }
        });
        target.left_row_layout = Utils.findRequiredViewAsType(source, R.id.left_row_layout, "field 'left_row_layout'", LinearLayout.class);
        target.yujishouyi_layout_bg = Utils.findRequiredViewAsType(source, R.id.yujishouyi_layout_bg, "field 'yujishouyi_layout_bg'", LinearLayout.class);
        target.yujishouyi_gone = Utils.findRequiredViewAsType(source, R.id.yujishouyi_gone, "field 'yujishouyi_gone'", TextView.class);
        // Bound only for its click: no target field receives this view, so the binder field below
        // is the only thing unbind can use to detach the listener.
        view = Utils.findRequiredView(source, R.id.gotoshopgoods_list, "method 'gotoShopGoods'");
        gotoShopGoodsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Receives the clicked view, like gotoShop.
                target.gotoShopGoods(v);
            }
        });
        // Click-only binding as well; _colletion_layout on the target is a method here, while
        // _colletion_img and _colletion_txt above are its field bindings.
        view = Utils.findRequiredView(source, R.id._colletion_layout, "method '_colletion_layout'");
        colletionLayoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target._colletion_layout();
            }
        });
        // Click-only binding that calls gohome.
        view = Utils.findRequiredView(source, R.id.home_layout, "method 'gohome'");
        homeLayoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gohome();
            }
        });
        // Click-only binding that calls onBackClick; it is the last lookup, so reaching the end of
        // the constructor means every required view was found and cast.
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onBackClick'");
        backLayoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopPddInfoactivity target = this.target;
        // A second call finds target already null and throws instead of running the nulling and
        // listener removal again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so the guard above catches a repeat call even if a later
        // step throws.
        this.target = null;

        // The nulling order follows the constructor's binding order. Any field added to the
        // constructor needs a matching line here, or the activity keeps that view after unbind.
        target.good_from_logo = null;
        target.shopcomment_from_logo = null;
        target.shopinfo_tablayout = null;
        target.shopinfo_banner = null;
        target.back_icon = null;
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
        target.description = null;
        target.share_zhuan = null;
        target.zigou_zhuan = null;
        target.noquna_txt = null;
        target.shengjizhuan = null;
        target.shengjizhuan_zhuan = null;
        target.shopName = null;
        target.shopIcon = null;
        target.score_1 = null;
        target.score_2 = null;
        target.score_3 = null;
        target.score_1_txt = null;
        target.rl_score1 = null;
        target.rl_score2 = null;
        target.rl_score3 = null;
        target.score_2_txt = null;
        target.score_3_txt = null;
        target.goodName = null;
        target.purchase_btn = null;
        target._colletion_img = null;
        target._colletion_txt = null;
        target.ongetyhqlayout = null;
        target.rl_shengji = null;
        target.shops_down_layout = null;
        target.yugushouyi_layout = null;
        target.shegnjiyunyingshang = null;
        target.copy_bu = null;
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
        target.gotoShop = null;
        target.left_row_layout = null;
        target.yujishouyi_layout_bg = null;
        target.yujishouyi_gone = null;

        // Removing each listener matters because the anonymous listeners capture target; a view
        // that outlives the activity would otherwise keep it reachable. Each binder field is
        // nulled right after so this object drops the view too.
        onGetYhqLayoutClick.setOnClickListener(null);
        onGetYhqLayoutClick = null;
        shegnjiyunyingshangClick.setOnClickListener(null);
        shegnjiyunyingshangClick = null;
        copyBuClick.setOnClickListener(null);
        copyBuClick = null;
        shareLayoutClick.setOnClickListener(null);
        shareLayoutClick = null;
        gotoShopClick.setOnClickListener(null);
        gotoShopClick = null;
        // These four views have no field on the activity, so these lines are the only place their
        // listeners are removed.
        gotoShopGoodsClick.setOnClickListener(null);
        gotoShopGoodsClick = null;
        colletionLayoutClick.setOnClickListener(null);
        colletionLayoutClick = null;
        homeLayoutClick.setOnClickListener(null);
        homeLayoutClick = null;
        // Last listener removed; the binder now holds no views and no target, and can't be bound
        // again.
        backLayoutClick.setOnClickListener(null);
        backLayoutClick = null;
    }
}
