/*
 * Shows a menu of order types built from menuList. Each entry is a HashMap whose "type" chooses
 * which of three layouts to make visible, whose "url" is stored as that layout's tag and whose
 * "text" becomes its label. onCreateView inflates and binds the layout, and onViewCreated then
 * fills it through initView. A click on the taoke layout opens MyOrderMainActivity. The other
 * layouts open AutoWebViewActivity1 with the URL taken from their tag.
 */
package com.by.yuquan.app.myselft.myorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.webview.AutoWebViewActivity1;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MyOrderMenuFragment extends BaseFragment {

    @BindView(R.id.taoke_layout)
    public RelativeLayout taoke_layout ;
    @BindView(R.id.shangcheng_layout)
    public RelativeLayout shangcheng_layout ;
    @BindView(R.id.oto_layout)
    public RelativeLayout oto_layout ;
    @BindView(R.id.xingyongka_layout)
    public RelativeLayout xingyongka_layout ;

    @BindView(R.id.otoName)
    public TextView otoName;
    @BindView(R.id.shangchengName)
    public TextView shangchengName;
    @BindView(R.id.taokeName)
    public TextView taokeName;

    /**
     * Raw list whose elements initView casts to HashMap, so any other element type throws
     * ClassCastException. It starts empty, and an empty list leaves every layout as the layout
     * file defines it.
     */
    private ArrayList menuList = new ArrayList();

    public MyOrderMenuFragment() {

    }

    @SuppressLint("ValidFragment")
    public MyOrderMenuFragment(ArrayList menuList) {
        this.menuList = menuList ;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_ attributes are not applied against
        // container.
        mView = inflater.inflate(R.layout.myordermenufragment_layout, null) ;
        unbinder = ButterKnife.bind(this,mView) ;
        return mView ;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView() ;
    }

    private void initView() {
        setTitleName("订单类型");
        for (int i = 0 ;i < menuList.size() ; i ++){

            // String.valueOf turns a missing key into the text "null". That matches none of the
            // types below, so the entry is skipped.
            String type = String.valueOf(((HashMap)menuList.get(i)).get("type")) ;
            String url = String.valueOf(((HashMap)menuList.get(i)).get("url")) ;
            String text = String.valueOf(((HashMap)menuList.get(i)).get("text")) ;

            // Only amoy, bbc and oto are recognised. No entry type sets the tag or visibility of
            // xingyongka_layout.
            if ("amoy".equals(type)){
                taoke_layout.setVisibility(View.VISIBLE);
                taoke_layout.setTag(url);
                taokeName.setText(text);
            }else if("bbc".equals(type)){
                shangcheng_layout.setVisibility(View.VISIBLE);
                shangcheng_layout.setTag(url);
                shangchengName.setText(text);
            }else if("oto".equals(type)){
                oto_layout.setVisibility(View.VISIBLE);
                oto_layout.setTag(url);
                otoName.setText(text);
            }
        }
    }

    @OnClick({R.id.taoke_layout,R.id.shangcheng_layout,R.id.oto_layout,R.id.xingyongka_layout})
    public void onItemClickLister(View v){
        // The intent starts with no target. A case sets a target only when
        // ClickUtils.isFastClick() returns true, so a rejected tap leaves the intent empty.
        Intent intent = new Intent() ;
        switch (v.getId()){
            case R.id.taoke_layout:
                if (ClickUtils.isFastClick()){
                    intent.setClass(getActivity(), MyOrderMainActivity.class) ;
                    // The taoke entry ignores its stored url tag. It opens MyOrderMainActivity
                    // instead, with notmenu set to true.
                    intent.putExtra("notmenu",true) ;
                }
                break ;
            case R.id.shangcheng_layout:
                if (ClickUtils.isFastClick()){
                    intent.setClass(getActivity(), AutoWebViewActivity1.class) ;
                    // The tag holds the url from the matching menu entry, written by initView.
                    intent.putExtra("url",String.valueOf(shangcheng_layout.getTag())) ;
                }
                break ;
            case R.id.oto_layout:
                if (ClickUtils.isFastClick()){
                    intent.setClass(getActivity(), AutoWebViewActivity1.class) ;
                    intent.putExtra("url",String.valueOf(oto_layout.getTag())) ;
                }
                break ;
            case R.id.xingyongka_layout:
                if (ClickUtils.isFastClick()){
                    intent.setClass(getActivity(), AutoWebViewActivity1.class) ;
                    intent.putExtra("url",String.valueOf(xingyongka_layout.getTag())) ;
                }
                break ;
            default:
                break ;

        }
        // startActivity throws on an intent with no target. The catch swallows that and any other
        // launch failure, so the tap simply does nothing.
        try {
            getContext().startActivity(intent);
        }catch (Exception e) {

        }
    }
}
