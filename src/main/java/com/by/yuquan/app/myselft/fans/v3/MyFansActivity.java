/*
 * Shows the fans list screen by adding MyFansListFragment_v3 over the whole content area.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.by.yuquan.app.base.BaseActivity;

/**
 * Hosts MyFansListFragment_v3 as the whole screen.
 */
public class MyFansActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation. After recreation the fragment manager restores the
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFansListFragment_v3()).commit();
        }
    }

    @Override
    public void onClick(View v) {
    }
}
