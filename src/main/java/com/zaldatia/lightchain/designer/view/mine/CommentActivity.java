/*
 * Shows the signed-in user's comment messages in a vertical list, and each row lets the user
 * reply, toggle a like or open the related post. init registers for EventBus messages and asks the
 * presenter for page 1 with up to 100 items. showMyComments builds a fresh adapter and click
 * listener from each result it receives. onCommentDeleted flips the like flag of one cached row,
 * and a "refreshCommentList" message requests the same page again. The records field is shared by
 * the like handler and onCommentDeleted, and it stays null until showMyComments has run.
 */
package com.zaldatia.lightchain.designer.view.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zaldatia.lightchain.base.model.MessageEvent;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import app.helper.UserInfoCache;
import com.zaldatia.lightchain.designer.R;
import com.zaldatia.lightchain.designer.dialog.EditDialog;
import com.zaldatia.lightchain.designer.model.MyCommentModel;
import com.zaldatia.lightchain.designer.model.bean.LikeBean;
import com.zaldatia.lightchain.designer.model.bean.ReplyBean;
import app.dynamic.presenter.MyCommentPresenter;
import app.attention.view.MyCommentView;
import com.zaldatia.lightchain.designer.view.adapter.MyCommentAdapter;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;
import com.zaldatia.xlibrary.widget.Toolbar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/designer/mine/comment")
public class CommentActivity extends BaseActivityLC<MyCommentPresenter> implements MyCommentView {
    @BindView(3899)
    public Toolbar toolbar;
    @BindView(3746)
    public RecyclerView rvComment;
    /**
     * Cached rows from the latest showMyComments call; the like toggle reads from it and
     * onCommentDeleted changes it by position.
     */
    public List<MyCommentModel.RecordsBean> records;
    public MyCommentAdapter commentAdapter;
    /**
     * Neither paging value changes in this class, so every load and every refresh asks for the
     * same first 100 comments.
     */
    public int pageNum = 1;
    public int pageSize = 100;

    @Override
    public void showMyComments(final MyCommentModel myCommentModel) {
        records = myCommentModel.getRecords();
        // A new adapter is built on each result, so a reload replaces the list rather than
        // appending to it.
        this.commentAdapter = new MyCommentAdapter(this);
        View emptyView = EmptyViewUtils.getEmptyView(this, "没有新的评论消息", R.drawable.ic_design);
        commentAdapter.setEmptyView(emptyView);
        commentAdapter.setNewInstance(myCommentModel.getRecords());
        rvComment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvComment.setAdapter(commentAdapter);

        // Together these two calls make the reply, like and imgPic views in each row clickable,
        // and their clicks reach the listener below.
        commentAdapter.addChildClickViewIds(R.id.reply, R.id.like);
        commentAdapter.addChildClickViewIds(R.id.reply, R.id.imgPic);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.reply) {
                    ReplyBean replyBean = new ReplyBean();
                    replyBean.setToId(myCommentModel.getRecords().get(position).getFromId());
                    /*类型为1评论，类型为2回复*/
                    if (myCommentModel.getRecords().get(position).getCommentType() == 1) {
                        replyBean.setCommentContent(myCommentModel.getRecords().get(position).getCommentContent());
                    } else {
                        replyBean.setCommentContent(myCommentModel.getRecords().get(position).getReplyContent());
                    }

                    replyBean.setCommentId(myCommentModel.getRecords().get(position).getCommentId());
                    replyBean.setBizType(0);
                    // Maps the comment type to a reply type by subtracting one: type 1 (comment)
                    // gives 0 and type 2 (reply) gives 1.
                    replyBean.setReplyType(myCommentModel.getRecords().get(position).getCommentType() - 1);
                    replyBean.setFromId(UserInfoCache.getUserId());
                    replyBean.setBizId(myCommentModel.getRecords().get(position).getDynamicId());
                    new EditDialog(CommentActivity.this, replyBean, myCommentModel.getRecords().get(position).getFromNickName()).show();
                } else if (view.getId() == R.id.like) {
                    LikeBean likeBean = new LikeBean();
                    likeBean.setBizId(myCommentModel.getRecords().get(position).getCommentId());
                    // Requests the opposite of the cached state: isLike 0 sends likeStatus 1, and
                    // any other value sends 0.
                    likeBean.setLikeStatus(records.get(position).getIsLike() == 0 ? 1 : 0);
                    likeBean.setBizType(myCommentModel.getRecords().get(position).getCommentType());
                    likeBean.setBizCreateUser(myCommentModel.getRecords().get(position).getFromId());
                    // The row position goes with the request so that the row can be updated later.
                    mPresenter.like4(likeBean, position);
                } else if (view.getId() == R.id.imgPic) {
                    // The row is read from the adapter's own data, which setNewInstance filled
                    // from the same result.
                    MyCommentModel.RecordsBean item = commentAdapter.getData().get(position);
                    ARouter.getInstance()
                            .build("/designer/attention/detail")
                            .withString("dynamicId", item.getDynamicId())
                            .navigation();
                    Map<String, String> params = new HashMap<>();
                    params.put("dynamicId", item.getDynamicId());
                    // Logs an analytics event that carries the opened post's id.
                    ReportManager.reportWithData("22.14-6", params);
                }

            }
        });
    }

    @Override
    public void onCommentDeleted(int position) {
        // Toggles the cached like flag of one row, so 0 becomes 1 and any other value becomes 0,
        // then redraws the whole list.
        if (records.get(position).getIsLike() == 0) {
            records.get(position).setIsLike(1);
        } else {
            records.get(position).setIsLike(0);
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registration is needed for onMessageEvent to receive messages, and onDestroy undoes it.
        EventBus.getDefault().register(this);
        toolbar.setTitle("评论");
        mPresenter.commentList(pageNum, pageSize);
    }

    @Override
    public void initInjects() {
        mPresenter = new MyCommentPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery means the reload request starts on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event != null) {
            // Only the "refreshCommentList" message reloads the list; any other message is
            // ignored.
            if (event.getData().equals("refreshCommentList")) {
                mPresenter.commentList(pageNum, pageSize);
            }
        }

    }
}
