package com.zaldatia.lightchain.designer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.base.model.SaleCommodityListModel;
import com.zaldatia.lightchain.designer.model.DynamicDetailModel;
import com.zaldatia.lightchain.designer.view.FansAndFollowActivity;
import com.zaldatia.lightchain.designer.view.attention.AddAttentionActivity;
import com.zaldatia.lightchain.designer.view.attention.AttentionGoodSListFragment;
import com.zaldatia.lightchain.designer.view.dynamic.DynamicListBigImgFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Explore's follow tab (follow an author, report a dynamic), my follows list, tagging goods on a post. */
@RunWith(RobolectricTestRunner.class)
public class FollowFeedTest {

    /** The follow tab as ExploreFragment's pager shows it. */
    private static DynamicListBigImgFragment followTab() {
        DynamicListBigImgFragment tab = Screens.fragment("/designer/DynamicListBigImgFragment", "type", "attention");
        tab.setUserVisibleHint(true);
        return tab;
    }

    private static int indexOf(DynamicListBigImgFragment tab, String dynamicId) {
        for (int i = 0; tab.pageAdapter != null && i < tab.pageAdapter.getData().size(); i++) {
            if (dynamicId.equals(tab.pageAdapter.getData().get(i).getDynamicId())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void followedAuthorShowsInMyFollowsAndTheFollowTab() {
        TestServer.signIn("13900000831");
        DynamicListBigImgFragment tab = followTab();
        // no follows yet: the tab recommends dynamics, each with a follow button
        TestServer.waitUntil(() -> "NoAttention".equals(tab.headerState) && indexOf(tab, "3001") >= 0);
        int row = indexOf(tab, "3001");
        tab.pageAdapter.getOnItemChildClickListener().onItemChildClick(tab.pageAdapter, Screens.view(tab.getContext(), R.id.cvFollow), row);
        TestServer.waitUntil(() -> tab.pageAdapter.getData().get(row).getIsAttention() == 1);

        // Mine > 关注
        ARouter.getInstance().build("/designer/mine/follow").withInt("type", 0).navigation();
        FansAndFollowActivity follows = Screens.started(FansAndFollowActivity.class);
        TestServer.waitUntil(() -> follows.adapter != null && follows.adapter.getData().stream().anyMatch(f -> "1001".equals(f.getCustomerId())));

        DynamicListBigImgFragment again = followTab();
        TestServer.waitUntil(() -> indexOf(again, "3001") >= 0);
        assertEquals(-1, indexOf(again, "3002"));
    }

    @Test
    public void reportingADynamicConfirms() {
        TestServer.signIn("13900000832");
        DynamicListBigImgFragment tab = followTab();
        TestServer.waitUntil(() -> indexOf(tab, "3002") >= 0);
        DynamicDetailModel model = tab.pageAdapter.getData().get(indexOf(tab, "3002"));
        tab.reportListener.onReport(model, indexOf(tab, "3002"));
        assertTrue(Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报"));
        TestServer.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("举报成功", String.valueOf(((android.widget.TextView) ShadowToast.getLatestToast().getView()).getText()));
    }

    @Test
    public void goodsFoundBySearchAreTaggedOnThePhoto() {
        TestServer.signIn("13900000833");
        String bean = "{\"imgs\":[{\"imgUrl\":\"https://img.example/d.png\",\"imgWidth\":16,\"imgHeight\":16}]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAttentionActivity.class)
                .putExtra("from", 2).putExtra("bean", bean).putParcelableArrayListExtra("photos", new ArrayList<>());
        AddAttentionActivity add = Robolectric.buildActivity(AddAttentionActivity.class, intent).setup().get();
        add.llAddLabel.performClick();
        TestServer.waitUntil(() -> add.getSupportFragmentManager().findFragmentByTag("goods") != null);
        AttentionGoodSListFragment goods = (AttentionGoodSListFragment) add.getSupportFragmentManager().findFragmentByTag("goods");
        // hot goods first, then what the search finds
        TestServer.waitUntil(() -> goods.commodityAdapter != null && goods.commodityAdapter.getData().size() > 1);
        goods.etSearch.setText("卫衣");
        TestServer.waitUntil(() -> !goods.commodityAdapter.getData().isEmpty() && goods.commodityAdapter.getData().stream()
                .allMatch(g -> g.getGoodsSpuName().contains("卫衣")));
        SaleCommodityListModel hoodie = goods.commodityAdapter.getData().get(0);
        assertEquals("连帽卫衣", hoodie.getGoodsSpuName());
        goods.commodityAdapter.getOnItemClickListener().onItemClick(goods.commodityAdapter, goods.rvCommodity, 0);
        assertEquals("连帽卫衣", add.goodsModel.getGoodsSpuName());
    }
}
