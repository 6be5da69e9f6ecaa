/*
 * Robolectric tests that sign in a test account, open a dynamic's detail page from a list fragment
 * and act on it with taps and long presses through Finger. Each action is followed by
 * TestServer.waitUntil polling the activity's or dialog's models, because the data arrives
 * asynchronously. Assertions read both those models and the views bound from them. The helpers
 * match a list row by dynamic id or title, or a comment by its exact text. Others reach into the
 * RecyclerViews nested inside a row, for the hot comments and the replies under a comment.
 */
package com.zaldatia.lightchain.designer;

import com.zaldatia.lightchain.Finger;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;


import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.base.model.AttentionDetailModel;
import com.zaldatia.lightchain.designer.dialog.CommentDetailDialog;
import com.zaldatia.lightchain.designer.dialog.CommentReplyActionDialog;
import com.zaldatia.lightchain.designer.dialog.EditDialog;
import com.zaldatia.lightchain.designer.model.DynamicMultiItemEntity;
import com.zaldatia.lightchain.designer.view.attention.DynamicDetailActivity;
import com.zaldatia.lightchain.designer.view.dynamic.DynamicListSmallImgFragment;
import com.zaldatia.lightchain.mine.view.MyCollectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A dynamic's detail page: collect, the comment row's heart and text, delete my comment, expand a comment's replies, delete my dynamic. */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailActionsTest {

    @After
    public void closeScreens() {
        // Runs after every test, even one whose assertion failed, so each test opens its own
        // screens and finds its own latest dialog.
        TestServer.closeScreens();
    }

    private static int indexOf(DynamicListSmallImgFragment list, String idOrTitle) {
        // The adapter is checked on every pass, so a list whose adapter is not yet built gives -1
        // instead of throwing, which lets waitUntil poll this. An id such as "3001" or a title
        // such as "旧作" both match; items with no dynamic model are skipped.
        for (int i = 0; list.adapter != null && i < list.adapter.getData().size(); i++) {
            DynamicMultiItemEntity item = list.adapter.getData().get(i);
            if (item.getDynamicModel() != null && (idOrTitle.equals(item.getDynamicModel().getDynamicId())
                    || idOrTitle.equals(item.getDynamicModel().getDynamicTitle()))) {
                return i;
            }
        }
        return -1;
    }

    /** The detail of a dynamic, opened by a tap on its row in a list (Explore's recommend list, or my page's). */
    private static DynamicDetailActivity detail(DynamicListSmallImgFragment list, String idOrTitle) {
        // The row index is looked up again after settling rather than reused, since the list may
        // have changed between the wait and the tap.
        TestServer.waitUntil(() -> indexOf(list, idOrTitle) >= 0);
        Screens.settle(list.requireView().getRootView());
        Finger.tap(Screens.row(list.recyclerView, indexOf(list, idOrTitle)));
        DynamicDetailActivity activity = Screens.started(DynamicDetailActivity.class);
        // All three conditions are needed because callers read attentionModels.get(0) and tap
        // parts of row 0 right after this returns.
        TestServer.waitUntil(() -> activity.attentionDetail != null && activity.attentionModels != null && activity.adapter.getItemCount() > 0);
        return activity;
    }

    /** The row of a hot comment under the dynamic in the detail list. */
    private static View hotComment(DynamicDetailActivity page, int index) {
        // The index is a position in the dynamic's hot comments, the same as in getHotComments().
        // findViewHolderForAdapterPosition gives null for a position with no bound holder, so the
        // comment must be laid out in the inner list.
        return Screens.part(page.rvAttention, 0, row -> ((RecyclerView) row.findViewById(R.id.rvAttentionComment))
                .findViewHolderForAdapterPosition(index).itemView);
    }

    private static int indexOf(CommentDetailDialog dialog, String text) {
        // Matching is on the exact content and the first match wins, so each test sends comment
        // texts no other test uses.
        for (int i = 0; dialog.comments != null && i < dialog.comments.size(); i++) {
            AttentionDetailModel.HotCommentsBean comment = dialog.comments.get(i);
            if (text.equals(comment.getCommentContent())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void collectRaisesTheCountAndShowsInMyCollections() {
        TestServer.signIn("13900000811");
        DynamicListSmallImgFragment recommended = Screens.recommended();
        DynamicDetailActivity page = detail(recommended, "3001");
        // The count is taken before the tap so the reopened page can be checked for exactly one
        // more collect.
        long before = page.attentionModels.get(0).getCollectCount();
        Finger.tap(Screens.part(page.rvAttention, 0, R.id.llCollect));
        // This polls the same model object the page holds, which is expected to change to 1 once
        // the server accepts the collect.
        TestServer.waitUntil(() -> page.attentionModels.get(0).getIsCollect() == 1);

        // back in the list, the dynamic opened again
        assertEquals(before + 1, detail(recommended, "3001").attentionModels.get(0).getCollectCount());
        // Mine > 收藏
        ARouter.getInstance().build("/mine/mine/collect").navigation();
        MyCollectActivity mine = Screens.started(MyCollectActivity.class);
        DynamicListSmallImgFragment list = (DynamicListSmallImgFragment) mine.fragment;
        // The collect list loads asynchronously, so it is polled until it holds the collected
        // dynamic.
        TestServer.waitUntil(() -> indexOf(list, "3001") >= 0);
    }

    @Test
    public void myCollectionsTurnedSidewaysShowOneList() {
        TestServer.signIn("13900000819");
        ARouter.getInstance().build("/mine/mine/collect").navigation();
        // ARouter only records the started intent under Robolectric; the activity is built from
        // that intent so a controller can drive its lifecycle.
        ActivityController<MyCollectActivity> mine = Robolectric.buildActivity(MyCollectActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        try {
            // turned sideways, the screen is made again from its saved state
            RuntimeEnvironment.setQualifiers("+land");
            mine.configurationChange();
            ShadowLooper.idleMainLooper();
            // Exactly one child means the restored screen did not add its list a second time on
            // top of the one rebuilt from saved state.
            assertEquals(1, ((ViewGroup) mine.get().findViewById(R.id.fl_container)).getChildCount());
        } finally {
            // The controller's activity is torn down here even when the assertion throws.
            mine.pause().stop().destroy();
        }
    }

    @Test
    public void theCommentsHeartLikesItAndItsTextOpensTheReply() {
        TestServer.signIn("13900000814");
        // a comment of my own under the dynamic, sent from its comments (shown once it has more than two)
        Screens.comment("3002", 3);
        DynamicListSmallImgFragment recommended = Screens.recommended();
        Finger.tap(Screens.part(detail(recommended, "3002").rvAttention, 0, R.id.llMoreComment));
        CommentDetailDialog sent = (CommentDetailDialog) ShadowDialog.getLatestDialog();
        // The adapter is awaited before typing, so the sent comment lands in a dialog that has
        // loaded its list.
        TestServer.waitUntil(() -> sent.commentAdapter != null);
        sent.etComment.setText("想要同款");
        Finger.tap(sent.tvSend);
        TestServer.waitUntil(() -> indexOf(sent, "想要同款") >= 0);
        // The dialog is dismissed so the next latest dialog found is the one opened from the
        // reopened detail page.
        sent.dismiss();

        DynamicDetailActivity page = detail(recommended, "3002");
        List<AttentionDetailModel.HotCommentsBean> hot = page.attentionModels.get(0).getHotComments();
        // get() throws if the sent comment is not among the hot comments, failing the test there.
        int index = hot.indexOf(hot.stream().filter(c -> "想要同款".equals(c.getCommentContent())).findFirst().get());
        AttentionDetailModel.HotCommentsBean comment = hot.get(index);
        long before = comment.getSumLikeCount();
        Finger.tap(hotComment(page, index).findViewById(R.id.llCommentLike));
        TestServer.waitUntil(() -> comment.getIsLike() == 1);
        // A like leaves the page's reply target at 0, the dynamic itself.
        assertEquals(0, page.commentType);

        Finger.tap(hotComment(page, index).findViewById(R.id.llComment));
        // A tap on the comment's text switches the reply target to 1 and records that comment as
        // selected.
        assertEquals(1, page.commentType);
        assertEquals(comment.getCommentId(), page.selectedComment.getCommentId());

        // the dynamic's comments, as the server now has them
        Finger.tap(Screens.part(page.rvAttention, 0, R.id.llMoreComment));
        // A fresh dialog loads the comments from the server, so the like is checked as stored and
        // not only as shown.
        CommentDetailDialog comments = (CommentDetailDialog) ShadowDialog.getLatestDialog();
        TestServer.waitUntil(() -> indexOf(comments, comment.getCommentContent()) >= 0);
        AttentionDetailModel.HotCommentsBean liked = comments.comments.get(indexOf(comments, comment.getCommentContent()));
        assertEquals(1, liked.getIsLike());
        assertEquals(before + 1, liked.getSumLikeCount());
    }

    /** The first reply the list holds under a comment, "" while the list has none. */
    private static String firstReply(CommentDetailDialog comments, String comment) {
        int at = indexOf(comments, comment);
        // A missing comment and one with no replies both give "", so waitUntil can compare with
        // equals without a null check.
        List<AttentionDetailModel.HotCommentsBean.ReplyVOSBean> replies = at < 0 ? null : comments.comments.get(at).getReplyVOSBeanList();
        return replies == null || replies.isEmpty() ? "" : replies.get(0).getReplyContent();
    }

    /** The text of a reply under the comment at a position of the comments, scrolled wholly into the window. */
    private static String reply(CommentDetailDialog comments, int at, int index) {
        // getChildAt counts the views laid out in the reply list, not adapter positions; with
        // every reply in view, index 0 is the first reply shown.
        View reply = Screens.part(comments.rvCommentDetail, at, row -> ((RecyclerView) row.findViewById(R.id.rvReplyList)).getChildAt(index));
        return ((TextView) reply.findViewById(R.id.tvCommentContent)).getText().toString();
    }

    @Test
    public void expandingACommentShowsItsFurtherReplies() {
        // The signed-in account's id is the toId of each reply below.
        String me = TestServer.signIn("13900000815");
        // a comment with three replies: its row shows the newest and offers the other two
        String commentId = TestServer.call(TestServer.get(), "POST", "api/light-chain-social/app/dynamic/comment",
                "{\"bizId\":\"3002\",\"bizType\":0,\"commentContent\":\"有几个色\"}").getAsJsonObject("data").get("commentId").getAsString();
        // Replies are sent oldest first, so "灰色售罄" is the newest and the only one the collapsed
        // row shows.
        for (String reply : new String[]{"黑白两色", "还有灰色", "灰色售罄"}) {
            TestServer.call(TestServer.get(), "POST", "api/light-chain-social/app/dynamic/reply", "{\"bizId\":\"3002\",\"bizType\":0,\"commentId\":\""
                    + commentId + "\",\"toId\":\"" + me + "\",\"replyContent\":\"" + reply + "\"}");
        }
        Finger.tap(Screens.part(detail(Screens.recommended(), "3002").rvAttention, 0, R.id.llMoreComment));
        CommentDetailDialog comments = (CommentDetailDialog) ShadowDialog.getLatestDialog();
        TestServer.waitUntil(() -> indexOf(comments, "有几个色") >= 0);
        int at = indexOf(comments, "有几个色");
        assertTrue(reply(comments, at, 0).contains("灰色售罄"));

        // Three replies with one shown leaves 2 to expand, hence the link text.
        assertTrue(Finger.tapText(Screens.row(comments.rvCommentDetail, at), "展开2条评论"));
        TestServer.waitUntil(() -> comments.comments.get(at).getReplyVOSBeanList().size() == 3);
        // Expanded, the replies keep newest first: child 1 is "还有灰色", child 2 is "黑白两色".
        assertTrue(reply(comments, at, 1).contains("还有灰色"));
        assertTrue(reply(comments, at, 2).contains("黑白两色"));
        View row = comments.rvCommentDetail.findViewHolderForAdapterPosition(at).itemView;
        assertEquals(3, ((RecyclerView) row.findViewById(R.id.rvReplyList)).getChildCount());
        // With all replies shown, the expand link is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.llReplyMore).getVisibility());
    }

    @Test
    public void aReplyFromTheReplyBoxShowsAndGoesWhenDeleted() {
        String me = TestServer.signIn("13900000816");
        Screens.comment("3002", 2);
        String commentId = TestServer.call(TestServer.get(), "POST", "api/light-chain-social/app/dynamic/comment",
                "{\"bizId\":\"3002\",\"bizType\":0,\"commentContent\":\"尺码偏大吗\"}").getAsJsonObject("data").get("commentId").getAsString();
        TestServer.call(TestServer.get(), "POST", "api/light-chain-social/app/dynamic/reply", "{\"bizId\":\"3002\",\"bizType\":0,\"commentId\":\""
                + commentId + "\",\"toId\":\"" + me + "\",\"replyContent\":\"偏大一码\"}");
        Finger.tap(Screens.part(detail(Screens.recommended(), "3002").rvAttention, 0, R.id.llMoreComment));
        CommentDetailDialog comments = (CommentDetailDialog) ShadowDialog.getLatestDialog();
        TestServer.waitUntil(() -> indexOf(comments, "尺码偏大吗") >= 0);

        // the comment tapped opens the reply box; sent empty it is refused and stays open
        Finger.tap(Screens.row(comments.rvCommentDetail, indexOf(comments, "尺码偏大吗")).findViewById(R.id.llComment));
        EditDialog box = (EditDialog) ShadowDialog.getLatestDialog();
        Finger.tap(box.tvSend);
        TestServer.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("评论内容不能为空", String.valueOf(((TextView) ShadowToast.getLatestToast().getView()).getText()));
        // An empty send shows the toast and leaves the box open.
        assertTrue(box.isShowing());
        box.etComment.setText("正常码");
        Finger.tap(box.tvSend);
        // The new reply is the newest, so it takes the first place under the comment.
        TestServer.waitUntil(() -> !box.isShowing() && firstReply(comments, "尺码偏大吗").equals("正常码"));
        assertTrue(reply(comments, indexOf(comments, "尺码偏大吗"), 0).contains("正常码"));

        // my reply long-pressed and deleted: the comment keeps its one reply and offers no more
        View row = Screens.row(comments.rvCommentDetail, indexOf(comments, "尺码偏大吗"));
        Finger.press(((RecyclerView) row.findViewById(R.id.rvReplyList)).getChildAt(0).findViewById(R.id.llComment));
        // The looper is idled so the action dialog opened by the long press is showing before it
        // is read.
        ShadowLooper.idleMainLooper();
        Finger.tap(((CommentReplyActionDialog) ShadowDialog.getLatestDialog()).tvDelete);
        // After the delete, the first reply falls back to the one posted at the start.
        TestServer.waitUntil(() -> firstReply(comments, "尺码偏大吗").equals("偏大一码"));
        assertTrue(reply(comments, indexOf(comments, "尺码偏大吗"), 0).contains("偏大一码"));
        assertEquals(View.GONE, Screens.row(comments.rvCommentDetail, indexOf(comments, "尺码偏大吗")).findViewById(R.id.llReplyMore).getVisibility());
    }

    @Test
    public void myCommentCanBeDeletedByLongPress() {
        TestServer.signIn("13900000812");
        Screens.comment("3002", 3);
        DynamicDetailActivity page = detail(Screens.recommended(), "3002");
        Finger.tap(Screens.part(page.rvAttention, 0, R.id.llMoreComment));
        CommentDetailDialog comments = (CommentDetailDialog) ShadowDialog.getLatestDialog();
        TestServer.waitUntil(() -> comments.commentAdapter != null);
        comments.etComment.setText("说错了，删掉");
        Finger.tap(comments.tvSend);
        TestServer.waitUntil(() -> indexOf(comments, "说错了，删掉") >= 0);

        Finger.press(Screens.row(comments.rvCommentDetail, indexOf(comments, "说错了，删掉")).findViewById(R.id.llComment));
        ShadowLooper.idleMainLooper();
        CommentReplyActionDialog actions = (CommentReplyActionDialog) ShadowDialog.getLatestDialog();
        // The delete action is shown for a comment of the signed-in account.
        assertEquals(View.VISIBLE, actions.tvDelete.getVisibility());
        Finger.tap(actions.tvDelete);
        TestServer.waitUntil(() -> !actions.isShowing());
        // The null guard covers the list being reloaded; absence is only accepted once a list is
        // present.
        TestServer.waitUntil(() -> comments.comments != null && indexOf(comments, "说错了，删掉") < 0);
    }

    @Test
    public void myDynamicCanBeDeletedFromItsMoreMenu() {
        TestServer.signIn("13900000813");
        // Two dynamics are published so the list can be checked for keeping one while losing the
        // other.
        Screens.publish("留着", "这件还要");
        Screens.publish("旧作", "不想要了");

        // The dynamic is found by its title, since its id is not known to the test.
        DynamicDetailActivity page = detail(Screens.dynamics(Screens.mine()), "旧作");
        assertEquals(View.VISIBLE, page.imgMore.getVisibility());
        Finger.tap(page.imgMore);
        assertTrue(Finger.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        // The page finishes on its own once the delete succeeds.
        TestServer.waitUntil(page::isFinishing);

        DynamicListSmallImgFragment after = Screens.dynamics(Screens.mine());
        // The kept dynamic is awaited first so the -1 below comes from a loaded list, not an empty
        // one.
        TestServer.waitUntil(() -> indexOf(after, "留着") >= 0);
        assertEquals(-1, indexOf(after, "旧作"));
    }
}
