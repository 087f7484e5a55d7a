/*
 * Base of the goods pages. onCreate inflates the subclass's part into a ViewStub, reads the "good"
 * extra, fills prices and the banner, adds the comment fragment, and requests the good's detail.
 * Replies reach one handler through toHandler: message 0 is the detail, 1 is the collect result,
 * and 2 is an error text. detail stays null until message 0 arrives, so startApp and gotoShop
 * check it first. Subclasses supply partLayout and jumpField and may replace the comment fragment.
 */
package com.by.yuquan.app.shopinfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.banner.Banner;
import com.by.yuquan.app.base.utils.JumpApp;
import com.by.yuquan.app.base.utils.TaoBaPriceUtils;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.PriceUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import butterknife.ButterKnife;

/**
 * What the Taobao, JD and Pinduoduo goods pages share: the "good" extra on screen, its detail from
 * the server fed to the comment part, and the handlers of the bottom bar.
 */
public abstract class ShopInfoBaseActivity extends BaseActivity {
    public ImageView good_from_logo, back_icon, _colletion_img, shengjizhuan_icon_img, righ_row_shengji;
    public TabLayout shopinfo_tablayout;
    public Banner shopinfo_banner;
    public RelativeLayout superTitleLayout, rl_shengji, yugushouyi_layout, pinlun_layout;
    public NestedScrollView shopinfo_scrollView;
    public FloatingActionButton gotoTop_btn;
    public TextView volume, shopinfo_jiage_x, shopinfo_jiage_x_yang, yujishouyi, shopinfo_jiage_y,
            shopinfo_yhq_num, shopinfo_yhq_num_1, coupon_at_time, coupon_at_time_1, description, shengjizhuan,
            shengjizhuan_zhuan, share_zhuan, zigou_zhuan, goodName, copy_bu, shegnjiyunyingshang,
            yujishouyi_gone, _colletion_txt, noquna_txt, noquna_txt_1, share_zhuan_new, momeny_txt_1_yang,
            momeny_txt_1, momeny_jia, momeny_txt_2_yang, momeny_txt_2, description_title_txt, sale_num_txt,
            quanhou_tishi_txt;
    public LinearLayout shops_down_layout, purchase_btn, left_row_layout, yujishouyi_layout_bg,
            ongetyhqlayout, youhuaquan_layout_1, youhuaquan_layout, share_layout, new_share_zhuan_layout,
            sale_num_layout, goods_name_layout;

    protected HashMap good;
    /** The good's detail from the server: the good's fields, shop, scores, rate, jump fields and is_collect. */
    protected HashMap detail;
    /** 11 淘宝, 12 天猫, 21 京东, 31 拼多多 */
    protected int type = 11;
    protected ShopCommentFragment commentFragment;
    /**
     * Mirrors the server's is_collect and is set only from replies.
     */
    private boolean isCollect;
    private Handler handler;

    /** The page's own part, shown between the good and its comments. */
    protected abstract int partLayout();

    /** The good's jump field for this platform: jump_tb, jump_jd or jump_pdd. */
    protected abstract String jumpField();

    /**
     * Subclasses override this to use another fragment. It is created after initView.
     */
    protected ShopCommentFragment newCommentFragment() {
        return new ShopCommentFragment();
    }

    /**
     * Any type other than 12, 21 and 31 shows the Taobao logo.
     */
    public static int logoOf(int type) {
        switch (type) {
            case 12:
                return R.mipmap.tianmao_icon;
            case 21:
                return R.mipmap.jidong_icon;
            case 31:
                return R.mipmap.pinduoduo_icon;
            default:
                return R.mipmap.taobao_icon;
        }
    }

