/*
 * Shares the good passed as the serializable "good" extra. onCreate fills the parallel images and
 * checked lists for a horizontal list of check boxes, then asks the server for the good's tkl,
 * which arrives as message 0. A share click copies the share text, then downloads the chosen
 * pictures on a worker thread. It sends the files back as message 1, with the clicked view's id in
 * arg1. picturesReady then opens the target app with ACTION_SEND_MULTIPLE, or saves the pictures
 * to the gallery for the save button. Subclasses change the page through layoutId, showGood,
 * showShareInfo, textLines and onImagesChosen.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.TaoBaPriceUtils;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Shares the "good": its share text (the shown lines) and the pictures chosen from its list go to
 * WeChat, moments, QQ or Qzone through Android's share intent, or the pictures are saved.
 */
public class ShareActivity extends BaseActivity {
    public RecyclerView listView;
    public TextView fuzhi, title, tv_before_price, tv_after_price, yang_icon_text, home_tuijian_jiage, tishi;
    public ImageView from_logo;

    protected HashMap good;
    /** The estimated earnings of the good. */
    protected String earn;
    /**
     * The tkl stays empty until the server reply arrives, so text copied before then has no tkl in
     * it.
     */
    protected String tkl = "";
    /**
     * images and checked are indexed together and always have the same size. Every picture starts
     * out chosen.
     */
    protected final ArrayList<String> images = new ArrayList<>();
    protected final ArrayList<Boolean> checked = new ArrayList<>();
    private Handler handler;

    /**
     * ShopInfoBaseActivity also uses this static helper to copy the description.
     */
    public static void copy(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
    }

