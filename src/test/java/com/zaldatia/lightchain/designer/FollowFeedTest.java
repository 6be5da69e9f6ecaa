/*
 * Robolectric tests of Explore's follow tab, the follows list, reporting a dynamic and tagging
 * goods on a photo post. followTab returns the tab once its page adapter is built and attached,
 * and row turns a dynamic id into an adapter position past the list's headers. Each test signs in,
 * acts through Finger and polls models with TestServer.waitUntil before asserting on them or on
 * the views bound from them.
 */
package com.zaldatia.lightchain.designer;

import com.zaldatia.lightchain.Finger;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.base.model.SaleCommodityListModel;
import com.zaldatia.lightchain.designer.model.DynamicDetailModel;
import com.zaldatia.lightchain.designer.view.FansAndFollowActivity;
import com.zaldatia.lightchain.designer.view.attention.AddAttentionActivity;
import com.zaldatia.lightchain.designer.view.attention.AttentionGoodSListFragment;
import com.zaldatia.lightchain.designer.view.dynamic.DynamicListBigImgFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/** Explore's follow tab (follow an author, report a dynamic), my follows list, tagging goods on a post. */
@RunWith(RobolectricTestRunner.class)
public class FollowFeedTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /** Explore's follow tab. */
    private static DynamicListBigImgFragment followTab() {
        DynamicListBigImgFragment tab = (DynamicListBigImgFragment) Screens.explore(0).getFragments().get(0);
        // Waiting for the adapter to be attached, not just built, makes row lookups on the
        // RecyclerView work.
        TestServer.waitUntil(() -> tab.pageAdapter != null && tab.recyclerView.getAdapter() == tab.pageAdapter);
        return tab;
    }

    private static int indexOf(DynamicListBigImgFragment tab, String dynamicId) {
        // Gives -1 while the adapter is unset or the dynamic absent, so callers can poll it.
        for (int i = 0; tab.pageAdapter != null && i < tab.pageAdapter.getData().size(); i++) {
            if (dynamicId.equals(tab.pageAdapter.getData().get(i).getDynamicId())) {
                return i;
            }
        }
        return -1;
    }

    /** The row showing a dynamic (the list's headers come first). */
    private static View row(DynamicListBigImgFragment tab, String dynamicId) {
        // Headers take the first positions: with one header, the dynamic at data index 2 sits at
        // position 3.
        return Screens.row(tab.recyclerView, tab.pageAdapter.getHeaderLayoutCount() + indexOf(tab, dynamicId));
    }

    @Test
    public void followedAuthorShowsInMyFollowsAndTheFollowTabUntilUnfollowed() {
        TestServer.signIn("13900000831");
        DynamicListBigImgFragment tab = followTab();
        // no follows yet: the tab recommends dynamics, each with a follow button
        TestServer.waitUntil(() -> "NoAttention".equals(tab.headerState) && indexOf(tab, "3001") >= 0);
        DynamicDetailModel recommended = tab.pageAdapter.getData().get(indexOf(tab, "3001"));
        // The recommended dynamic starts unfollowed.
        assertEquals(0, recommended.getIsAttention());
        Finger.tap(row(tab, "3001").findViewById(R.id.cvFollow));
        // the follow may refresh the tab, so the row's model is looked up again
        TestServer.waitUntil(() -> recommended.getIsAttention() == 1 || indexOf(tab, "3001") < 0
                || tab.pageAdapter.getData().get(indexOf(tab, "3001")).getIsAttention() == 1);

        // Mine > 关注
        ARouter.getInstance().build("/designer/mine/follow").withInt("type", 0).navigation();
        FansAndFollowActivity follows = Screens.started(FansAndFollowActivity.class);
        // The author followed from 3001's row is expected as customer 1001 in the follows list.
        TestServer.waitUntil(() -> follows.adapter != null && follows.adapter.getData().stream().anyMatch(f -> "1001".equals(f.getCustomerId())));

        DynamicListBigImgFragment again = followTab();
        TestServer.waitUntil(() -> indexOf(again, "3001") >= 0);
        // Once an author is followed, the tab shows that author's dynamics: 3001 is there and 3002
        // is not.
        assertEquals(-1, indexOf(again, "3002"));
        assertEquals(1, again.pageAdapter.getData().get(indexOf(again, "3001")).getImgUrls().size());

        // unfollow in my follows: the row reads 关注 again
        TextView button = Screens.row(follows.rvFansAndFollow, 0).findViewById(R.id.tvFansFollow);
        // The first row is the followed author, so its button reads as followed.
        assertEquals("已关注", button.getText().toString());
        Finger.tap(button);
        TestServer.waitUntil(() -> "+ 关注".equals(((TextView) Screens.row(follows.rvFansAndFollow, 0).findViewById(R.id.tvFansFollow)).getText().toString()));
    }

    @Test
    public void theRecommendBatchRestsAndAFollowMarksItsRow() {
        TestServer.signIn("13900000834");
        DynamicListBigImgFragment tab = followTab();
        TestServer.waitUntil(() -> "NoAttention".equals(tab.headerState) && indexOf(tab, "3002") >= 0);
        // one batch fills the window: the tab is not asked again while it rests
        String batch = "api/light-chain-social/v2/app/dynamic/recommend-dynamic/list";
        // The first settle lets the tab finish loading; the count is taken only after it.
        Screens.settle(tab.requireView().getRootView());
        int asked = TestServer.get().requests(batch);
        Screens.settle(tab.requireView().getRootView());
        // A second settle must not send another request for the recommend batch.
        assertEquals(asked, TestServer.get().requests(batch));
        Finger.tap(row(tab, "3002").findViewById(R.id.cvFollow));
        // Following from a recommended row changes its button text to "查看".
        TestServer.waitUntil(() -> "查看".contentEquals(((TextView) row(tab, "3002").findViewById(R.id.tvFollow)).getText()));
    }

    @Test
    public void reportingADynamicConfirms() {
        TestServer.signIn("13900000832");
        DynamicListBigImgFragment tab = followTab();
        TestServer.waitUntil(() -> indexOf(tab, "3002") >= 0);
        // a long press on the dynamic's picture
        ViewPager pictures = row(tab, "3002").findViewById(R.id.vpPic);
        // The long press goes to the first page of the picture pager.
        Finger.press(pictures.getChildAt(0));
        // The looper is idled so the menu opened by the long press is showing.
        ShadowLooper.idleMainLooper();
        assertTrue(Finger.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报"));
        TestServer.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("举报成功", String.valueOf(((android.widget.TextView) ShadowToast.getLatestToast().getView()).getText()));
    }

    @Test
    public void goodsFoundBySearchAreTaggedOnThePhoto() {
        TestServer.signIn("13900000833");
        AddAttentionActivity add = Screens.photoPage();
        Finger.tap(add.llAddLabel);
        TestServer.waitUntil(() -> add.getSupportFragmentManager().findFragmentByTag("goods") != null);
        AttentionGoodSListFragment goods = (AttentionGoodSListFragment) add.getSupportFragmentManager().findFragmentByTag("goods");
        // hot goods first, then what the search finds
        TestServer.waitUntil(() -> goods.commodityAdapter != null && goods.commodityAdapter.getData().size() > 1);
        goods.etSearch.setText("卫衣");
        // The non-empty check matters because allMatch is true on an empty list.
        TestServer.waitUntil(() -> !goods.commodityAdapter.getData().isEmpty() && goods.commodityAdapter.getData().stream()
                .allMatch(g -> g.getGoodsSpuName().contains("卫衣")));
        SaleCommodityListModel hoodie = goods.commodityAdapter.getData().get(0);
        assertEquals("连帽卫衣", hoodie.getGoodsSpuName());
        Finger.tap(Screens.row(goods.rvCommodity, 0));
        // Tapping the found row stores the chosen goods on the post page.
        assertEquals("连帽卫衣", add.goodsModel.getGoodsSpuName());
    }
}