    /**
     * The value is parsed as a double, so both "12" and "12.0" give 12. A missing key becomes
     * "null", fails to parse, and gives 11.
     */
    public static int typeOf(HashMap good) {
        try {
            return (int) Double.parseDouble(String.valueOf(good.get("type")));
        } catch (Exception e) {
            return 11;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopinfo_activity_layout);
        // The part must be inflated before bind, so its views are in the hierarchy when they are
        // looked up.
        ViewStub part = findViewById(R.id.shopinfo_part);
        part.setLayoutResource(partLayout());
        part.inflate();
        unbinder = ButterKnife.bind(this);
        good = (HashMap) getIntent().getSerializableExtra("good");
        // type is needed before initView, which picks the logo from it.
        type = typeOf(good);
        initHandler();
        initView();
        commentFragment = newCommentFragment();
        commentFragment.setOrigin_id(String.valueOf(good.get("origin_id")));
        // The origin id must be set before the fragment is committed into pinlun_layout.
        getSupportFragmentManager().beginTransaction().replace(R.id.pinlun_layout, commentFragment).commit();
        MySelfService.getInstance(this).getGoodsDetail(String.valueOf(good.get("origin_id")), toHandler(this, handler, 0));
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        detail = (HashMap) msg.obj;
                        // Only a Boolean true counts as collected. 1, "true" or a missing key all
                        // count as not collected.
                        isCollect = Boolean.TRUE.equals(detail.get("is_collect"));
                        showCollect();
                        showDetail();
                        break;
                    case 1:
                        isCollect = Boolean.TRUE.equals(((HashMap) msg.obj).get("is_collect"));
                        showCollect();
                        ToastUtils.showCenter(ShopInfoBaseActivity.this, isCollect ? "收藏成功" : "已取消收藏");
                        break;
                    case 2:
                        ToastUtils.showCenter(ShopInfoBaseActivity.this, String.valueOf(msg.obj));
                        break;
                }
                return false;
            }
        });
    }

    protected void initView() {
        String earn = TaoBaPriceUtils.dealPrice(String.valueOf(good.get("coupon_price")), String.valueOf(good.get("commission_money")));
        String coupon = PriceUtils.RemoveZero(String.valueOf(good.get("coupon_money")));
        goodName.setText(String.valueOf(good.get("title")));
        good_from_logo.setBackgroundResource(logoOf(type));
        shopinfo_jiage_x.setText(String.valueOf(good.get("coupon_price")));
        shopinfo_jiage_y.setText("原价¥" + good.get("zk_final_price"));
        // The strike-through flag is OR-ed in, so the other paint flags stay as they are.
        shopinfo_jiage_y.setPaintFlags(shopinfo_jiage_y.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        volume.setText("已售" + PriceUtils.RemoveZero(String.valueOf(good.get("volume"))));
        shopinfo_yhq_num.setText(coupon + "元优惠券");
        yujishouyi.setText(AppApplication.taobaVouchers + "¥" + earn);
        share_zhuan_new.setText("¥" + earn);
        momeny_txt_1.setText(coupon);
        momeny_txt_2.setText(earn);
        shopinfo_banner.setImages((List<String>) good.get("images"));
        gotoTop_btn.setOnClickListener(v -> shopinfo_scrollView.smoothScrollTo(0, 0));
    }

    /** The good's pictures as the page shown under 商品详情. */
    protected void showDetailPictures(WebView webView) {
        StringBuilder html = new StringBuilder();
        for (Object image : (List) good.get("images")) {
            // Each picture becomes a full-width img tag. For example, two images give two tags in
            // a row.
            html.append("<img width=\"100%\" src=\"").append(image).append("\"/>");
        }
        webView.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
    }

    /** While the activity lives, hands the reply's data to the handler as message what, or its msg as message 2. */
    static OnLoadListener<HashMap> toHandler(Activity activity, final Handler handler, final int what) {
        return new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap response) {
                // Success sends the reply's data under the caller's code. Failure always uses code
                // 2, so each handler that uses this helper must treat 2 as the error text.
                handler.sendMessage(handler.obtainMessage(what, response.get("data")));
            }

            @Override
            public void fail(HashMap response) {
                handler.sendMessage(handler.obtainMessage(2, response.get("msg")));
            }
        }, activity);
    }

    protected void showDetail() {
        description.setText(String.valueOf(detail.get("description")));
        // commentFragment was created in onCreate before the request, so it exists when the detail
        // arrives.
        commentFragment.initShopLogo(type);
        commentFragment.initData(detail);
    }

    private void showCollect() {
        _colletion_img.setImageResource(isCollect ? R.drawable.shopinfo_collect_yes : R.drawable.shopinfo_collect_no);
        _colletion_txt.setText(isCollect ? "已收藏" : "收藏");
    }

    public void onBackClick() {
        finish();
    }

    public void gohome() {
        startActivity(new Intent(this, MainTabAcitivity.class));
    }

    public void startApp() {
        // jumpField picks this platform's jump map. The map is null before the detail arrives or
        // when the key is absent.
        HashMap jump = detail == null ? null : (HashMap) detail.get(jumpField());
        if (jump == null) {
            ToastUtils.showCenter(this, "领券链接获取失败");
            return;
        }
        // Missing fields become an empty string through Objects.toString, but a missing jump_type
        // becomes "null" through String.valueOf.
        JumpApp.getInstance(this).openApp(String.valueOf(jump.get("jump_type")), jumpField(), Objects.toString(jump.get("app_url"), ""),
                Objects.toString(jump.get("h5_url"), ""), Objects.toString(jump.get("username"), ""), Objects.toString(jump.get("path"), ""));
    }

    public void shareOnClick() {
        // The share page receives the same good map and reads images, origin_id, the prices,
        // commission_money and type from it.
        startActivity(new Intent(this, ShareActivityV3_2.class).putExtra("good", good));
    }

    public void _colletion_layout() {
        MySelfService.getInstance(this).collectGoods(String.valueOf(good.get("origin_id")), toHandler(this, handler, 1));
    }

    public void copyDes() {
        ShareActivity.copy(this, description.getText().toString());
        ToastUtils.showCenter(this, "复制成功");
    }

    public void gotoShop() {
        if (detail == null) {
            ToastUtils.showCenter(this, "获取店铺地址失败");
            return;
        }
        // A missing shopUrl becomes the string "null", which is then opened as the URL.
        startActivity(new Intent(this, AutoTitleWebViewActivity1.class).putExtra("url", String.valueOf(detail.get("shopUrl"))));
    }

    public void gotoShopGoods(View view) {
        // The view is ignored, and the method does the same as gotoShop.
        gotoShop();
    }

    public void shegnjiyunyingshang() {
        startActivity(new Intent(this, AutoWebViewActivity1.class).putExtra("url", Url.getInstance().BASE_HTML_URL + "/shegnjiyunyingshang"));
    }

    @Override
    public void onClick(View v) {
    }
}
