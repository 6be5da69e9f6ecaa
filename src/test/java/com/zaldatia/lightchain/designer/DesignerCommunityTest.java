/*
 * Drives the designer community screens end to end under Robolectric against the stub server that
 * TestServer runs. Tests act through the real screens with Finger and Screens, then read results
 * from adapters, views shown in their window, dialogs, toasts and the server's own API. Some tests
 * switch accounts partway, so that one user's like or comment can be checked from the author's
 * side. Helpers find list rows by title or id, open a dynamic's detail, and read seeded or stored
 * picture bytes; the After hook closes the opened screens.
 */
package com.zaldatia.lightchain.designer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.Finger;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.TestServer;
import com.zaldatia.lightchain.base.model.AttentionDetailModel;
import com.zaldatia.lightchain.designer.dialog.CommentDetailDialog;
import com.zaldatia.lightchain.designer.dialog.EditDialog;
import com.zaldatia.lightchain.designer.model.DynamicMultiItemEntity;
import com.zaldatia.lightchain.designer.view.FansAndFollowActivity;
import com.zaldatia.lightchain.designer.view.attention.DynamicDetailActivity;
import com.zaldatia.lightchain.designer.view.attention.SearchActivity;
import com.zaldatia.lightchain.designer.view.attention.SearchCommodityFragment;
import com.zaldatia.lightchain.designer.view.attention.SearchResultActivity;
import com.zaldatia.lightchain.designer.view.attention.SearchUsersFragment;
import com.zaldatia.lightchain.designer.view.dynamic.DynamicListSmallImgFragment;
import com.zaldatia.lightchain.designer.view.mine.CommentActivity;
import com.zaldatia.lightchain.mine.view.ViewPersonalActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The designer community against the stand-in server: post, like, reply, follow, and what reaches the author (notices, fans, likes). */
@RunWith(RobolectricTestRunner.class)
public class DesignerCommunityTest {

    @After
    public void closeScreens() {
        TestServer.closeScreens();
    }

    /**
     * Searches the loaded rows in order for a dynamic whose title or id equals text, so one helper
     * serves both lookups. It returns -1 while the adapter is unset or holds no match, and callers
     * poll it in waits until it is non-negative.
     */
    private static int indexOf(DynamicListSmallImgFragment list, String text) {
        for (int i = 0; list.adapter != null && i < list.adapter.getData().size(); i++) {
            DynamicMultiItemEntity item = list.adapter.getData().get(i);
            if (item.getDynamicModel() != null && (text.equals(item.getDynamicModel().getDynamicTitle())
                    || text.equals(item.getDynamicModel().getDynamicId()))) {
                return i;
            }
        }
        return -1;
    }

    /** The text of a view shown inside its window. */
    private static String shown(android.widget.TextView view) {
        // Screens.inWindow is called on the view first, so the text is returned only after that
        // check.
        Screens.inWindow(view);
        return view.getText().toString();
    }

