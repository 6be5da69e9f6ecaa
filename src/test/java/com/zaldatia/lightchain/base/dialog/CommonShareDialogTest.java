/*
 * Opens a goods H5 page from the first row of the Home tab's goods grid, then calls the page's
 * JavaScript bridge method commonShare from a separate thread to bring up the share sheet. The
 * single test checks which channel buttons the channel string "14" leaves visible. It then taps
 * WeChat, expecting the install toast and the sheet closed once the main looper has run two
 * seconds. Last, it reopens the sheet and taps copy-link, expecting DATA's shareUrl on the
 * clipboard and the copied toast. Activities opened through TestServer.open are ended after each
 * test, so none of them reach the next one.
 */
package com.zaldatia.lightchain.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.MainActivity;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.custom.view.fragment.GoodsFragment;
import com.zaldatia.lightchain.designer.Screens;
import com.zaldatia.lightchain.home.view.home.HomeRecommendFragment;
import com.zaldatia.lightchain.shop.view.H5WebActivity;
import com.zaldatia.xlibrary.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * Sharing from an H5 page (a goods page opened from the Home tab): the page's commonShare call opens the share sheet with the channels it
 * names; WeChat needs the WeChat client (absent here: the share SDK reports it not installed), the
 * link is copied.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonShareDialogTest {

    /**
     * The share payload passed as commonShare's data argument; its shareUrl is the exact text the
     * copy-link step expects on the clipboard.
     */
    private static final String DATA = "{\"title\":\"夏季新款\",\"desc\":\"来看看\",\"shareUrl\":\"https://h5.example/shop/details?goodsSpuNum=SPU001\"}";

    /** The page's script calls androidX.commonShare: the WebView runs the bridge on its own thread. */
    private CommonShareDialog open(H5WebActivity page, String channels) throws InterruptedException {
        // The object registered on the WebView under "androidX" is cast to H5WebActivity, so the
        // bridge here is the page activity itself.
        H5WebActivity bridge = (H5WebActivity) shadowOf(page.webView).getJavascriptInterface("androidX");
        // The bridge runs on its own thread, named "JavaBridge", which is joined before going on;
        // the sheet it asks for is only shown once idleMainLooper runs the work queued on the main
        // thread.
        Thread script = new Thread(() -> bridge.commonShare("分享至", channels, "2", "", DATA, "0"), "JavaBridge");
        script.start();
        script.join();
        ShadowLooper.idleMainLooper();
        // The sheet is the latest dialog Robolectric recorded; the cast fails if the bridge showed
        // a different dialog.
        return (CommonShareDialog) ShadowDialog.getLatestDialog();
    }

    /** The app's toasts carry their text in their own view when the app styles them. */
    private static String lastToast() {
        // Returns null when no toast has been shown yet.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast whose view is a TextView is read from that view; any other toast falls back to
        // the shadow's recorded text.
        return toast.getView() instanceof TextView ? ((TextView) toast.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Runs after every test, so screens left open here do not act during the next test.
     */
    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /** A goods page: the first row of the Home tab's goods grid, the page dragged up to it. */
    private static H5WebActivity goodsPage() {
        // The flag is stored before MainActivity is created, so the activity reads false when it
        // starts.
        SPUtils.getInstance().put("isFirstInApp", false);
        MainActivity main = TestServer.open(MainActivity.class, new Intent());
        ShadowLooper.idleMainLooper();
        HomeRecommendFragment home = (HomeRecommendFragment) main.homeFragment.getFragments().get(0);
        // Waits for the home fragment to hold six child fragments, because the goods grid is taken
        // as the sixth, at index 5.
        TestServer.waitUntil(() -> home.isAdded() && home.getChildFragmentManager().getFragments().size() == 6);
        GoodsFragment goods = (GoodsFragment) home.getChildFragmentManager().getFragments().get(5);
        TestServer.waitUntil(() -> goods.getView() != null && !goods.getGoodsAdapter().getData().isEmpty());
        RecyclerView grid = goods.getGoodsAdapter().getRecyclerView();
        // Row 0 must have a view holder before the scroll view can be dragged until that row's
        // item view is on screen and then tapped.
        TestServer.waitUntil(() -> grid.findViewHolderForAdapterPosition(0) != null);
        Finger.dragUntilShown(home.getView().findViewById(R.id.scrollView), grid.findViewHolderForAdapterPosition(0).itemView);
        Finger.tap(Screens.row(grid, 0));
        Intent next;
        // Drains the started-activity queue until an intent targets H5WebActivity; any other
        // intents are dropped, and an empty queue leaves next null for the assertion below.
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !H5WebActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull("no goods page", next);
        return TestServer.open(H5WebActivity.class, next);
    }

    @Test
    public void wechatAsksForTheClientAndTheLinkIsCopied() throws Exception {
        TestServer.startApp();
        H5WebActivity page = goodsPage();

        // With channels "14" the assertions expect only the WeChat and copy-link buttons, with the
        // circle and picture buttons gone.
        CommonShareDialog sheet = open(page, "14");
        assertTrue(sheet.isShowing());
        assertEquals("分享至", sheet.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, sheet.rbContentToWechat.getVisibility());
        assertEquals(View.GONE, sheet.rbContentToCircle.getVisibility());
        assertEquals(View.GONE, sheet.rbCreatePic.getVisibility());
        assertEquals(View.VISIBLE, sheet.rbCopyLink.getVisibility());

        Finger.tap(sheet.rbContentToWechat);
        // No WeChat client is installed under the test, so tapping WeChat gives the install toast
        // instead of sharing.
        assertEquals("请安装微信", lastToast());
        // The looper is advanced two seconds before the sheet is checked as closed.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(sheet.isShowing());

        // A new sheet is needed because the first one has closed; copy-link closes it without any
        // further looper time.
        sheet = open(page, "14");
        Finger.tap(sheet.rbCopyLink);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://h5.example/shop/details?goodsSpuNum=SPU001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接已复制", lastToast());
        assertFalse(sheet.isShowing());
    }
}
