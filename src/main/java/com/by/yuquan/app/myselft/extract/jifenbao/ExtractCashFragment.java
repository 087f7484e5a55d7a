/*
 * Lets the user withdraw 集分宝. The stored user record fills the screen, and the entered amount is
 * checked against the shown available figure before MySelfService sends the request with
 * ExtractCashActivity's shared listener. That listener saves the returned user data and posts to
 * this fragment's handler. On success the handler redraws the figures and clears the input;
 * otherwise it toasts the server message. The handler is made in onCreateView before any submit
 * can use it. Both the change-account link and the account row open the 支付宝 binding page.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * 集分宝提取: 集分宝 from the user's credit3 to the bound 支付宝 account; what is sent waits in
 * credit3_ing (提现中).
 */
public class ExtractCashFragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    /**
     * Total 集分宝, drawn as available plus in progress.
     */
    @BindView(R.id.jifenbaoNum)
    public TextView jifenbaoNum;
    /**
     * Available 集分宝 (credit3). Submit checks the entered amount against this text, and 全部 copies
     * it into the input.
     */
    @BindView(R.id.ketixian)
    public TextView ketixian;
    /**
     * 集分宝 still in progress (credit3_ing).
     */
    @BindView(R.id.tixianzhong)
    public TextView tixianzhong;
    @BindView(R.id.zhifubao_logo)
    public ImageView zhifubao_logo;
    @BindView(R.id.zhifuName)
    public TextView zhifuName;
    @BindView(R.id.changedZhiFuType)
    public TextView changedZhiFuType;
    @BindView(R.id.tixian_guize)
    public TextView tixian_guize;
    @BindView(R.id.tishi_guize)
    public TextView tishi_guize;
    @BindView(R.id.zhanghao)
    public TextView zhanghao;
    @BindView(R.id.tixian_edt)
    public EditText tixian_edt;
    @BindView(R.id.jifenbaoNum_txt)
    public TextView jifenbaoNum_txt;
    @BindView(R.id.ketixian_txt)
    public TextView ketixian_txt;
    @BindView(R.id.tixianzhong_txt)
    public TextView tixianzhong_txt;

    /**
     * Built in onCreateView on the main thread, so the withdraw listener's messages are handled
     * there.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcash_fragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("集分宝提取");
        right_text.setText("提现明细");
        initHandler();
        showUser(ExtractCashActivity.getUser(getContext()));
        return mView;
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    // what 0 carries the updated user data, which the listener has also saved as
                    // USERINFO.
                    showUser((HashMap) msg.obj);
                    tixian_edt.setText("");
                    ToastUtils.showCenter(getContext(), "提取申请已提交");
                } else {
                    ToastUtils.showCenter(getContext(), String.valueOf(msg.obj));
                }
                return false;
            }
        });
    }

    private void showUser(HashMap user) {
        String credit3 = String.valueOf(user.get("credit3"));
        String credit3_ing = String.valueOf(user.get("credit3_ing"));
        ketixian.setText(credit3);
        tixianzhong.setText(credit3_ing);
        // BigDecimal adds the two texts exactly in decimal, e.g. "120.5" and "30.0" give "150.5".
        // Both must be number text, or the constructor throws.
        jifenbaoNum.setText(new BigDecimal(credit3).add(new BigDecimal(credit3_ing)).toPlainString());
        zhifuName.setText("支付宝 " + user.get("alipay_name"));
        zhanghao.setText(String.valueOf(user.get("alipay")));
    }

    @OnClick(R.id.submit)
    public void submit() {
        String num = tixian_edt.getText().toString().trim();
        // Stops here, with checkAmount's toast, on input that is empty, not a number, zero or
        // negative, or above the available figure.
        if (!ExtractCashActivity.checkAmount(getContext(), num, ketixian.getText())) {
            return;
        }
        MySelfService.getInstance(getContext()).withdrawJifenbao(num,
                new OnLoadLifefulListener<HashMap>(ExtractCashActivity.withdrawListener(getContext(), handler), getActivity()));
    }

    @OnClick(R.id.tiquAll_layout)
    public void onAllClick() {
        // Copies the available figure, which checkAmount accepts because it equals the limit.
        tixian_edt.setText(ketixian.getText());
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        startActivity(new Intent(getContext(), ExtractcashDetailed_tx_Activity.class));
    }

    /** 集分宝 go only to 支付宝, so changing the way of payment is changing the bound 支付宝 account. */
    @OnClick(R.id.changedZhiFuType)
    public void changedZhiFuType() {
        ExtractCashActivity.bindingZFB(getContext());
    }

    @OnClick(R.id.zhifu_layout)
    public void zhifuLayoutClick() {
        ExtractCashActivity.bindingZFB(getContext());
    }
}
