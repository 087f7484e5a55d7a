/*
 * Shows a product's shop information and its first buyer comment, and opens web pages for the shop
 * or the full comment list. The host first inflates and binds the views in onCreateView, then
 * passes a map to initData and may call initShopLogo and setOrigin_id. Both setters store state
 * that the click handlers read later. initData fills in the shop name, the icon, up to three
 * scores and one comment with its avatar and picture grid, and it swallows any failure caused by
 * the map's shape. The two click handlers share mLastClickTime, so an accepted click on either one
 * blocks both for a second.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.Theme;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class ShopCommentFragment extends BaseFragment {

    @BindView(R.id.shopcomment_layout_nine_grid)
    public MyNineGridLayout shopcomment_layout_nine_grid;

    @BindView(R.id.totalCount)
    public TextView totalCount;

    @BindView(R.id.user_logo)
    public ImageView user_logo;

    @BindView(R.id.time_goodinfo)
    public TextView time_goodinfo;

    @BindView(R.id.userName)
    public TextView userName;

    @BindView(R.id.pinglun_content)
    public TextView pinglun_content;

    @BindView(R.id.gotoShop)
    public TextView gotoShop;

    @BindView(R.id.shopName)
    public TextView shopName;

    @BindView(R.id.shopIcon)
    public ImageView shopIcon;

    @BindView(R.id.score_1)
    public TextView score_1;

    @BindView(R.id.score_2)
    public TextView score_2;

    @BindView(R.id.score_3)
    public TextView score_3;

    @BindView(R.id.score_1_txt)
    public TextView score_1_txt;

    @BindView(R.id.score_2_txt)
    public TextView score_2_txt;

    @BindView(R.id.score_3_txt)
    public TextView score_3_txt;

    @BindView(R.id.shopcomment_from_logo)
    public ImageView shopcomment_from_logo;

    /**
     * Time in milliseconds of the last accepted click on gotoShop or lookcomment; starting at 0
     * lets the first click through.
     */
    private long mLastClickTime = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, then bound before anything touches the @BindView fields,
        // since those fields are null until ButterKnife.bind returns.
        mView = inflater.inflate(R.layout.shopcommentfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        Theme.setThemeColor(gotoShop,5);
        super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Read only by lookcomment, which appends it to the comment-list address; while it is null or
     * empty, that click does nothing.
     */
    private String origin_id;

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    /**
     * Platform code read by gotoShop; it starts at 11 and changes only through initShopLogo.
     */
    private int type = 11;

    /**
     * Needs the views bound first because it writes to shopcomment_from_logo. Any code other than
     * 11, 12, 21 or 31 shows the same icon as 11 but is still stored as given.
     */
    public void initShopLogo(int type) {
        this.type = type;
        switch (type) {
            case 11: //淘宝
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
            case 12: //天猫
                shopcomment_from_logo.setBackgroundResource(R.mipmap.tianmao_icon);
                break;
            case 21: //京东
                shopcomment_from_logo.setBackgroundResource(R.mipmap.jidong_icon);
                break;
            case 31: //拼多多
                shopcomment_from_logo.setBackgroundResource(R.mipmap.pinduoduo_icon);
                break;
            default:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
        }
    }

    private String shopUrl = "";

    /**
     * Any cast or null failure lands in the outer catch. Views filled before the failure keep
     * their new text and the rest keep their old text. For example, with no "score" entry,
     * score.size() throws and no comment is shown even when rateList has items.
     */
    public void initData(HashMap data) {
        try {
            ArrayList<HashMap> rateList = new ArrayList<>();
            // If "rate" or its "rateList" is absent, rateList stays an empty list and no comment
            // is shown; without "rate" the comment count keeps its text.
            try {
                HashMap rate = (HashMap) data.get("rate");
                rateList = (ArrayList<HashMap>) rate.get("rateList");
                totalCount.setText("宝贝评论(" + rate.get("totalCount") + ")");
            } catch (Exception e) {
            }
            Glide.with(getContext())
                    .load(String.valueOf(data.get("shopIcon")))
                    .into(shopIcon);
            shopName.setText(String.valueOf(data.get("shopName")));
            // If "shopUrl" is absent, it is empty and gotoShop opens nothing.
            shopUrl = Objects.toString(data.get("shopUrl"), "");
            ArrayList score = (ArrayList) data.get("score");
            // Each score fills its own view only when present: [4.8, 4.7] sets score_1 and score_2
            // and leaves score_3 unchanged, and entries beyond the third are ignored.
            if (score.size() > 0) {
                score_1.setText(String.valueOf(score.get(0)));
            }
            if (score.size() > 1) {
                score_2.setText(String.valueOf(score.get(1)));
            }
            if (score.size() > 2) {
                score_3.setText(String.valueOf(score.get(2)));
            }

            // Only the first comment in the list is displayed.
            if (rateList != null && rateList.size() > 0) {
                HashMap comment_item = rateList.get(0);
                pinglun_content.setText(String.valueOf(comment_item.get("content")));
                time_goodinfo.setText(comment_item.get("dateTime") + "  " + comment_item.get("skuInfo"));
                LazyHeaders headers = new LazyHeaders.Builder().build();
                // The avatar address is "http:" followed by the stored value, so a value that
                // begins with two slashes becomes a full http address.
                GlideUrl url = new GlideUrl("http:" + comment_item.get("headPic"), headers);
                // The corner radius is 16 dp converted to pixels for this screen, and the decoded
                // image is cached on disk.
                RequestOptions requestOptions = RequestOptions
                        .bitmapTransform(new RoundedCorners(ScreenTools.instance(getContext()).dip2px(16)))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .skipMemoryCache(false)
                        .transform(new CenterCropRoundCornerTransform(ScreenTools.instance(getContext()).dip2px(16)));

                Glide.with(getContext())
                        .load(url)
                        .apply(requestOptions)
                        .into(user_logo);
                userName.setText(String.valueOf(comment_item.get("userName")));
                // Each image path gets the same "http:" prefix; a missing "images" entry gives the
                // grid an empty list.
                ArrayList<String> imgs = new ArrayList<>();
                ArrayList origins = (ArrayList) comment_item.get("images");
                if (origins != null) {
                    for (int i = 0; i < origins.size(); i++) {
                        imgs.add("http:" + origins.get(i));
                    }
                }
                shopcomment_layout_nine_grid.setUrlList(imgs);
            }
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.gotoShop)
    public void gotoShop() {
        // Proceeds only when ClickUtils.isFastClick() returns true, and then also requires more
        // than 1000 ms since the last accepted click. With the last click at 5000, a click at 5800
        // (800 ms later) is ignored, while one at 6001 is accepted and becomes the new mark.
        if (ClickUtils.isFastClick()) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - mLastClickTime) > 1000) {
                mLastClickTime = currentTime;
                if (!TextUtils.isEmpty(shopUrl)) {
                    // Only codes 11 and 12 open the shop page, in AutoTitleWebViewActivity1 with
                    // the address as the "url" extra; other codes do nothing here.
                    switch (type) {
                        case 11: //进入淘宝wap店铺
                        case 12: //进入淘宝wap店铺
                            if (TextUtils.isEmpty(shopUrl)) {
                                ToastUtils.showCenter(getContext(), "店铺地址获取失败");
                            } else {
                                Intent intent = new Intent(getContext(), AutoTitleWebViewActivity1.class);
                                intent.putExtra("url", shopUrl);
                                startActivity(intent);
                            }
                            break;
                    }
                } else {
                    ToastUtils.showCenter(getContext(), "获取店铺地址失败");
                }
            }
        }
    }

    @OnClick(R.id.lookcomment)
    public void lookcomment() {
        // Shares the one-second window with gotoShop but does not consult ClickUtils.isFastClick.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - mLastClickTime) > 1000) {
            mLastClickTime = currentTime;
            if (!TextUtils.isEmpty(origin_id)) {
                // The product id is appended as the query value without encoding, and the page
                // opens in AutoTitleWebViewActiuvity.
                String rateListUrl = "https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId=" + this.origin_id;
                Intent intent = new Intent(getContext(), AutoTitleWebViewActiuvity.class);
                intent.putExtra("url", rateListUrl);
                startActivity(intent);
            }
        }
    }
}
