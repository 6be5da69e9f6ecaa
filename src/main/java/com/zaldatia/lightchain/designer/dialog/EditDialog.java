/*
 * Shows an input dialog at the bottom of the screen for writing a reply, with a hint that names
 * the person being answered. The caller passes a prepared ReplyBean and a display name. onCreate
 * sizes the window, focuses etComment and sets the hint. Tapping tvSend copies the typed text into
 * replyBean, disables the button and posts the bean through the reply endpoint. Success broadcasts
 * a refresh event and closes the dialog.
 */
package com.zaldatia.lightchain.designer.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatia.lightchain.base.dialog.BaseDialog;
import com.zaldatia.lightchain.base.model.MessageEvent;
import com.zaldatia.lightchain.designer.R;
import com.zaldatia.lightchain.designer.R2;
import com.zaldatia.lightchain.designer.model.api.AttentionDetailService;
import com.zaldatia.lightchain.designer.model.bean.ReplyBean;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class EditDialog extends BaseDialog {
    @BindView(R2.id.etComment)
    public EditText etComment;
    @BindView(R2.id.tvSend)
    public TextView tvSend;
    public Context context;
    /**
     * This is the caller's object. Each send overwrites its reply content, so every send mutates
     * the same instance.
     */
    public ReplyBean replyBean;
    public String replyName;

    public EditDialog(@NonNull Context context, ReplyBean replyBean, String replyName) {
        super(context, R.style.InputDialog);
        this.context = context;
        this.replyBean = replyBean;
        this.replyName = replyName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit;
    }

    @OnClick({R2.id.etComment, R2.id.tvSend})
    public void onClick(View view) {
        int id = view.getId();
        // Only tvSend triggers a send. Clicks on etComment match the binding but fall through with
        // no action.
        if (id != R.id.etComment && id == R.id.tvSend) {
            // The text is sent as typed. An empty field is still sent.
            replyBean.setReplyContent(etComment.getText().toString());
            // The button stays disabled while the request runs, so a second tap cannot start
            // another reply. Both onSuccess and onError turn it back on.
            tvSend.setEnabled(false);
            new CompositeDisposable()
                    .add(HttpServiceManager.getInstance().create(AttentionDetailService.class).reply(replyBean)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver<Object>(this) {
                @Override
                public void onSuccess(Object result) {
                    // The list refresh is posted before dismissing. On failure onError only
                    // re-enables the send button, so the dialog and its text stay.
                    MessageEvent event = new MessageEvent<>();
                    event.setData("refreshCommentList");
                    EventBus.getDefault().post(event);
                    tvSend.setEnabled(true);
                    EditDialog.this.dismiss();
                }

                @Override
                public void onError(String message) {
                    tvSend.setEnabled(true);
                }
            }));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(attributes);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Makes the field focusable and takes focus, so typing goes to it as soon as the dialog
        // opens.
        etComment.setFocusable(true);
        etComment.setFocusableInTouchMode(true);
        etComment.requestFocus();
        // The fixed prefix is joined to replyName by string concatenation. A null name appears as
        // the text "null".
        etComment.setHint("\u56de\u590d\uff1a" + replyName);
    }

    @Override
    public void initView(Bundle bundle) {}
}
