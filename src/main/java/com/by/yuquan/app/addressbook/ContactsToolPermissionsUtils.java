/*
 * Gives one shared instance that reads the grant state of a set of runtime permissions and reports
 * it through a two-method listener, plus a confirm dialog that opens this app's settings page.
 * checkPermisson does not prompt the user; settingDialog is the route to granting from settings.
 */
package com.by.yuquan.app.addressbook;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.dialog.CommomDialog;

/**
 * Checks ContactsTool's permissions: all granted goes to grantedPermission, any refused to
 * denidePermission. settingDialog offers the app's settings page, where they can be granted.
 */
public class ContactsToolPermissionsUtils {

    public static final int CODE_1 = 1;

    private static ContactsToolPermissionsUtils instance;

    public interface ContactsToolPermissionsUtilsLister {

        public void grantedPermission();

        public void denidePermission();

    }

    /**
     * Lazy creation; synchronized so concurrent first calls cannot build two instances.
     */
    public static synchronized ContactsToolPermissionsUtils getInstance() {
        if (instance == null) {
            instance = new ContactsToolPermissionsUtils();
        }
        return instance;
    }

    /**
     * Stops at the first permission not granted and calls denidePermission once; grantedPermission
     * needs every entry to pass, so an empty array counts as granted.
     */
    public void checkPermisson(Context context, String[] permissions, int requestCode, ContactsToolPermissionsUtilsLister lister) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                lister.denidePermission();
                return;
            }
        }
        lister.grantedPermission();
    }

    public void settingDialog(final Context context, String title, String content) {
        new CommomDialog(context, R.style.dialog, "请在应用设置中开启" + content, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // A package: URI with this app's package name opens that app's own details
                    // page.
                    context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null)));
                }
                // Dismissed for both buttons, since CommomDialog leaves closing to its listener.
                dialog.dismiss();
            }
        }).setTitle(title).show();
    }
}
