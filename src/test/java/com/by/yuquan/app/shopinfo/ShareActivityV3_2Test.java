/*
 * Tests the share page the way the Taobao goods page opens it: the test builds
 * ShopTaobaoInfoactivity with a good from the test server, clicks its share control, builds
 * ShareActivityV3_2 from the intent that click started, and waits until the page's tkl is filled.
 * The tests then check the clipboard after the copy buttons and the intents that channel taps
 * start. The helpers read the clipboard's first item, tap after advancing the looper, and read the
 * first byte behind a content URI.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import static com.by.yuquan.app.shopinfo.ShopInfoactivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

public class ShareActivityV3_2Test extends AppTestBase {

    /** The share page as the Taobao goods page's 分享 opens it. */
    ShareActivityV3_2 openFromGoodsPage(HashMap good) throws Exception {
        // Set before the page is built, to the same 0.5 that ShopInfoactivityTest uses, where the
        // page's earnings line reads ¥3.25.
        AppApplication.taobaRate = 0.5;
        ShopTaobaoInfoactivity page = Robolectric.buildActivity(ShopTaobaoInfoactivity.class,
                new Intent().putExtra("good", good)).setup().get();
        // The intent that the share control started carries the good, and it builds the share page
        // just as the app would start it.
        Intent share = click(page, R.id.share_layout);
        final ShareActivityV3_2 activity = Robolectric.buildActivity(ShareActivityV3_2.class, share).setup().get();
        // The tkl arrives after setup, so copy checks made before this wait would see it empty.
        waitUntil(() -> !activity.tkl.isEmpty());
        return activity;
    }

    HashMap good() {
        // Passes the first goods entry through Gson into a HashMap. Each call gives a fresh copy,
        // so putting images into it does not change the server's state.
        return new Gson().fromJson(new Gson().toJson(server.state.getAsJsonArray("goods").get(0)), HashMap.class);
    }

    static String clip(Context context) {
        // If nothing has been copied, getPrimaryClip gives null and this throws.
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void copiedTextFollowsTheCheckedPartsAndTklIsCopiedAlone() throws Exception {
        ShareActivityV3_2 share = openFromGoodsPage(good());
        // The expected tkl is the server's goods_tkl entry for the good's id, 600100200301.
        String tkl = server.state.getAsJsonObject("goods_tkl").get("600100200301").getAsString();

        click(share, R.id.copy_wenan_button);
        String text = clip(share);
        // With every part checked, the copied text starts with the title, the original price, the
        // coupon price and the earnings line, in that order.
        assertTrue(text.startsWith("纯棉短袖T恤男夏季宽松半袖\n【原价】¥39.9\n【券后价】¥19.9\n【下单再省】¥3.25\n"));
        assertTrue(text.contains(tkl) && text.contains("invite_code=YQ10001") && text.contains("【推荐理由】纯棉面料"));

        // Unchecking the earnings box drops the 下单再省 line, so the tkl line follows the coupon
        // price directly.
        click(share, R.id.show_shouyi_box);
        click(share, R.id.copy_wenan_button);
        assertFalse(clip(share).contains("下单再省"));
        assertTrue(clip(share).contains("【券后价】¥19.9\n【淘口令】"));

        // cope_tkl puts only the tkl on the clipboard, with no other text.
        click(share, R.id.cope_tkl);
        assertEquals(tkl, clip(share));
    }

    @Test
    public void channelTapSharesTheChosenPicturesAndSaveKeepsThem() throws Exception {
        HashMap good = good();
        ArrayList<String> images = new ArrayList<>();
        // Three temp files, each holding one byte equal to its index, so a shared URI can be
        // matched to its picture by reading that byte.
        for (int i = 0; i < 3; i++) {
            File picture = File.createTempFile("picture", ".png");
            Files.write(picture.toPath(), new byte[]{(byte) i});
            images.add(picture.toURI().toString());
        }
        good.put("images", images);
        final ShareActivityV3_2 share = openFromGoodsPage(good);
        assertEquals("已选3张", share.selectImg_txt.getText().toString());
        // Tapping the second row's box deselects that picture, so the count drops from 3 to 2.
        share.listView.getChildAt(1).findViewById(R.id.share_image_box).performClick();
        assertEquals("已选2张", share.selectImg_txt.getText().toString());

        // tap is used here because click takes the started intent right away, while the pictures
        // are still being written.
        tap(share, R.id.pyq_layout);
        waitUntil(() -> shadowOf(share).peekNextStartedActivity() != null);
        Intent intent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, intent.getAction());
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", intent.getComponent().getClassName());
        assertEquals(share.shareText(), intent.getStringExtra("Kdescription"));
        ArrayList<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        // The bytes 0 and 2 show that the deselected picture 1 was left out and that the order was
        // kept.
        assertEquals(Arrays.asList(0, 2), Arrays.asList(read(share, uris.get(0)), read(share, uris.get(1))));

        tap(share, R.id.qq_layout);
        waitUntil(() -> shadowOf(share).peekNextStartedActivity() != null);
        assertEquals("com.tencent.mobileqq", shadowOf(share).getNextStartedActivity().getComponent().getPackageName());

        // The first tap on the select-all box clears every picture; the second tap selects all
        // three again.
        click(share, R.id.quanxuan_box);
        assertEquals("已选0张", share.selectImg_txt.getText().toString());
        // click takes whatever this tap starts, so the check at the end sees only what saving
        // starts.
        click(share, R.id.weinxin_layout);
        click(share, R.id.quanxuan_box);
        // The file is deleted first, so that a file left by an earlier run cannot satisfy the wait
        // for it.
        File saved = new File(share.getExternalFilesDir("Pictures"), "share/600100200301_2.jpg");
        saved.delete();
        click(share, R.id.bc_layout);
        waitUntil(saved::exists);
        assertEquals(null, shadowOf(share).getNextStartedActivity());
    }

    /** Clicks without taking the started intent: the pictures are written on another thread first. */
    static void tap(Context context, int id) {
        // Advances the main looper's clock two seconds, as click does, so that the app's gap
        // between clicks does not drop this one.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((ShareActivity) context).findViewById(id).performClick();
    }

    static int read(Context context, Uri uri) throws Exception {
        // Returns the first byte, or -1 if the stream is empty.
        return context.getContentResolver().openInputStream(uri).read();
    }
}
