package com.by.yuquan.app.base.kaipule;

import android.app.Dialog;
import android.content.Context;

/**
 * The wait dialog shown while another app opens.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }
}
