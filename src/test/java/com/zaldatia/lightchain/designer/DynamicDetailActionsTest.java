package com.zaldatia.lightchain.designer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.base.model.AttentionDetailModel;
import com.zaldatia.lightchain.designer.dialog.CommentDetailDialog;
import com.zaldatia.lightchain.designer.dialog.CommentReplyActionDialog;
import com.zaldatia.lightchain.designer.model.DynamicMultiItemEntity;
import com.zaldatia.lightchain.designer.view.attention.DynamicDetailActivity;
import com.zaldatia.lightchain.designer.view.attention.ReleaseAttentionActivity;
import com.zaldatia.lightchain.designer.view.dynamic.DynamicListSmallImgFragment;
import com.zaldatia.lightchain.mine.view.MyCollectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** A dynamic's detail page: collect, delete my comment, delete my dynamic. */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailActionsTest {

    private static DynamicDetailActivity detail(String dynamicId) {
        ARouter.getInstance().build("/designer/attention/detail").withString("dynamicId", dynamicId).navigation();
        DynamicDetailActivity activity = Screens.started(DynamicDetailActivity.class);
        TestServer.waitUntil(() -> activity.attentionDetail != null && activity.attentionModels != null);
        return activity;
    }

    private static DynamicMultiItemEntity find(DynamicListSmallImgFragment list, String idOrTitle) {
        if (list.adapter == null) {
            return null;
        }
        for (DynamicMultiItemEntity item : list.adapter.getData()) {
            if (item.getDynamicModel() != null && (idOrTitle.equals(item.getDynamicModel().getDynamicId())
                    || idOrTitle.equals(item.getDynamicModel().getDynamicTitle()))) {
                return item;
            }
        }
        return null;
    }

    private static int indexOf(CommentDetailDialog dialog, String text) {
        for (int i = 0; dialog.comments != null && i < dialog.comments.size(); i++) {
            AttentionDetailModel.HotCommentsBean comment = dialog.comments.get(i);
            if (text.equals(comment.getCommentContent())) {
                return i;
            }
        }
        return -1;
    }

    /** Post step 2 publishes what step 1 handed it (one uploaded image). */
    private static void publish(String title, String text) {
        String bean = "{\"imgs\":[{\"imgUrl\":\"https://img.example/b.png\",\"imgWidth\":16,\"imgHeight\":16}]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseAttentionActivity.class)
                .putExtra("type", 0).putExtra("bean", bean).putParcelableArrayListExtra("photos", new ArrayList<>());
        ReleaseAttentionActivity release = Robolectric.buildActivity(ReleaseAttentionActivity.class, intent).setup().get();
        release.etTitle.setText(title);
        release.etDes.setText(text);
        release.showImages(release.releaseBean.getImgs());
        TestServer.waitUntil(release::isFinishing);
    }

    @Test
    public void collectRaisesTheCountAndShowsInMyCollections() {
        TestServer.signIn("13900000811");
        DynamicDetailActivity page = detail("3001");
        long before = page.attentionModels.get(0).getCollectCount();
        page.adapter.getOnItemChildClickListener().onItemChildClick(page.adapter, Screens.view(page, R.id.llCollect), 0);
        TestServer.waitUntil(() -> page.attentionModels.get(0).getIsCollect() == 1);

        assertEquals(before + 1, detail("3001").attentionModels.get(0).getCollectCount());
        // Mine > 收藏
        ARouter.getInstance().build("/mine/mine/collect").navigation();
        MyCollectActivity mine = Screens.started(MyCollectActivity.class);
        DynamicListSmallImgFragment list = (DynamicListSmallImgFragment) mine.fragment;
        TestServer.waitUntil(() -> find(list, "3001") != null);
    }

    @Test
    public void likingACommentRaisesItsCount() {
        TestServer.signIn("13900000814");
        DynamicDetailActivity page = detail("3001");
        page.adapter.getOnItemChildClickListener().onItemChildClick(page.adapter, Screens.view(page, R.id.llMoreComment), 0);
        CommentDetailDialog comments = (CommentDetailDialog) ShadowDialog.getLatestDialog();
        TestServer.waitUntil(() -> indexOf(comments, "配色好看") >= 0);
        int row = indexOf(comments, "配色好看");
        long before = comments.comments.get(row).getSumLikeCount();
        comments.commentAdapter.actionListener.onLikeClick(row);
        TestServer.waitUntil(() -> comments.comments.get(row).getIsLike() == 1);

        comments.loadComments("3001");
        TestServer.waitUntil(() -> indexOf(comments, "配色好看") >= 0 && comments.comments.get(indexOf(comments, "配色好看")).getIsLike() == 1);
        assertEquals(before + 1, comments.comments.get(indexOf(comments, "配色好看")).getSumLikeCount());
    }

    @Test
    public void myCommentCanBeDeletedByLongPress() {
        TestServer.signIn("13900000812");
        DynamicDetailActivity page = detail("3002");
        page.adapter.getOnItemChildClickListener().onItemChildClick(page.adapter, Screens.view(page, R.id.llMoreComment), 0);
        CommentDetailDialog comments = (CommentDetailDialog) ShadowDialog.getLatestDialog();
        TestServer.waitUntil(() -> comments.commentAdapter != null);
        comments.etComment.setText("说错了，删掉");
        comments.tvSend.performClick();
        TestServer.waitUntil(() -> indexOf(comments, "说错了，删掉") >= 0);

        Screens.layout(comments.rvCommentDetail);
        comments.commentAdapter.getViewByPosition(indexOf(comments, "说错了，删掉"), R.id.llComment).performLongClick();
        CommentReplyActionDialog actions = (CommentReplyActionDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, actions.tvDelete.getVisibility());
        actions.tvDelete.performClick();
        TestServer.waitUntil(() -> !actions.isShowing());
        TestServer.waitUntil(() -> comments.comments != null && indexOf(comments, "说错了，删掉") < 0);
    }

    @Test
    public void myDynamicCanBeDeletedFromItsMoreMenu() {
        String me = TestServer.signIn("13900000813");
        publish("留着", "这件还要");
        publish("旧作", "不想要了");
        DynamicListSmallImgFragment mine = Screens.fragment("/designer/dynamic/list", "type", "personal", "customerId", me);
        TestServer.waitUntil(() -> find(mine, "旧作") != null);

        DynamicDetailActivity page = detail(find(mine, "旧作").getDynamicModel().getDynamicId());
        assertEquals(View.VISIBLE, page.imgMore.getVisibility());
        page.imgMore.performClick();
        assertTrue(Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        TestServer.waitUntil(page::isFinishing);

        DynamicListSmallImgFragment after = Screens.fragment("/designer/dynamic/list", "type", "personal", "customerId", me);
        TestServer.waitUntil(() -> find(after, "留着") != null);
        assertEquals(null, find(after, "旧作"));
    }
}
