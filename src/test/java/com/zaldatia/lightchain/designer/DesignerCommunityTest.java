package com.zaldatia.lightchain.designer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.base.model.AttentionDetailModel;
import com.zaldatia.lightchain.designer.dialog.CommentDetailDialog;
import com.zaldatia.lightchain.designer.dialog.EditDialog;
import com.zaldatia.lightchain.designer.model.DynamicMultiItemEntity;
import com.zaldatia.lightchain.designer.view.FansAndFollowActivity;
import com.zaldatia.lightchain.designer.view.attention.DynamicDetailActivity;
import com.zaldatia.lightchain.designer.view.attention.ReleaseAttentionActivity;
import com.zaldatia.lightchain.designer.view.dynamic.DynamicListSmallImgFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The designer community against the stand-in server: post, like, reply, follow. */
@RunWith(RobolectricTestRunner.class)
public class DesignerCommunityTest {

    private static DynamicListSmallImgFragment personalList(String customerId) {
        Fragment routed = (Fragment) ARouter.getInstance().build("/designer/dynamic/list")
                .withString("type", "personal").withString("customerId", customerId).navigation();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, routed).commitNow();
        return (DynamicListSmallImgFragment) routed;
    }

    private static DynamicMultiItemEntity find(DynamicListSmallImgFragment list, String text) {
        for (DynamicMultiItemEntity item : list.adapter.getData()) {
            if (item.getDynamicModel() != null && (text.equals(item.getDynamicModel().getDynamicTitle())
                    || text.equals(item.getDynamicModel().getDynamicId()))) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void publishedDynamicShowsInTheAuthorsList() {
        String me = TestServer.signIn("13900000801");
        String bean = "{\"imgs\":[{\"imgUrl\":\"https://img.example/a.png\",\"imgWidth\":16,\"imgHeight\":16}]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseAttentionActivity.class)
                .putExtra("type", 0).putExtra("bean", bean).putParcelableArrayListExtra("photos", new ArrayList<>());
        ReleaseAttentionActivity release = Robolectric.buildActivity(ReleaseAttentionActivity.class, intent).setup().get();
        release.etTitle.setText("扎染衬衫");
        release.etDes.setText("手工扎染的第一件");
        // the uploaded images come back to the screen, which publishes them
        release.showImages(release.releaseBean.getImgs());
        TestServer.waitUntil(release::isFinishing);

        DynamicListSmallImgFragment list = personalList(me);
        TestServer.waitUntil(() -> find(list, "扎染衬衫") != null);
        assertEquals("手工扎染的第一件", find(list, "扎染衬衫").getDynamicModel().getDynamicContent());
    }

    @Test
    public void likeRaisesTheCountTheServerReturns() {
        TestServer.signIn("13900000802");
        DynamicListSmallImgFragment list = personalList("1003");
        TestServer.waitUntil(() -> find(list, "3002") != null);
        long before = find(list, "3002").getDynamicModel().getSumLikeCount();
        int position = list.adapter.getData().indexOf(find(list, "3002"));

        View like = new View(list.getContext());
        like.setId(R.id.llLikeClick);
        list.adapter.getOnItemChildClickListener().onItemChildClick(list.adapter, like, position);
        TestServer.waitUntil(() -> find(list, "3002").getDynamicModel().getIsLike() == 1);

        DynamicListSmallImgFragment reloaded = personalList("1003");
        TestServer.waitUntil(() -> find(reloaded, "3002") != null);
        assertEquals(before + 1, find(reloaded, "3002").getDynamicModel().getSumLikeCount());
    }

    @Test
    public void replyShowsUnderTheComment() {
        TestServer.signIn("13900000803");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommentDetailDialog comments = new CommentDetailDialog(host, "3001", "1001");
        comments.show();
        TestServer.waitUntil(() -> comments.commentAdapter != null && !comments.commentAdapter.getData().isEmpty());

        // reply to the first comment: the reply box opens, the text is sent
        comments.commentAdapter.actionListener.onCommentClick(0);
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest instanceof EditDialog);
        EditDialog edit = (EditDialog) latest;
        edit.etComment.setText("谢谢喜欢");
        edit.tvSend.performClick();

        TestServer.waitUntil(() -> {
            for (AttentionDetailModel.HotCommentsBean.ReplyVOSBean reply : comments.comments.get(0).getReplyVOSBeanList()) {
                if ("谢谢喜欢".equals(reply.getReplyContent())) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void followAddsMeToTheAuthorsFans() {
        String me = TestServer.signIn("13900000804");
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class).putExtra("dynamicId", "3002");
        DynamicDetailActivity activity = Robolectric.buildActivity(DynamicDetailActivity.class, detail).setup().get();
        TestServer.waitUntil(() -> activity.attentionDetail != null);
        activity.mLayoutAttention.performClick();
        TestServer.waitUntil(() -> activity.attentionDetail.getIsAttention() == 1);

        Intent fans = new Intent(RuntimeEnvironment.getApplication(), FansAndFollowActivity.class)
                .putExtra("type", 1).putExtra("customerId", "1003");
        FansAndFollowActivity list = Robolectric.buildActivity(FansAndFollowActivity.class, fans).setup().get();
        TestServer.waitUntil(() -> list.adapter != null && list.adapter.getData().stream().anyMatch(f -> me.equals(f.getCustomerId())));
    }
}
