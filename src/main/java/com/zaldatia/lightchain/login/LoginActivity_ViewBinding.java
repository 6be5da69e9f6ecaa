/*
 * ButterKnife binder for LoginActivity. It fills ten view fields and wires eight click targets,
 * each forwarding to target.onClick, which branches on the view id. codeTv, deleteIv and codeIV
 * are both fields and click targets, so each is found once with findRequiredView and then cast.
 * The other five click targets are held only in this class. unbind clears fields and listeners and
 * throws if run twice.
 */
package com.zaldatia.lightchain.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.login.widget.ZpPhoneEditText;
import com.wynsbin.vciv.VerificationCodeInputView;

import app.login.IdRes2;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a repeated unbind is detected.
     */
    public LoginActivity target;

    /**
     * One reference per click target, kept so unbind can detach its listener.
     */
    public View codeTvView;
    public View yinsiTvView;
    public View deleteIvView;
    public View codeIvView;
    public View backView;
    public View wxIvView;
    public View weiboIvView;
    public View xieyiTvView;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.phoneEt = Utils.findRequiredViewAsType(source, IdRes2.phone_et, "field 'phoneEt'", ZpPhoneEditText.class);
        // The description names both the field and the method, so the error for a missing view
        // covers both uses.
        view = Utils.findRequiredView(source, IdRes2.code_tv, "field 'codeTv' and method 'onClick'");
        // castView raises an error naming the field if the found view is not a TextView.
        target.codeTv = Utils.castView(view, IdRes2.code_tv, "field 'codeTv'", TextView.class);
        codeTvView = view;
        // DebouncingOnClickListener filters rapid repeated taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.phoneInfoTv = Utils.findRequiredViewAsType(source, IdRes2.phone_info_tv, "field 'phoneInfoTv'", TextView.class);
        view = Utils.findRequiredView(source, IdRes2.delete_iv, "field 'deleteIv' and method 'onClick'");
        target.deleteIv = Utils.castView(view, IdRes2.delete_iv, "field 'deleteIv'", ImageView.class);
        deleteIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, IdRes2.code_iv, "field 'codeIV' and method 'onClick'");
        target.codeIV = Utils.castView(view, IdRes2.code_iv, "field 'codeIV'", ImageView.class);
        codeIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain fields with no click handling are found and cast in one step.
        target.agree = Utils.findRequiredViewAsType(source, IdRes2.agree, "field 'agree'", CheckBox.class);
        target.vCodeView = Utils.findRequiredViewAsType(source, IdRes2.v_code, "field 'vCodeView'", VerificationCodeInputView.class);
        target.mCodeLL = Utils.findRequiredViewAsType(source, IdRes2.code_ll, "field 'mCodeLL'", LinearLayout.class);
        target.mPhoneLL = Utils.findRequiredViewAsType(source, IdRes2.phone_ll, "field 'mPhoneLL'", LinearLayout.class);
        target.llSlogen = Utils.findRequiredViewAsType(source, IdRes2.llSlogen, "field 'llSlogen'", LinearLayout.class);
        // back, wx_iv, weibo_iv, xieyi_tv and yinsi_tv have no activity fields; their views are
        // referenced only here.
        view = Utils.findRequiredView(source, IdRes2.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, IdRes2.wx_iv, "method 'onClick'");
        wxIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, IdRes2.weibo_iv, "method 'onClick'");
        weiboIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, IdRes2.xieyi_tv, "method 'onClick'");
        xieyiTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, IdRes2.yinsi_tv, "method 'onClick'");
        yinsiTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are nulled first, then each stored click view loses its listener and its
        // reference.
        target.phoneEt = null;
        target.codeTv = null;
        target.phoneInfoTv = null;
        target.deleteIv = null;
        target.codeIV = null;
        target.agree = null;
        target.vCodeView = null;
        target.mCodeLL = null;
        target.mPhoneLL = null;
        target.llSlogen = null;

        // Dropping the listeners releases the anonymous classes that capture the final target
        // parameter.
        codeTvView.setOnClickListener(null);
        codeTvView = null;
        deleteIvView.setOnClickListener(null);
        deleteIvView = null;
        codeIvView.setOnClickListener(null);
        codeIvView = null;
        backView.setOnClickListener(null);
        backView = null;
        wxIvView.setOnClickListener(null);
        wxIvView = null;
        weiboIvView.setOnClickListener(null);
        weiboIvView = null;
        xieyiTvView.setOnClickListener(null);
        xieyiTvView = null;
        yinsiTvView.setOnClickListener(null);
        yinsiTvView = null;
    }
}
