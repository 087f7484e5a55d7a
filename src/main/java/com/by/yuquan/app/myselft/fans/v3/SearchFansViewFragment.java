/*
 * A sort bar for fan search results that reports the chosen sort as a (sortType, sortValue) pair
 * through OnsortClickLister. Two columns open AutoPopupCheckboxView popups, built from option
 * lists the host passes to setSortAll and setSortLevels. The other two columns toggle direction on
 * each tap and remember it in their layout's view tag. Arrow icons and text colors are swapped in
 * step with each choice. The popup setters need the fragment attached and its views bound, and
 * nothing is reported until a listener is set.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.home.search.AutoPopupCheckboxView;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.base.ColorUtil;

import java.util.LinkedList;

public class SearchFansViewFragment extends BaseFragment {
    /**
     * Both popups stay null until setSortAll or setSortLevels runs. onSortClick checks for null,
     * so taps on those two columns do nothing before then.
     */
    private AutoPopupCheckboxView dengji_MiddlePopup;
    private AutoPopupCheckboxView zonghe_MiddlePopup;
    /**
     * Each setter replaces its list wholesale. The initial empty list remains only if the setter
     * is never called.
     */
    LinkedList<SortModel> sortAll = new LinkedList<>();
    LinkedList<SortModel> sortLevels = new LinkedList<>();
    @BindView(R.id.search_result_zh_img)
    ImageView search_result_zh_img;
    @BindView(R.id.yongjin_1)
    ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    ImageView yongjin_2;
    @BindView(R.id.xiaoliang_1)
    ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    ImageView xiaoliang_2;
    @BindView(R.id.yhdj_1)
    ImageView yhdj_1;
    @BindView(R.id.search_result_zh_text)
    TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_ddsl_txt)
    TextView search_result_ddsl_txt;
    @BindView(R.id.search_result_yhdj_txt)
    TextView search_result_yhdj_txt;
    @BindView(R.id.search_result_zh_layout)
    LinearLayout search_result_zh_layout;
    @BindView(R.id.sort_layout)
    LinearLayout sort_layout;
    @BindView(R.id.search_result_zongzhuan_layout)
    LinearLayout search_result_zongzhuan_layout;
    @BindView(R.id.search_result_ddsl_layout)
    LinearLayout search_result_ddsl_layout;
    @BindView(R.id.search_result_yhdj_layout)
    LinearLayout search_result_yhdj_layout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        // Inflates with a null parent, so container is neither used for layout params nor attached
        // to. ButterKnife.bind then fills the @BindView fields and wires onSortClick, and the
        // returned Unbinder is kept in unbinder.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.searchfansviewfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    /**
     * Builds the composite popup sized to the full width and height of the activity's default
     * display. getActivity() must be non-null here, so call this only while the fragment is
     * attached. Each call replaces any earlier popup and its listeners.
     */
    public void setSortAll(LinkedList<SortModel> sortAll) {
        this.sortAll = sortAll;
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        zonghe_MiddlePopup = new AutoPopupCheckboxView(getContext(), outMetrics.widthPixels, outMetrics.heightPixels, sortAll);
        // Runs on every dismissal of this popup. It restores the arrow that onSortClick switched
        // to the down icon when opening.
        zonghe_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //修改图标
                search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        // A selection reports sortType 1 with the chosen option value, then closes the popup.
        // Closing in turn fires the dismiss listener above, which resets the arrow.
        zonghe_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int paixuModel) {
                if (onsortClickLister != null) {
                    onsortClickLister.onclick(1,paixuModel);
                }
                zonghe_MiddlePopup.dismiss();
            }
        });


    }

    /**
     * Same construction as setSortAll, but for the user-level popup, whose selections are reported
     * as sortType 4.
     */
    public void setSortLevels(LinkedList<SortModel> sortLevels) {
        this.sortLevels = sortLevels;

        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        dengji_MiddlePopup = new AutoPopupCheckboxView(getContext(), outMetrics.widthPixels, outMetrics.heightPixels, sortLevels);
        dengji_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //修改图标
                yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });

        // Here the popup is dismissed before the callback, so the arrow is already reset when
        // onclick(4, value) runs. The composite popup does these two steps in the reverse order.
        dengji_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int paixuModel) {
                dengji_MiddlePopup.dismiss();
                if (onsortClickLister != null) {
                    onsortClickLister.onclick(4,paixuModel);
                }
            }
        });
    }

   /**
    * Optional. Every call site checks for null, so with no listener the taps still update icons
    * and tags but report nothing.
    */
   private OnsortClickLister onsortClickLister;
    public void setOnsortClickLister(OnsortClickLister onsortClickLister) {
        this.onsortClickLister = onsortClickLister;
    }

    public interface OnsortClickLister{
        void onclick(int sortType,int sortValue);//sortType 1 2 3 4   1是综合 2是佣金 3是订单数量 4是用户等级
    }

    @OnClick({R.id.search_result_zh_layout,R.id.search_result_zongzhuan_layout,R.id.search_result_ddsl_layout,R.id.search_result_yhdj_layout})
    public void onSortClick(View view){
        switch (view.getId()) {
            case R.id.search_result_zh_layout: {//综合
                //修改图标
                if (zonghe_MiddlePopup != null && !zonghe_MiddlePopup.isShowing() && zonghe_MiddlePopup.isSwitch()) {
                    search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    zonghe_MiddlePopup.show(sort_layout);

                }
                break;
            }
            case R.id.search_result_yhdj_layout: {//用户等级
                if (dengji_MiddlePopup != null && !dengji_MiddlePopup.isShowing() && dengji_MiddlePopup.isSwitch()) {
                    //修改字体颜色与图标
                    search_result_yhdj_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                    yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    dengji_MiddlePopup.show(sort_layout);

                }
                break;
            }
            case R.id.search_result_zongzhuan_layout: {//总转赚
                // Direction lives in the view tag. A tag of "1" sends value 2 and stores "0"; any
                // other tag, including none, sends value 1 and stores "1". With no tag set, taps
                // send (2,1), (2,2), (2,1) and so on.
                if ("1".equals(search_result_zongzhuan_layout.getTag())) {
                    search_result_zongzhuan_layout.setTag("0");
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);//箭头更换
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if(onsortClickLister != null){//从大到小
                        onsortClickLister.onclick(2,2);
                    }
                }else{
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    search_result_zongzhuan_layout.setTag("1");
                    if(onsortClickLister != null){//从小到大
                        onsortClickLister.onclick(2,1);
                    }
                }
                //修改字体颜色
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                //修改销量图标
                xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                break;
            }
            case R.id.search_result_ddsl_layout: {//订单数量
                // Uses the same tag scheme as the commission column, but sends sortValue 4 on the
                // "1" branch and 3 otherwise. With no tag, taps send (3,3), (3,4), (3,3). Each
                // column keeps its own tag, so switching columns grays the other's arrows without
                // resetting its stored direction.
                if ("1".equals(search_result_ddsl_layout.getTag())) {
                    search_result_ddsl_layout.setTag("0");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if(onsortClickLister != null){//从大到小
                        onsortClickLister.onclick(3,4);
                    }
                }else{
                    search_result_ddsl_layout.setTag("1");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    if(onsortClickLister != null){//从小到大
                        onsortClickLister.onclick(3,3);
                    }

                }
                yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                //修改字体颜色
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                break;
            }
        }
    }

}