    protected int layoutId() {
        return R.layout.shareactivity_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before bind, so the views exist when they are looked up.
        setContentView(layoutId());
        unbinder = ButterKnife.bind(this);
        setTitleName("分享商品");
        good = (HashMap) getIntent().getSerializableExtra("good");
        // earn is computed once here, before showGood, and subclasses read it from there.
        earn = TaoBaPriceUtils.dealPrice(String.valueOf(good.get("coupon_price")), String.valueOf(good.get("commission_money")));
        for (Object image : (List) good.get("images")) {
            images.add(String.valueOf(image));
            checked.add(true);
        }
        // The handler must exist before the request below hands it to toHandler.
        initHandler();
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(new CommonAdapter<String>(this, R.layout.share_image_item, images) {
            @Override
            protected void convert(ViewHolder holder, String image, final int position) {
                Glide.with(ShareActivity.this).load(image).into((ImageView) holder.getView(R.id.share_image));
                CheckBox box = holder.getView(R.id.share_image_box);
                // The listener is cleared before setChecked. Otherwise a recycled row's old
                // listener would write this row's state into the previous position.
                box.setOnCheckedChangeListener(null);
                box.setChecked(checked.get(position));
                // The captured position is where the new state is written back, and then the
                // chosen-picture count is refreshed.
                box.setOnCheckedChangeListener((button, isChecked) -> {
                    checked.set(position, isChecked);
                    onImagesChosen();
                });
            }
        });
        title.setText(String.valueOf(good.get("title")));
        tv_before_price.setText("【原价】¥" + good.get("zk_final_price"));
        tv_after_price.setText("【券后价】¥" + good.get("coupon_price"));
        // This runs after the adapter is set, because ShareActivity_2's override calls
        // listView.getAdapter().
        showGood();
        MySelfService.getInstance(this).getGoodsTkl(String.valueOf(good.get("origin_id")), ShopInfoBaseActivity.toHandler(this, handler, 0));
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Message codes: 0 is the tkl reply, 1 is the downloaded files with the clicked
                // view id in arg1, and 2 is text to show as a toast.
                switch (msg.what) {
                    case 0:
                        HashMap data = (HashMap) msg.obj;
                        tkl = String.valueOf(data.get("tkl"));
                        showShareInfo(data);
                        break;
                    case 1:
                        picturesReady(msg.arg1, (ArrayList<File>) msg.obj);
                        break;
                    case 2:
                        ToastUtils.showCenter(ShareActivity.this, String.valueOf(msg.obj));
                        break;
                }
                return false;
            }
        });
    }

    protected void showGood() {
        from_logo.setBackgroundResource(ShopInfoBaseActivity.logoOf(ShopInfoBaseActivity.typeOf(good)));
        home_tuijian_jiage.setText(String.valueOf(good.get("coupon_price")));
    }

    /** Shows what the server made for sharing: the tkl, download_url and description. */
    protected void showShareInfo(HashMap data) {
        // The base page uses only the tkl line. ShareActivity_2 shows the rest of the data.
        tishi.setText(tklLine());
    }

    protected String tklLine() {
        return "【淘口令】复制这条信息" + tkl + "，打开APP即可领券购买";
    }

    /** The views whose text makes the share text, in order; those not shown are left out. */
    protected View[] textLines() {
        // The order here is the order of lines in the share text.
        return new View[]{title, tv_before_price, tv_after_price, tishi};
    }

    /** Called when the chosen pictures change. */
    protected void onImagesChosen() {
    }

    /**
     * Visible lines are joined with a newline, and none is put before the first line. For example,
     * if title shows "A", the old price is hidden, the new price shows "B" and tishi shows "C",
     * the result is "A\nB\nC".
     */
    public String shareText() {
        StringBuilder text = new StringBuilder();
        for (View line : textLines()) {
            if (line.getVisibility() == View.VISIBLE) {
                text.append(text.length() > 0 ? "\n" : "").append(lineText(line));
            }
        }
        return text.toString();
    }

    /**
     * A TextView gives its own text, and any other view is treated as a ViewGroup whose children
     * are joined with no separator. Child visibility is not checked. textLines must return only
     * TextViews or ViewGroups, or the cast fails.
     */
    private static String lineText(View line) {
        if (line instanceof TextView) {
            return ((TextView) line).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) line).getChildCount(); i++) {
            text.append(lineText(((ViewGroup) line).getChildAt(i)));
        }
        return text.toString();
    }

    /**
     * The chosen pictures keep their list order, and this order later decides their file numbers.
     */
    protected ArrayList<String> chosenImages() {
        ArrayList<String> chosen = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            if (checked.get(i)) {
                chosen.add(images.get(i));
            }
        }
        return chosen;
    }

    public void onFuzhiClick() {
        copy(this, shareText());
        ToastUtils.showCenter(this, "文案已复制");
    }

    public void shareLayoutClick(final View view) {
        final ArrayList<String> chosen = chosenImages();
        // With nothing chosen, nothing is copied or downloaded.
        if (chosen.isEmpty()) {
            ToastUtils.showCenter(this, "请选择要分享的图片");
            return;
        }
        // Only the save button skips copying the text, and its toast leaves that out too.
        if (view.getId() != R.id.bc_layout) {
            copy(this, shareText());
        }
        final File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share");
        // Files are named origin_id_index.jpg, so sharing the same good again overwrites the
        // earlier files.
        final String name = String.valueOf(good.get("origin_id"));
        // Downloads run off the main thread, where Android forbids network access.
        new Thread(() -> {
            try {
                dir.mkdirs();
                ArrayList<File> files = new ArrayList<>();
                for (int i = 0; i < chosen.size(); i++) {
                    File file = new File(dir, name + "_" + i + ".jpg");
                    try (InputStream in = new URL(chosen.get(i)).openStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    files.add(file);
                }
                // The view id goes through arg1 so picturesReady can pick the target after the
                // thread ends.
                handler.sendMessage(handler.obtainMessage(1, view.getId(), 0, files));
            } catch (Exception e) {
                // One failed picture drops the whole batch. Files already written stay in the
                // directory.
                handler.sendMessage(handler.obtainMessage(2, "图片下载失败"));
            }
        }).start();
    }

    private void picturesReady(int viewId, ArrayList<File> files) {
        // Each share button maps to an app component written as package/class, where a leading dot
        // stands for the package. Any other id, including the save button, gives null and saves
        // instead.
        String target = viewId == R.id.weinxin_layout ? "com.tencent.mm/.ui.tools.ShareImgUI"
                : viewId == R.id.pyq_layout ? "com.tencent.mm/.ui.tools.ShareToTimeLineUI"
                : viewId == R.id.qq_layout ? "com.tencent.mobileqq/.activity.JumpActivity"
                : viewId == R.id.qqkongjian_layout ? "com.qzone/com.qzonex.module.operation.ui.QZonePublishMoodActivity" : null;
        if (target == null) {
            String[] paths = new String[files.size()];
            for (int i = 0; i < paths.length; i++) {
                paths[i] = files.get(i).getAbsolutePath();
            }
            // The scan adds the saved files to the media store so gallery apps list them. The
            // files list is never empty here, because an empty choice returned earlier.
            MediaScannerConnection.scanFile(this, paths, null, null);
            ToastUtils.showCenter(this, (viewId == R.id.bc_layout ? "" : "文案已复制，") + "图片已保存到" + files.get(0).getParent());
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            // The authority is the package name plus ".fileprovider", and it must match the
            // provider the app declares.
            uris.add(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setComponent(ComponentName.unflattenFromString(target));
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // The same text goes under both extras.
        intent.putExtra(Intent.EXTRA_TEXT, shareText());
        intent.putExtra("Kdescription", shareText());
        // This lets the target app read the content URIs without holding storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
            ToastUtils.showCenter(this, "文案已复制，可粘贴发送");
        } catch (ActivityNotFoundException e) {
            ToastUtils.showCenter(this, "未安装该应用");
        }
    }

    @Override
    public void onClick(View v) {
    }
}
