/*
 * Base activity that wires the shared title bar and releases the view binding held in unbinder
 * when the activity is destroyed.
 */
package com.by.yuquan.app.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Unbinder unbinder;

    /**
     * Needs a content view with titleBar_title and titleBar_back, so call it after setContentView;
     * the back control finishes this activity.
     */
    public void setTitleName(String title) {
        ((TextView) findViewById(R.id.titleBar_title)).setText(title);
        findViewById(R.id.titleBar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
