/*
 * Lets the user withdraw cash balance to 支付宝 or 微信. The stored user record fills the balance, the
 * account texts and the bind links, and two check boxes pick the account. The amount is checked
 * against the shown balance before MySelfService sends it with ExtractCashActivity's shared
 * listener. That listener saves the returned user and posts to this fragment's handler, which
 * redraws from it and clears the input on success, or toasts the server message otherwise. The
 * handler and the check-box listener are set up before showUser ticks a default box.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashActivity;
import com.by.yuquan.app.myselft.setting.SettingUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.StringUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;

import java.util.HashMap;

/**
 * 提现: cash from the user's balance to the checked account, 支付宝 (type 1) or 微信 (type 2).
 */
public class ExtractCash_tx_Fragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    /**
     * Cash balance (money). The amount is checked against this text, and 全部 copies it.
     */
    @BindView(R.id.ketixian)
    public TextView ketixian;
    @BindView(R.id.tixian_guize)
    public TextView tixian_guize;
    @BindView(R.id.cash_number)
    public EditText cash_number;
    @BindView(R.id.zhifubao_num_txt)
    public TextView zhifubao_num_txt;
    @BindView(R.id.zhifubao_layout)
    public RelativeLayout zhifubao_layout;
    @BindView(R.id.weixin_layout)
    public RelativeLayout weixin_layout;
    @BindView(R.id.gobing_wx)
    public TextView gobing_wx;
    @BindView(R.id.gobing_zfb)
    public TextView gobing_zfb;
    @BindView(R.id.check_zfb)
    public CheckBox check_zfb;
    @BindView(R.id.check_wx)
    public CheckBox check_wx;
    @BindView(R.id.weixin_num_txt)
    public TextView weixin_num_txt;
    @BindView(R.id.tixian_name)
    public TextView tixian_name;
    @BindView(R.id.submit)
    public Button submit;

    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcash_tx_fragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("提现");
        right_text.setText("提现明细");
        // Keeps one box ticked by setting the other box to the opposite state. Ticking 微信 unticks
        // 支付宝, whose change then sets 微信 to true; 微信 is already true, so no further change is
        // reported and the chain stops.
        CompoundButton.OnCheckedChangeListener oneChecked = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                (buttonView == check_zfb ? check_wx : check_zfb).setChecked(!isChecked);
            }
        };
        check_zfb.setOnCheckedChangeListener(oneChecked);
        check_wx.setOnCheckedChangeListener(oneChecked);
        // The handler must exist before any submit. The listener is set before showUser ticks a
        // box, so the other box is cleared along with it.
        initHandler();
        showUser(ExtractCashActivity.getUser(getContext()));
        return mView;
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    showUser((HashMap) msg.obj);
                    cash_number.setText("");
                    ToastUtils.showCenter(getContext(), "提现申请已提交");
                } else {
                    ToastUtils.showCenter(getContext(), String.valueOf(msg.obj));
                }
                return false;
            }
        });
    }

    /**
     * Redraws from a user record: at start from USERINFO, after a withdrawal from the server
     * reply. It ticks 支付宝 when that account is bound or when 微信 is not, else 微信. So both bound or
     * neither bound picks 支付宝, and only 微信 bound picks 微信.
     */
    private void showUser(HashMap user) {
        String alipay = String.valueOf(user.get("alipay"));
        String wx_number = String.valueOf(user.get("wx_number"));
        // Values go through String.valueOf, so a missing key shows as "null".
        ketixian.setText(String.valueOf(user.get("money")));
        tixian_name.setText("提现人：" + user.get("realname"));
        zhifubao_num_txt.setText(alipay);
        weixin_num_txt.setText(wx_number);
        // Each bind link shows only when its account text is empty.
        gobing_zfb.setVisibility(StringUtils.isEmpty(alipay) ? View.VISIBLE : View.GONE);
        gobing_wx.setVisibility(StringUtils.isEmpty(wx_number) ? View.VISIBLE : View.GONE);
        (!StringUtils.isEmpty(alipay) || StringUtils.isEmpty(wx_number) ? check_zfb : check_wx).setChecked(true);
    }

    @OnClick(R.id.submit)
    public void tixian() {
        String money = cash_number.getText().toString().trim();
        // Returns with checkAmount's toast when the amount is empty, not a number, not positive,
        // or larger than the balance.
        if (!ExtractCashActivity.checkAmount(getContext(), money, ketixian.getText())) {
            return;
        }
        // A ticked 微信 box sends type 2; otherwise type 1 (支付宝) is sent.
        MySelfService.getInstance(getContext()).withdrawCash(money, check_wx.isChecked() ? 2 : 1,
                new OnLoadLifefulListener<HashMap>(ExtractCashActivity.withdrawListener(getContext(), handler), getActivity()));
    }

    @OnClick(R.id.tiquAll_layout)
    public void tiquAll_layout() {
        cash_number.setText(ketixian.getText());
    }

    @OnClick(R.id.show_guize_layout)
    public void showGuizeClick() {
        // Each tap flips the rules text between shown and gone.
        tixian_guize.setVisibility(tixian_guize.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        startActivity(new Intent(getContext(), ExtractcashDetailed_tx_Activity.class));
    }

    @OnClick(R.id.gobing_wx)
    public void gobing_wxClick() {
        SettingUtils.bindingWX(getContext());
    }

    @OnClick(R.id.gobing_zfb)
    public void gobing_zfbClick() {
        ExtractCashActivity.bindingZFB(getContext());
    }
}
