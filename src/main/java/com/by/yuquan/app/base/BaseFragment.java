/*
 * Base fragment that keeps the inflated root in mView, wires the shared title bar from it and
 * releases the view binding with the view.
 */
package com.by.yuquan.app.base;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

import butterknife.Unbinder;

public class BaseFragment extends Fragment implements View.OnClickListener {
    protected View mView;
    protected Unbinder unbinder;

    /**
     * Looks views up in mView, so a subclass must assign mView, as onCreateView does, before
     * calling this.
     */
    public void setTitleName(String title) {
        ((TextView) mView.findViewById(R.id.titleBar_title)).setText(title);
        mView.findViewById(R.id.titleBar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroyView() {
        // Unbinding with the view drops bound view references, since the fragment can outlive its
        // view.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
