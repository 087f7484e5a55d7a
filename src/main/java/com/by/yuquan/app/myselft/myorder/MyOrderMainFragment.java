/*
 * Shows two top tabs in a ViewPager: the user's own orders (an OrderListFragment of kind 1 and
 * status "all") and a MyTeamOrderFragment. The date picker and the order-number search both act on
 * the list shown at that moment. On the first tab that is the first page itself. On the second tab
 * it is the page currently selected in the team fragment's own pager. The title-bar back button
 * finishes the host activity.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * My orders and team orders as two top tabs, with a date pick and an order number search on the
 * shown tab.
 */
public class MyOrderMainFragment extends BaseFragment {

    @BindView(R.id.titleBar_back)
    public LinearLayout titleBar_back;
    @BindView(R.id.myorder_top_tablayout)
    public SlidingTabLayout myorder_top_tablayout;
    @BindView(R.id.myorder_top_viewpager)
    public ViewPager myorder_top_viewpager;
    @BindView(R.id.selectDate_layout)
    public LinearLayout selectDate_layout;
    @BindView(R.id.selectDate)
    public CalendarView selectDate;

    /**
     * Pages of the top pager; index 0 must stay the own OrderListFragment, because the date
     * listener casts it to that type.
     */
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * Kept so date picks and searches can reach the team tab and its inner pager.
     */
    private MyTeamOrderFragment teamFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myordermainfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    private void initView() {
        titleBar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        fragmentList = new ArrayList<>();
        fragmentList.add(new OrderListFragment(1, "all"));
        fragmentList.add(teamFragment = new MyTeamOrderFragment());
        // Titles pair with fragmentList by index: "我的订单" for the own list at 0, "团队订单" for the
        // team page at 1.
        myorder_top_viewpager.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(), getContext(), fragmentList, new ArrayList<>(Arrays.asList("我的订单", "团队订单"))));
        myorder_top_tablayout.setViewPager(myorder_top_viewpager);
        selectDate.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                // The picker closes as soon as a day is chosen.
                selectDate_layout.setVisibility(View.GONE);
                // CalendarView months start at 0, so month 0 and day 5 become "-01-05",
                // zero-padded to the "yyyy-MM-dd" form searchFromTime expects.
                String time = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth);
                // Tab 0 goes straight to the own list; any other tab hands the day to the team
                // fragment.
                if (myorder_top_viewpager.getCurrentItem() == 0) {
                    ((OrderListFragment) fragmentList.get(0)).searchFromTime(time);
                } else {
                    teamFragment.searchFromTime(time);
                }
            }
        });
    }

    @OnClick(R.id.timeSearch_layout)
    public void selectDate() {
        // Each tap flips the picker between shown and gone.
        selectDate_layout.setVisibility(selectDate_layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.sousou_layout)
    public void onSeachOrderClick() {
        final EditText input = new EditText(getContext());
        input.setId(android.R.id.edit);
        input.setHint("请输入订单号");
        new AlertDialog.Builder(getContext())
                .setTitle("搜索订单")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("搜索", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        OrderListFragment shown = shownList();
                        // Clears the day first, so a number search is not narrowed to a day picked
                        // earlier.
                        shown.time = "";
                        // Loads page 1 with refresh true, so the result replaces the list; the
                        // list's current platform is kept.
                        shown.initData(1, input.getText().toString().trim(), shown.orderType, true);
                    }
                })
                .show();
    }

    private OrderListFragment shownList() {
        // On the team tab the shown list sits one pager deeper, so that pager's own current item
        // is used.
        ViewPager pager = myorder_top_viewpager.getCurrentItem() == 0 ? myorder_top_viewpager : teamFragment.myteamorder_viewpager;
        return (OrderListFragment) ((ViewPagerStateAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }
}
