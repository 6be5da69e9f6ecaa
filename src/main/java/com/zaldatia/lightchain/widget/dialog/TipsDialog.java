package com.zaldatia.lightchain.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.xlibrary.utils.SPUtils;

import app.dialog.BaseViewDialog;
import app.helper.DeviceInfoUtils;

/**
 * @ClassName TipsDialog
 * @Description 提示弹出
 **/
public class TipsDialog extends BaseViewDialog {

    @BindView(R.id.click_tv)
    public TextView clickTv;

    public AgreementListener listener;

    public TipsDialog(@NonNull Context context) {
        super(context, R.style.MDialog1);
    }

    public TipsDialog setListener(AgreementListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_tips;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Tapping outside does not dismiss, so the choice is made with the buttons.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = DeviceInfoUtils.getScreenWidth(context);
        // Bottom sheet at full width and 0.625 of screen height, e.g. a 1920 px tall screen gives
        // 1200 px.
        lp.height = (int) (DeviceInfoUtils.getScreenHeight(context) * 0.625);
        window.setAttributes(lp);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("您可点击《隐私政策》和《服务协议》查看全部条款内容，如果你同意，可点击同意开始接受我们的服务。");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/lightchain/webUrl")
                        .withString("id", "1")
                        .navigation();
            }

            // Not calling super drops the default link colour and underline. The colour comes from
            // the spans added below.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/lightchain/webUrl")
                        .withString("id", "2")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The offsets index into the text above. 4 to 10 covers the first bracketed title with its
        // brackets, and 11 to 17 covers the second. Editing the text means recomputing them, and
        // the colour spans share the same offsets.
        spannableStringBuilder.setSpan(clickableSpan1, 4, 10, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan2, 11, 17, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        clickTv.setText(spannableStringBuilder);

        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#11D2C7"));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#11D2C7"));

        spannableStringBuilder.setSpan(foregroundColorSpan1, 4, 10, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(foregroundColorSpan2, 11, 17, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without a link movement method the clickable spans get no taps.
        clickTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Set again so the shown text carries the colour spans added after the first call.
        clickTv.setText(spannableStringBuilder);
    }

    @OnClick({R.id.disagree, R.id.agree})
    public void onClick(View v) {
        if (v.getId() == R.id.disagree) {
            if (listener != null) {
                listener.onDisagree();
            }
            dismiss();
        } else if (v.getId() == R.id.agree) {
            // Only agreeing stores the flag and reports. Disagreeing just notifies and dismisses.
            SPUtils.getInstance().put("ISFirstInit",true);
            ReportManager.report("1.1");
            if (listener != null) {
                listener.onAgree();
            }
            dismiss();
        }
    }

    public interface AgreementListener {
        /**
         * 同意回调
         */
        void onAgree();

        /**
         * 不同意回调
         */
        void onDisagree();
    }
}
