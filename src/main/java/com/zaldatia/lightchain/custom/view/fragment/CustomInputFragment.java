/*
 * Shows a bottom-anchored, undimmed dialog with one text field for editing the text of a TextStyle
 * passed in through newInstance. initView fills the field from that style and installs an input
 * filter. It also pushes every edit, with control characters trimmed, into the same TextStyle and
 * on to the TextStyleListener. The dialog closes on the confirm button or when the soft keyboard's
 * reported height drops below a threshold, and reports cancel and dismiss through DismissListener.
 * The soft-input listener registered on the activity window in initView is removed again in
 * onDismiss.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zaldatia.lightchain.custom.model.TextStyle;
import com.zaldatia.xlibrary.base.BaseDialogFragment;

import app.res.drawable.LayoutIds;

public class CustomInputFragment extends BaseDialogFragment implements KeyboardUtils.OnSoftInputChangedListener {

    @BindView(3781)
    public EditText etInput;
    @BindView(3967)
    public ImageView ivConfirm;
    /**
     * Read from the arguments in initView and mutated in place by the text watcher, so the
     * listener always receives this same instance.
     */
    public TextStyle textStyle;
    public TextStyleListener textStyleListener;

    public DismissListener dismissListener;

    /**
     * 150 dp converted to pixels; soft-input heights below it are treated as the keyboard being
     * closed.
     */
    public final int keyboardThreshold = com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(150.0F);

    /**
     * Is false when there is no dialog, and also while the fragment is not visible, so the delayed
     * keyboard request and the soft-input callback do nothing after the dialog is gone.
     */
    public boolean isDialogShowing() {
        if (getDialog() == null) {
            return false;
        }
        return isVisible() && getDialog().isShowing();
    }

    /**
     * Hides the keyboard first; the field is checked because the views may already be unbound.
     */
    @Override
    public void dismiss() {
        if (etInput != null) {
            KeyboardUtils.hideSoftInput(etInput);
        }
        super.dismiss();
    }

    public interface TextStyleListener {
        void onTextStyleChanged(TextStyle textStyle);
    }

    public interface DismissListener {
        void onDismiss();

        void onCancel();
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_custom_input;
    }

    @Override
    public void initView() {
        // Stops the input method from switching to its full-screen extract editor, keeping editing
        // inside this dialog.
        etInput.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        // The text watcher dereferences textStyle, so the fragment must be created through
        // newInstance for edits to work.
        if (getArguments() != null) {
            textStyle = (TextStyle) getArguments().getSerializable("content");
            etInput.setText(textStyle.getEditText());
            Typeface typeface = Typeface.createFromFile(textStyle.getFont().getFontFilePath());
            etInput.setTypeface(typeface, Typeface.NORMAL);
            // Places the cursor after the existing text.
            etInput.setSelection(textStyle.getEditText().length());
        }

        // Rejects surrogate characters (emoji) and other symbols
        InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
            // One matching character makes the filter return "" and drop the whole inserted chunk,
            // so pasting "ab" plus an emoji inserts nothing; null accepts the source unchanged.
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return null;
        };
        // setFilters replaces the whole filter array, so any filters set on the view before this
        // are dropped.
        etInput.setFilters(new InputFilter[]{inputFilter});
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field itself keeps the raw text; only the copy stored in textStyle is
                // trimmed.
                if (textStyleListener != null) {
                    textStyle.setText(trimInputText(s.toString()));
                    textStyleListener.onTextStyleChanged(textStyle);
                }
            }
        });

        // showKeyboard runs 100 ms later and rechecks context, view and dialog state, so a dialog
        // closed in the meantime gets no keyboard.
        etInput.postDelayed(this::showKeyboard, 100);

        ivConfirm.setOnClickListener(this::onConfirmClick);
        if (getDialog() != null) {
            getDialog().setOnCancelListener(this::onCancelDialog);
        }

        if (getActivity() != null && getActivity().getWindow() != null) {
            // Feeds onSoftInputChanged; unregistered in onDismiss.
            KeyboardUtils.registerSoftInputChangedListener(getActivity().getWindow(), this);
        }
    }

    private void showKeyboard() {
        if (getContext() == null || etInput == null) {
            return;
        }
        if (!isDialogShowing()) {
            return;
        }
        KeyboardUtils.showSoftInput(etInput);
    }

    private void onConfirmClick(View view) {
        dismiss();
    }

    private void onCancelDialog(DialogInterface dialog) {
        if (dismissListener != null) {
            dismissListener.onCancel();
        }
    }

    /**
     * Stores the style under the "content" key that initView reads back.
     */
    public static CustomInputFragment newInstance(@NonNull TextStyle textStyle) {
        CustomInputFragment fragment = new CustomInputFragment();
        Bundle args = new Bundle();
        args.putSerializable("content", textStyle);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public boolean canceledOnTouchOutside() {
        return false;
    }

    @Override
    public int windowAnimations() {
        return super.windowAnimations();
    }

    @Override
    public float dimAmount() {
        return 0f;
    }

    @Override
    public int gravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // Lets touches outside the dialog window reach the windows behind it; with
            // canceledOnTouchOutside returning false they do not cancel the dialog.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setAttributes(lp);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() != null && getActivity().getWindow() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setTextStyleListener(TextStyleListener textStyleListener) {
        this.textStyleListener = textStyleListener;
    }

    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Strips only characters below ' ' from both ends, so ordinary spaces survive. For example,
     * "\n hi \t" becomes " hi ". The input instance itself is returned when nothing is removed.
     */
    public final String trimInputText(String input) {
        int len = input.length();
        int st = 0;

        while ((st < len) && (input.charAt(st) < ' ')) {
            st++;
        }

        // The st < len bound stops the loop at an empty result when every character is a control
        // character.
        while ((st < len) && (input.charAt(len - 1) < ' ')) {
            len--;
        }

        return (st > 0 || len < input.length()) ? input.substring(st, len) : input;
    }

    // Closes the dialog once the soft keyboard has been hidden
    @Override
    public void onSoftInputChanged(int height) {
        // A height under keyboardThreshold counts as the keyboard closing, which also closes the
        // dialog.
        if (height < keyboardThreshold && isDialogShowing()) {
            dismiss();
        }
    }
}
