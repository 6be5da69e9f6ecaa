/*
 * Shows a centred, wrap-sized dialog in which the user types a name into et2Text and then picks
 * one of two save actions or closes it. TwoButtonDialog_ViewBinding fills the annotated fields,
 * and every click lands in onViewClicked, which branches on the view id. After validating the
 * name, onViewClicked posts a MessageEvent on the default EventBus and dismisses the dialog: type
 * 1 for tv2Save, type 2 for tv2SaveAndProduce. Closing through img2Dismiss posts the string
 * "SavePicture" instead, so the rest of the app learns the outcome only through these bus events.
 */
package com.zaldatia.lightchain.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.model.MessageEvent;
import com.zaldatia.xlibrary.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class TwoButtonDialog extends BaseDialog {

    @BindView(R.id.img2Top)
    ImageView img2Top;
    @BindView(R.id.tv2Title)
    TextView tv2Title;
    @BindView(R.id.et2Text)
     EditText et2Text;
    @BindView(R.id.ll2Top)
    LinearLayout ll2Top;
    @BindView(R.id.img2Dismiss)
    ImageView img2Dismiss;
    @BindView(R.id.tv2Save)
    TextView tv2Save;
    @BindView(R.id.tv2SaveAndProduce)
    TextView tv2SaveAndProduce;
    TextView tvConfirm;

    public TwoButtonDialog(Context context) {
        super(context, R.layout.dialog_two_button);
    }

    @Override
    public void init(Context context) {
        //初始化宽高
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // params is the window's own attribute object, edited in place, and is then passed to
        // onWindowAttributesChanged so the wrap-content size is applied.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(params);
        //中间显示
        getWindow().setGravity(Gravity.CENTER);

        // A tap outside the dialog does not close it, while setCancelable(true) still lets the
        // back key cancel it.
        setCanceledOnTouchOutside(false);
        setCancelable(true);

    }



    @OnClick({R.id.img2Dismiss, R.id.tv2Save, R.id.tv2SaveAndProduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img2Dismiss:
                // Posts a bare String rather than a MessageEvent, so only subscribers that take a
                // String receive it.
                EventBus.getDefault().post("SavePicture");
                dismiss();
                break;
            case R.id.tv2Save:
                // Three checks run in order, and the first failure shows a short toast and returns
                // with the dialog still open: blank after trimming, fewer than 2 characters, more
                // than 20. The length checks count the untrimmed text, so "ab" plus a trailing
                // space has length 3 and passes.
                if (TextUtils.isEmpty(et2Text.getText().toString().trim())){
                    ToastUtils.showShort("请输入方案名称");
                    return;
                }
                if (2>et2Text.getText().length()){
                    ToastUtils.showShort("作品名称不可少于2个字符");
                    return;
                }
                if(et2Text.getText().length()>20){
                    ToastUtils.showShort("作品名称不可多于20个字符");
                    return;
                }
                // Type 1 marks the plain save, and the data is the name exactly as typed,
                // untrimmed.
                MessageEvent<String> mEvent =new MessageEvent<>();
                mEvent.setType(1);
                mEvent.setData(et2Text.getText().toString());
                EventBus.getDefault().post(mEvent);
                dismiss();
                break;
            case R.id.tv2SaveAndProduce:
                // Repeats the save branch's checks, so a change to the limits must be made in both
                // branches.
                if (TextUtils.isEmpty(et2Text.getText().toString().trim())){
                    ToastUtils.showShort("请输入方案名称");
                    return;
                }
                if (2>et2Text.getText().length()){
                    ToastUtils.showShort("作品名称不可少于2个字符");
                    return;
                }
                if(et2Text.getText().length()>20){
                    ToastUtils.showShort("作品名称不可多于20个字符");
                    return;
                }

                MessageEvent<String> mEvent2 =new MessageEvent<>();
                // Type 2 separates save-and-produce from the plain save, and subscribers tell the
                // two apart only by this number.
                mEvent2.setType(2);
                mEvent2.setData(et2Text.getText().toString());
                EventBus.getDefault().post(mEvent2);
                dismiss();
                break;
        }
    }
}
