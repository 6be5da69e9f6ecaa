/*
 * Shows a full-width dialog at the bottom of the screen with copy, delete and cancel actions for
 * one comment or reply. A caller fills it through setData, which stores the ids and text and
 * decides from the cached user id whether delete is offered; onCreate then lays out the window and
 * applies that choice to tvDelete. Clicks reach onClick: copy puts content on the clipboard,
 * cancel dismisses, and delete runs doDelete. doDelete calls the comment or the reply delete
 * endpoint off the main thread and, on success, posts a MessageEvent, dismisses and tells the
 * optional OnDeleteSuccessListener.
 */
package com.zaldatia.lightchain.designer.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatia.lightchain.base.dialog.BaseDialog;
import com.zaldatia.lightchain.base.model.MessageEvent;
import app.helper.UserInfoCache;
import com.zaldatia.lightchain.designer.R;
import com.zaldatia.lightchain.designer.R2;
import com.zaldatia.lightchain.designer.model.api.AttentionDetailService;
import com.zaldatia.lightchain.designer.model.bean.DeleteCommentBean;
import com.zaldatia.lightchain.designer.model.bean.DeleteReplyBean;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class CommentReplyActionDialog extends BaseDialog {
    /**
     * When non-empty, doDelete deletes the comment and ignores replyId.
     */
    public String commentId;
    public String replyId;
    public String content;
    public String dynamicId;
    /**
     * Written by setData and read in onCreate, so the delete action's visibility survives a
     * setData call made before the views exist.
     */
    public boolean canDelete;
    /**
     * Optional. It is read from the field when a delete succeeds, so a listener set while the
     * request is running is still called.
     */
    public OnDeleteSuccessListener listener;
    @BindView(R2.id.tvCancel)
    public TextView tvCancel;
    @BindView(R2.id.tvCopy)
    public TextView tvCopy;
    @BindView(R2.id.tvDelete)
    public TextView tvDelete;
    /**
     * Kept so onClick can look up the clipboard service.
     */
    public Context context;

    public CommentReplyActionDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_comment_reply_action;
    }

    @OnClick({R2.id.tvCopy, R2.id.tvDelete, R2.id.tvCancel})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvCopy) {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", content));
            ToastUtils.showShort("\u5185\u5bb9\u5df2\u590d\u5236");
            dismiss();
        } else if (id == R.id.tvDelete) {
            doDelete();
        } else if (id == R.id.tvCancel) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Width spans the screen and height wraps the layout. onWindowAttributesChanged pushes the
        // edited params back to the window.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(attributes);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The keyboard is kept hidden, and the window pans rather than resizes if the keyboard
        // does appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The exception is caught and printed, so a missing tvDelete does not stop the dialog from
        // showing.
        try {
            tvDelete.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the comment when a comment id is set, otherwise the reply.
     */
    public final void doDelete() {
        // A non-empty commentId takes priority. For example, commentId "c1" with replyId "r1"
        // deletes the comment, and an empty commentId with "r1" deletes the reply. If both are
        // empty, nothing happens and the dialog stays open.
        if (!TextUtils.isEmpty(commentId)) {
            DeleteCommentBean bean = new DeleteCommentBean();
            bean.setCommentId(commentId);
            bean.setDynamicId(dynamicId);
            // The request runs on the io scheduler and its result arrives on the main thread,
            // where the toast, dismiss and listener calls in onSuccess must run.
            new CompositeDisposable()
                    .add(HttpServiceManager.getInstance().create(AttentionDetailService.class).deleteComment(bean)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver<Object>(this) {
                @Override
                public void onSuccess(Object result) {
                    ToastUtils.showShort("\u5220\u9664\u6210\u529f");
                    MessageEvent event = new MessageEvent<>();
                    // The string tells EventBus subscribers that a comment, not a reply, was
                    // removed.
                    event.setData("commentDeleted");
                    EventBus.getDefault().post(event);
                    // The dialog is dismissed before the listener runs. The listener gets the
                    // commentId and dynamicId held by the dialog at that moment.
                    CommentReplyActionDialog.this.dismiss();
                    CommentReplyActionDialog dialog = CommentReplyActionDialog.this;
                    OnDeleteSuccessListener deleteListener = dialog.listener;
                    if (deleteListener != null) {
                        deleteListener.onCommentDeleted(dialog.commentId, dialog.dynamicId);
                    }
                }

                @Override
                public void onError(String message) {}
            }));
        } else if (!TextUtils.isEmpty(replyId)) {
            DeleteReplyBean bean = new DeleteReplyBean();
            bean.setReplyId(replyId);
            bean.setDynamicId(dynamicId);
            new CompositeDisposable()
                    .add(HttpServiceManager.getInstance().create(AttentionDetailService.class).deleteReply(bean)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver<Object>(this) {
                @Override
                public void onSuccess(Object result) {
                    ToastUtils.showShort("\u5220\u9664\u6210\u529f");
                    MessageEvent event = new MessageEvent<>();
                    // The string tells subscribers that a reply was removed.
                    event.setData("replyDeleted");
                    EventBus.getDefault().post(event);
                    CommentReplyActionDialog.this.dismiss();
                    CommentReplyActionDialog dialog = CommentReplyActionDialog.this;
                    OnDeleteSuccessListener deleteListener = dialog.listener;
                    if (deleteListener != null) {
                        // This branch only runs when commentId is null or empty, so the commentId
                        // passed here is always one of those.
                        deleteListener.onReplyDeleted(dialog.commentId, dialog.replyId);
                    }
                }

                @Override
                public void onError(String message) {}
            }));
        }
    }

    public void setOnDeleteSuccessListener(OnDeleteSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * The delete action is only shown when the given user id is the current user's.
     */
    public void setData(String commentId, String replyId, String content, String dynamicId, String userId) {
        this.commentId = commentId;
        this.replyId = replyId;
        this.content = content;
        this.dynamicId = dynamicId;
        try {
            // canDelete is assigned before tvDelete is touched. If the views are not bound yet,
            // the caught exception still leaves the flag for onCreate to apply. A null or
            // different userId gives false, which hides the delete action.
            boolean isOwn = canDelete = UserInfoCache.getUserId().equals(userId);
            tvDelete.setVisibility(isOwn ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView(Bundle bundle) {}

    /**
     * Called on the main thread after a successful delete, once the dialog has been dismissed.
     */
    public interface OnDeleteSuccessListener {
        void onReplyDeleted(String commentId, String replyId);

        void onCommentDeleted(String commentId, String dynamicId);
    }
}
