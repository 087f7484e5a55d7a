package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Order screen: the order menu, or the orders themselves when the "notmenu" extra is true.
 */
public class MyOrderMainActivity extends BaseActivity {
    /**
     * Order platforms from the app config, each with "id" and "name".
     */
    public static ArrayList<HashMap> ORDER_TYPES = new ArrayList<>();
    /**
     * Order menu entries from the app config, each with "type", "url" and "text".
     */
    public static ArrayList ORDER_MENU = new ArrayList();
    /**
     * Platform id the order lists open with; "0" is every platform.
     */
    public static String ORDER_TYPE_INTO = "0";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myordermainactivity_layout);
        Fragment fragment = getIntent().getBooleanExtra("notmenu", false) ? new MyOrderMainFragment() : new MyOrderMenuFragment(ORDER_MENU);
        getSupportFragmentManager().beginTransaction().replace(R.id.myorder_content, fragment).commit();
    }

    @Override
    public void onClick(View v) {
    }
}
