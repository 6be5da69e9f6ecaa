package com.zaldatia.lightchain.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.base.LChainApplication;
import com.zaldatia.lightchain.shop.view.H5WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * Sharing from an H5 page: the page's commonShare call opens the share sheet with the channels it
 * names; WeChat needs the WeChat client (absent here: the share SDK reports it not installed), the
 * link is copied.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonShareDialogTest {

    private static final String DATA = "{\"title\":\"夏季新款\",\"desc\":\"来看看\",\"shareUrl\":\"https://h5.example/shop/details?goodsSpuNum=SPU001\"}";

    private CommonShareDialog open(H5WebActivity page, String channels) {
        page.commonShare("分享至", channels, "2", "", DATA, "0");
        ShadowLooper.idleMainLooper();
        return (CommonShareDialog) ShadowDialog.getLatestDialog();
    }

    /** The app's toasts carry their text in their own view when the app styles them. */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() instanceof TextView ? ((TextView) toast.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void wechatAsksForTheClientAndTheLinkIsCopied() {
        TestServer.pointAppAtServer();
        ((LChainApplication) RuntimeEnvironment.getApplication()).initModules();
        String path = TestServer.get().baseUrl().replaceAll("/+$", "") + "/shop/details?goodsSpuNum=SPU001";
        H5WebActivity page = Robolectric.buildActivity(H5WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), H5WebActivity.class).putExtra("path", path)).setup().get();

        CommonShareDialog sheet = open(page, "14");
        assertTrue(sheet.isShowing());
        assertEquals("分享至", sheet.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, sheet.rbContentToWechat.getVisibility());
        assertEquals(View.GONE, sheet.rbContentToCircle.getVisibility());
        assertEquals(View.GONE, sheet.rbCreatePic.getVisibility());
        assertEquals(View.VISIBLE, sheet.rbCopyLink.getVisibility());

        sheet.rbContentToWechat.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请安装微信", lastToast());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(sheet.isShowing());

        sheet = open(page, "14");
        sheet.rbCopyLink.performClick();
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://h5.example/shop/details?goodsSpuNum=SPU001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接已复制", lastToast());
        assertFalse(sheet.isShowing());
    }
}