    /**
     * Reads a seed file relative to the working directory; an IOException is rethrown unchecked,
     * so callers need no throws clause.
     */
    private static byte[] picture(String name) {
        try {
            return java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/seed/files", name));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The bytes the stand-in's object store serves at a path. */
    private static byte[] stored(String path) {
        // Opens the path against the stub server's base URL with a plain URL stream;
        // try-with-resources closes the stream whether the read succeeds or fails.
        try (java.io.InputStream in = new java.net.URL(TestServer.get().baseUrl() + path).openStream()) {
            return in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A dynamic's detail, opened by a tap on its row in the list. */
    private static DynamicDetailActivity open(DynamicListSmallImgFragment list, String text) {
        // Settles the list's whole window before the tap so the row is laid out. indexOf must
        // already find the text here, since -1 is no row. The wait then needs the detail's models
        // and at least one adapter row.
        Screens.settle(list.requireView().getRootView());
        Finger.tap(Screens.row(list.recyclerView, indexOf(list, text)));
        DynamicDetailActivity detail = Screens.started(DynamicDetailActivity.class);
        TestServer.waitUntil(() -> detail.attentionModels != null && detail.adapter.getItemCount() > 0);
        return detail;
    }

    @Test
    public void publishedDynamicShowsItsPictureInTheListAndTheDetail() {
        String me = TestServer.signIn("13900000801");
        Screens.publish("扎染衬衫", "手工扎染的第一件");

        DynamicListSmallImgFragment list = Screens.dynamics(Screens.mine());
        TestServer.waitUntil(() -> indexOf(list, "扎染衬衫") >= 0);
        String cover = list.adapter.getData().get(indexOf(list, "扎染衬衫")).getDynamicModel().getDynamicCover();
        // the cover is the address of the picture the post sent up to the cloud store (the stand-in's bucket)
        assertTrue(cover, cover.startsWith("https://uploads.example/front/"));
        // The cover's scheme and host are swapped for example-bucket/ while the rest of the path
        // is kept. The bytes stored there must equal the seeded blue.png exactly.
        assertArrayEquals(picture("blue.png"), stored(cover.replaceFirst("^https://[^/]+/", "example-bucket/")));
        DynamicDetailActivity detail = open(list, "扎染衬衫");
        assertEquals("手工扎染的第一件", detail.attentionModels.get(0).getDynamicContent());
        assertEquals(cover, detail.attentionModels.get(0).getImageSource().get(0).getImgUrl());
        // The detail's first row holds a picture pager with exactly one page, for the one picture
        // posted.
        ViewPager2 pictures = Screens.part(detail.rvAttention, 0, R.id.vpPic);
        assertEquals(1, pictures.getAdapter().getItemCount());
        // pulled up past it: the dynamics listed below leave this one out
        for (int i = 0; i < 10 && detail.adapter.getData().size() == 1; i++) {
            Finger.drag(detail.rvAttention, -600);
        }
        // Up to ten drags of -600 pull the list until more dynamics load. The wait then needs a
        // second row, and no later row may repeat the first row's id.
        TestServer.waitUntil(() -> detail.adapter.getData().size() > 1);
        String id = detail.adapter.getData().get(0).getDynamicId();
        assertTrue(detail.adapter.getData().stream().skip(1).noneMatch(d -> id.equals(d.getDynamicId())));
    }

    /** A picked picture that cannot be read (a damaged photo, too big to go up as it is): publish ends its wait with the error and stays on the composer. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // pictures decode as on a phone, so a damaged one fails
    public void publishWithDamagedPictureEndsTheWaitWithAnError() throws java.io.IOException {
        TestServer.signIn("13900000809");
        // The picker hands back a .jpg file of 300 * 1024 zero bytes; deleteOnExit removes it when
        // the JVM ends.
        java.io.File damaged = java.io.File.createTempFile("damaged", ".jpg");
        damaged.deleteOnExit();
        java.nio.file.Files.write(damaged.toPath(), new byte[300 * 1024]);
        Finger.tap(Screens.explore(1).getView().findViewById(R.id.ivPublish));
        com.zaldatia.lightchain.designer.view.attention.AddAttentionActivity add =
                Screens.started(com.zaldatia.lightchain.designer.view.attention.AddAttentionActivity.class);
        // The composer's picker request is answered with RESULT_OK and the file's URI. Idling the
        // main looper lets that result be handled before the next-step text is tapped.
        android.content.Intent gallery = org.robolectric.Shadows.shadowOf(add).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(add).receiveResult(gallery, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(damaged)));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(Finger.tapText(add.getWindow().getDecorView(), "下一步"));
        com.zaldatia.lightchain.designer.view.attention.ReleaseAttentionActivity release =
                Screens.started(com.zaldatia.lightchain.designer.view.attention.ReleaseAttentionActivity.class);
        release.etTitle.setText("坏图");
        release.etDes.setText("读不出的照片");
        Finger.tap(release.findViewById(R.id.btn_publish));
        // The loading dialog must exist right after the publish tap; the wait then needs it
        // dismissed.
        assertTrue(release.loadingDialog != null);

        TestServer.waitUntil(() -> !release.loadingDialog.isShowing());
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // The message is read from the toast's view when that view is a TextView, otherwise from
        // Robolectric's record of the toast text. It must contain "not an image", and the release
        // screen must not be finishing.
        String said = toast.getView() instanceof android.widget.TextView
                ? ((android.widget.TextView) toast.getView()).getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        assertTrue(said, said.contains("not an image"));
        assertTrue(!release.isFinishing());
    }

    @Test
    public void likeRaisesTheCountAndTheAuthorsBadge() {
        // 阿木 (no shop owner, so the avatar opens the native home page) posts a dynamic
        TestServer.signIn("13800000002");
        Screens.publish("牛仔外套", "洗水做旧");
        // The post is made by the first account; a second account then likes it from the author's
        // personal page.
        TestServer.signIn("13900000802");
        DynamicListSmallImgFragment list = Screens.personal("阿木");
        TestServer.waitUntil(() -> indexOf(list, "牛仔外套") >= 0);
        String dynamicId = list.adapter.getData().get(indexOf(list, "牛仔外套")).getDynamicModel().getDynamicId();
        // The count read before the tap is the baseline: a freshly loaded page must then show
        // exactly one more.
        long before = list.adapter.getData().get(indexOf(list, dynamicId)).getDynamicModel().getSumLikeCount();
        Finger.tap(Screens.row(list.recyclerView, indexOf(list, dynamicId)).findViewById(R.id.llLikeClick));
        // The heart's state is awaited in the same list; the count is then checked on a page
        // loaded again, not on the one just tapped.
        TestServer.waitUntil(() -> list.adapter.getData().get(indexOf(list, dynamicId)).getDynamicModel().getIsLike() == 1);

        DynamicListSmallImgFragment reloaded = Screens.personal("阿木");
        TestServer.waitUntil(() -> indexOf(reloaded, dynamicId) >= 0);
        assertEquals(before + 1, reloaded.adapter.getData().get(indexOf(reloaded, dynamicId)).getDynamicModel().getSumLikeCount());

        // the author's own home page counts the new notice, shows the server's counts and lists the dynamic
        String author = TestServer.signIn("13800000002");
        ViewPersonalActivity home = Screens.mine();
        // Signed in again as the author, the home page's new-notice badge must become visible. The
        // shown counts must equal the server's homePage counts as strings, and the server's like
        // count must be at least the baseline plus one.
        TestServer.waitUntil(() -> home.mainFragment.headNewsCount != null && home.mainFragment.headNewsCount.getVisibility() == View.VISIBLE);
        com.google.gson.JsonObject counts = TestServer.call(TestServer.get(), "GET",
                "api/light-chain-customer/app/customer/homePage/" + author, null).getAsJsonObject("data");
        assertEquals(counts.get("attentionCount").getAsString(), shown(home.mainFragment.tvMineFollow));
        assertEquals(counts.get("fansCount").getAsString(), shown(home.mainFragment.tvMineFans));
        assertEquals(counts.get("likeCount").getAsString(), shown(home.mainFragment.tvMineApproval));
        assertTrue(counts.get("likeCount").getAsLong() >= before + 1);
        DynamicListSmallImgFragment mine = Screens.dynamics(home);
        // The liked dynamic must also be listed in the author's own dynamics.
        TestServer.waitUntil(() -> indexOf(mine, dynamicId) >= 0);
        Screens.row(mine.recyclerView, indexOf(mine, dynamicId));
    }

    @Test
    public void likesOnMyDynamicAndMyCommentShowInMyLikes() {
        TestServer.signIn("13900000806");
        Screens.publish("格纹短裙", "百褶");
        DynamicListSmallImgFragment list = Screens.dynamics(Screens.mine());
        TestServer.waitUntil(() -> indexOf(list, "格纹短裙") >= 0);
        // The dynamic is given a comment first, so its detail has a comment heart to tap.
        Screens.comment(list.adapter.getData().get(indexOf(list, "格纹短裙")).getDynamicModel().getDynamicId(), 1);
        // its detail: the dynamic's heart, then its comment's heart
        DynamicDetailActivity detail = open(list, "格纹短裙");
        Finger.tap(Screens.part(detail.rvAttention, 0, R.id.llLike));
        TestServer.waitUntil(() -> detail.attentionModels.get(0).getIsLike() == 1);
        // The comment's heart sits in a nested list inside the detail's first row, so it is
        // reached through that list's holder at position 0; its liked state is then awaited in the
        // model.
        Finger.tap(Screens.part(detail.rvAttention, 0, row -> ((androidx.recyclerview.widget.RecyclerView) row.findViewById(R.id.rvAttentionComment))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llCommentLike)));
        TestServer.waitUntil(() -> detail.attentionModels.get(0).getHotComments().get(0).getIsLike() == 1);

        // my page again: 获赞 counts both, its popup tells them apart
        ViewPersonalActivity home = Screens.mine();
        TestServer.waitUntil(() -> home.mainFragment.myHome != null);
        // With one like on the dynamic and one on its comment, the approval count reads 2, and the
        // popup opened from it splits that into 1 and 1.
        assertEquals("2", shown(home.mainFragment.tvMineApproval));
        Finger.tap(home.mainFragment.rlMineApproval);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("1", shown(popup.findViewById(R.id.dynamicLikeCountT)));
        assertEquals("1", shown(popup.findViewById(R.id.commentLikeCountT)));
    }

    /** The comments of a dynamic (its detail's "more comments"), opened from Explore's recommend list. */
    private static CommentDetailDialog comments(String dynamicId) {
        // Screens.comment(dynamicId, 3) runs before anything is opened. The dynamic is then found
        // in Explore's recommended list and its detail opened. The newest dialog is cast to
        // CommentDetailDialog and returned once its adapter holds data.
        Screens.comment(dynamicId, 3);
        DynamicListSmallImgFragment list = Screens.recommended();
        TestServer.waitUntil(() -> indexOf(list, dynamicId) >= 0);
        Finger.tap(Screens.part(open(list, dynamicId).rvAttention, 0, R.id.llMoreComment));
        CommentDetailDialog comments = (CommentDetailDialog) ShadowDialog.getLatestDialog();
        TestServer.waitUntil(() -> comments.commentAdapter != null && !comments.commentAdapter.getData().isEmpty());
        return comments;
    }

    @Test
    public void replyShowsUnderTheComment() {
        TestServer.signIn("13900000803");
        CommentDetailDialog comments = comments("3001");
        // a tap on the first comment's text opens the reply box; the text is sent
        Finger.tap(Screens.row(comments.rvCommentDetail, 0).findViewById(R.id.llComment));
        // The reply box is the newest dialog, and it must be an EditDialog before its field is
        // filled.
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest instanceof EditDialog);
        EditDialog edit = (EditDialog) latest;
        edit.etComment.setText("谢谢喜欢");
        Finger.tap(edit.tvSend);
        // Passes once any reply under the first comment carries the sent text; the reply list is
        // scanned again on each poll.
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
    public void commentReachesTheAuthorsCommentMessages() {
        TestServer.signIn("13900000805");
        // The comment is sent from the comments dialog's own box and awaited in its list before
        // the account changes.
        CommentDetailDialog comments = comments("3001");
        comments.etComment.setText("领口的做法想请教");
        Finger.tap(comments.tvSend);
        TestServer.waitUntil(() -> comments.comments.stream().anyMatch(c -> "领口的做法想请教".equals(c.getCommentContent())));

        // the author's comment messages (the notice centre's comment entry)
        TestServer.signIn("13800000001");
        ARouter.getInstance().build("/designer/mine/comment").navigation();
        CommentActivity messages = Screens.started(CommentActivity.class);
        TestServer.waitUntil(() -> messages.records != null
                && messages.records.stream().anyMatch(r -> "领口的做法想请教".equals(r.getCommentContent())));
        // its row shows when it was made and the commented dynamic's picture
        int at = 0;
        // This loop ends because the wait above has shown that a matching record exists.
        while (!"领口的做法想请教".equals(messages.records.get(at).getCommentContent())) {
            at++;
        }
        View row = Screens.row(messages.rvComment, at);
        // A comment just made shows the relative time 刚刚. The row's picture must load into a
        // BitmapDrawable and pass the in-window check.
        assertEquals("刚刚", shown(row.findViewById(R.id.time)));
        android.widget.ImageView picture = row.findViewById(R.id.imgPic);
        TestServer.waitUntil(() -> picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        Screens.inWindow(picture);
    }

    @Test
    public void followAddsMeToTheAuthorsFans() {
        String me = TestServer.signIn("13900000804");
        DynamicListSmallImgFragment list = Screens.recommended();
        TestServer.waitUntil(() -> indexOf(list, "3002") >= 0);
        DynamicDetailActivity detail = open(list, "3002");
        // The follow is tapped on dynamic 3002's detail and awaited in its model. The list for
        // customer 1003, opened with type 1, must then include the id that signIn returned.
        TestServer.waitUntil(() -> detail.attentionDetail != null);
        Finger.tap(detail.mLayoutAttention);
        TestServer.waitUntil(() -> detail.attentionDetail.getIsAttention() == 1);

        ARouter.getInstance().build("/designer/mine/follow").withInt("type", 1).withString("customerId", "1003").navigation();
        FansAndFollowActivity fans = Screens.started(FansAndFollowActivity.class);
        TestServer.waitUntil(() -> fans.adapter != null && fans.adapter.getData().stream().anyMatch(f -> me.equals(f.getCustomerId())));
    }

    @Test
    public void searchedDynamicsListUnderTheResultTabs() {
        // No sign-in here: the app is only started.
        TestServer.startApp();
        // the community's search: a word typed, the keyboard's search key
        SearchActivity search = TestServer.open(SearchActivity.class, new android.content.Intent());
        search.etSearch.setText("卫衣");
        search.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity result = TestServer.next(SearchResultActivity.class);
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key. The result page
        // keeps its three tab fragments in the static SearchResultActivity.fragments, which are
        // read here by index 0, 1 and 2.
        DynamicListSmallImgFragment found = (DynamicListSmallImgFragment) SearchResultActivity.fragments[0];
        TestServer.waitUntil(() -> indexOf(found, "3002") >= 0);
        // under the tabs (内容 商品 用户), a strip of tab height, the dynamic found
        Screens.stripOverPages(result.tabResult, result.vpResult);
        Screens.row(found.recyclerView, indexOf(found, "3002"));
        // 商品: the goods whose name holds the word
        assertTrue(Finger.tapText(result.tabResult, "商品"));
        // Each tab switch is followed by settling the window, so the page's rows are laid out
        // before they are read.
        Screens.settle(result.getWindow().getDecorView());
        SearchCommodityFragment goods = (SearchCommodityFragment) SearchResultActivity.fragments[1];
        TestServer.waitUntil(() -> goods.adapter.getData().size() == 1);
        assertEquals("连帽卫衣", shown(Screens.part(goods.rvRecommend, 0, R.id.tvName)));
        // 用户: no nick holds 卫衣; searched again for 木, the customers whose nick holds it
        assertTrue(Finger.tapText(result.tabResult, "用户"));
        Screens.settle(result.getWindow().getDecorView());
        SearchUsersFragment users = (SearchUsersFragment) SearchResultActivity.fragments[2];
        TestServer.waitUntil(() -> users.userAdapter != null);
        // The users tab is empty for 卫衣; searching 木 from the result page must fill it with two
        // users.
        assertTrue(users.userAdapter.getData().isEmpty());
        result.etSearch.setText("木");
        result.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitUntil(() -> users.userAdapter.getData().size() == 2);
        assertEquals("阿木", shown(Screens.part(users.rvRecommend, 0, R.id.tvFansName)));
        // 商品 (no goods for 木), pulled up; 短袖 typed: its first ten goods, and a pull-up its other three
        assertTrue(Finger.tapText(result.tabResult, "商品"));
        // The goods tab holds nothing for 木, yet pullUp must still start and finish a load on the
        // empty list.
        TestServer.waitUntil(() -> goods.adapter.getData().isEmpty());
        Screens.settle(result.getWindow().getDecorView());
        pullUp(goods);
        result.etSearch.setText("短袖");
        result.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // A new word resets the list to a first page of ten goods. One pull-up adds the remaining
        // three, so index 12 is the last of 13.
        TestServer.waitUntil(() -> goods.adapter.getData().size() == 10);
        Screens.settle(result.getWindow().getDecorView());
        assertEquals("印花短袖 T 恤", shown(Screens.part(goods.rvRecommend, 0, R.id.tvName)));
        pullUp(goods);
        TestServer.waitUntil(() -> goods.adapter.getData().size() == 13);
        Screens.settle(result.getWindow().getDecorView());
        assertEquals("素色短袖 12", shown(Screens.part(goods.rvRecommend, 12, R.id.tvName)));
        // back, 卫衣 searched again: the new result page's 商品 lists it
        Finger.tap(result.imgBack);
        // Back is tapped on the result page, and endFinished runs before the search page searches
        // again; the goods checked below are read through the goods reference already held.
        TestServer.endFinished();
        search.etSearch.setText("卫衣");
        search.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity again = TestServer.next(SearchResultActivity.class);
        assertTrue(Finger.tapText(again.tabResult, "商品"));
        Screens.settle(again.getWindow().getDecorView());
        TestServer.waitUntil(() -> goods.adapter.getData().size() == 1);
        Screens.settle(again.getWindow().getDecorView());
        assertEquals("连帽卫衣", shown(Screens.part(goods.rvRecommend, 0, R.id.tvName)));
    }

    /** Pulls the goods list up past its end, as a finger does, until it loads more and lets go. */
    private static void pullUp(SearchCommodityFragment goods) {
        // each answered page sets the rows' tap listener anew
        Object answered = goods.adapter.getOnItemClickListener();
        // Drags up to ten times while the refresh layout is idle; if no drag moves it off None,
        // the assert fails with "no load-more".
        for (int i = 0; i < 10 && goods.srlRecommend.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None; i++) {
            Finger.drag(goods.rvRecommend, -600);
        }
        assertTrue("no load-more", goods.srlRecommend.getState() != com.scwang.smart.refresh.layout.constant.RefreshState.None);
        TestServer.waitUntil(() -> goods.srlRecommend.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None
                && goods.adapter.getOnItemClickListener() != answered);
    }

    @Test
    public void signedInSearchWordsComeBackAsHistoryUntilCleared() {
        TestServer.signIn("13900000807");
        SearchActivity search = TestServer.open(SearchActivity.class, new android.content.Intent());
        search.etSearch.setText("卫衣");
        search.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity result = TestServer.next(SearchResultActivity.class);
        DynamicListSmallImgFragment found = (DynamicListSmallImgFragment) SearchResultActivity.fragments[0];
        SearchCommodityFragment goods = (SearchCommodityFragment) SearchResultActivity.fragments[1];
        // the goods tab has shown 卫衣's goods too, so that answer can't come after 印花's
        TestServer.waitUntil(() -> indexOf(found, "3002") >= 0 && goods.isAdded() && goods.rvRecommend.getAdapter() == goods.adapter
                && goods.adapter.getData().size() == 1);
        // 印花 searched from the result page: its three tabs search it at once
        result.etSearch.setText("印花");
        result.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The content tab must list the dynamic titled 夏日印花 T 恤, and the goods tab must hold the
        // goods with SPU number 8001.
        TestServer.waitUntil(() -> indexOf(found, "夏日印花 T 恤") >= 0 && goods.adapter.getData().stream().anyMatch(g -> "8001".equals(g.getGoodsSpuNum())));
        Finger.tap(result.imgBack);
        // Back must finish the result page before the search page is opened again.
        assertTrue(result.isFinishing());
        // the search page again: each word once in its history, the newest first
        SearchActivity again = TestServer.open(SearchActivity.class, new android.content.Intent());
        TestServer.waitUntil(() -> again.rvSearchHistory.getAdapter() != null);
        Screens.settle(again.rvSearchHistory.getRootView());
        // The history must be exactly 印花 then 卫衣: each word once, the newer one first.
        assertEquals(java.util.List.of("印花", "卫衣"), ((com.zaldatia.lightchain.designer.view.adapter.SearchHistoryAdapter) again.rvSearchHistory.getAdapter()).getData());
        assertEquals("印花", shown(Screens.part(again.rvSearchHistory, 0, R.id.tvSearchHistory)));
        // 清空: the history goes
        Finger.tap(again.imgSearchTrash);
        // Clearing hides the history block, and no toast may have been shown.
        TestServer.waitUntil(() -> !again.llSearchHistory.isShown());
        assertNull(org.robolectric.shadows.ShadowToast.getLatestToast());
    }
}
