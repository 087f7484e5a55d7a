/*
 * Shows team orders as four tabbed OrderListFragment pages, with a platform filter in a drop-down
 * popup. The pages are all, settled, paid and expired, with status values "all", "1", "0" and "2".
 * The pager is built in onActivityCreated once the views are bound, and a page listener keeps
 * currutPage matched to the selected tab. Choosing a platform in the popup stores it in order_type
 * and in MyOrderMainActivity.ORDER_TYPE_INTO, then reloads every page with it. searchFromTime
 * passes a time filter to the page on screen only.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

public class MyTeamOrderFragment extends BaseFragment {

    @BindView(R.id.myteamorder_tablayout)
    public SlidingTabLayout myteamorder_tablayout;
    @BindView(R.id.myteamorder_viewpager)
    public ViewPager myteamorder_viewpager ;
    @BindView(R.id.shaixuan_layout)
    public LinearLayout shaixuan_layout ;


    /**
     * fragmentList and list_Title line up by index: page i shows fragmentList[i] under the title
     * list_Title[i]. initViewPager rebuilds both lists.
     */
    private ArrayList<BaseFragment> fragmentList = new ArrayList();
    private ArrayList<String> list_Title = new ArrayList<>();
    /**
     * Platform id from the last popup choice. It starts at 1 before any choice is made.
     */
    public int order_type = 1 ;
    /**
     * Index of the selected page, changed only by the page listener. It stays 0 until
     * onPageSelected fires.
     */
    private int currutPage = 0  ;
    /**
     * A new PopupWindow is made on each showShoppingType call. The item click listener dismisses
     * whichever instance is current.
     */
    private PopupWindow popupWindow;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myteamorderfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        super.onCreateView(inflater, container, savedInstanceState);
        return mView ;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound the pager and tab layout, which initViewPager needs.
        initViewPager();
    }

    private void initViewPager() {
        fragmentList = new ArrayList<>();
        list_Title =  new ArrayList<>() ;
        fragmentList.add(0,new OrderListFragment(2,"all")) ;
        fragmentList.add(1,new OrderListFragment(2,"1")) ;
        fragmentList.add(2,new OrderListFragment(2,"0")) ;
        fragmentList.add(3,new OrderListFragment(2,"2")) ;
        list_Title.add(0,"全部") ;
        list_Title.add(1,"已结算") ;
        list_Title.add(2,"已付款") ;
        list_Title.add(3,"已失效") ;
        // The child fragment manager makes the pages nested fragments owned by this fragment.
        myteamorder_viewpager.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(),getContext() , fragmentList, list_Title));
        myteamorder_tablayout.setViewPager(myteamorder_viewpager);
        myteamorder_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currutPage = i ;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void searchFromTime(String time){
        // Uses the pager's current item, not currutPage. If this is called before initViewPager,
        // the list is empty and get throws; the catch drops that, so the search is ignored.
        try{
            ((OrderListFragment)fragmentList.get(myteamorder_viewpager.getCurrentItem())).searchFromTime(time) ;
        }catch (Exception e){

        }
    }

    /**
     * 筛选
     */
    @OnClick(R.id.shaixuan_layout)
    public void shaixuanClickLister(View v){
        // The popup opens only when isFastClick returns true; otherwise the tap is dropped.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        showShoppingType() ;
    }

    /**
     * 获取平台类型
     */
    private ArrayList<HashMap> getOrderTypsData() {
        ArrayList<HashMap> shoppingList ;
        // The shared platform list from MyOrderMainActivity is used when it is non-empty.
        // Otherwise a fixed three-entry list with ids 1, 2 and 3 is built.
        if (MyOrderMainActivity.ORDER_TYPES != null && MyOrderMainActivity.ORDER_TYPES.size() > 0){
            // This returns the shared static list itself, so the ischecked flags that the popup
            // writes also land in it.
            return MyOrderMainActivity.ORDER_TYPES ;
        }else{
            shoppingList = new ArrayList<>() ;
            HashMap map1 = new HashMap() ;
            map1.put("id",1) ;
            map1.put("name","天猫") ;

            HashMap map2 = new HashMap() ;
            map2.put("id",2) ;
            map2.put("name","京东") ;

            HashMap map3 = new HashMap() ;
            map3.put("id",3) ;
            map3.put("name","拼多多") ;
            shoppingList.add(map1) ;
            shoppingList.add(map2) ;
            shoppingList.add(map3) ;
        }
        return shoppingList ;
    }


    /**
     * The popup content is built once and reused. Later calls only create a new PopupWindow around
     * it.
     */
    private View shopTypeView ;
    private OrderTypeAdapter adapter ;
    private void showShoppingType() {
        OrderListFragment mTypeFrgeagent = (OrderListFragment) fragmentList.get(currutPage) ;
        if (shopTypeView == null){
            if (shopTypeView == null){
                shopTypeView = View.inflate(getContext(), R.layout.popupwindow_shop_type_layout, null);
                LinearLayout order_layout = shopTypeView.findViewById(R.id.order_layout) ;
                RecyclerView mProjectCateRecyclerView = shopTypeView.findViewById(R.id.oredtype_listview) ;
                mProjectCateRecyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
                final ArrayList<HashMap> data = getOrderTypsData() ;
                mProjectCateRecyclerView.setAdapter(adapter = new OrderTypeAdapter(getContext(),data));

                // Width is 120dp, and height grows by 60dp per platform. With the three fallback
                // entries that gives 120dp by 180dp, converted to pixels through ScreenTools.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenTools.instance(getContext()).dip2px(120),
                        (ScreenTools.instance(getContext()).dip2px(60*data.size()))) ;
                order_layout.setLayoutParams(layoutParams);

                adapter.setOnorderTypeItemCliclLister(new OrderTypeAdapter.OnorderTypeItemCliclLister() {
                    @Override
                    public void onItemsClick(int position , int orderType , TextView textView) {

                        // Sets ischecked to 1 on the tapped row and 0 on every other row, so
                        // exactly one entry is flagged.
                        for (int i = 0  ; i < data.size() ; i++){
                            if (i == position){
                                data.get(i).put("ischecked",1) ;
                            }else{
                                data.get(i).put("ischecked",0) ;
                            }
                        }

                        // Highlights the tapped row's text directly, before the adapter refresh
                        // below.
                        textView.setTextColor(ColorUtil.formtColor("#FFFF5847"));
                        // Dismisses the instance made by the latest showShoppingType call, which
                        // is the one on screen.
                        popupWindow.dismiss();
                        order_type = orderType ;
                        // Also stored as a String on MyOrderMainActivity, so code outside this
                        // fragment can read the choice.
                        MyOrderMainActivity.ORDER_TYPE_INTO = String.valueOf(orderType) ;
                        // Every page reloads through initData with the new platform, not just the
                        // visible one. A tab the user switches to later is therefore already
                        // filtered.
                        for(int i = 0 ;i < fragmentList.size() ; i++){
                            ((OrderListFragment)fragmentList.get(i)).initData(1,"",order_type,true);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });

            }
        }

        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the content reports its natural
        // size, and the popup takes that size.
        shopTypeView.measure(0, 0);
        popupWindow = new PopupWindow(shopTypeView);
        popupWindow.setWidth(popupWindow.getContentView().getMeasuredWidth());
        popupWindow.setHeight(popupWindow.getContentView().getMeasuredHeight());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // Anchored just below the filter layout.
        popupWindow.showAsDropDown(shaixuan_layout);
    }
}
