/*
 * Handles taps on the add button of an AmountInputView: reads its text field, raises the count by
 * one, keeps the count at or above the view's minCount, and sets the less button's icon and
 * enabled state to match before writing the new count back.
 */
package com.zaldatia.lightchain.widget;

import android.view.View;
import android.widget.ImageView;

import com.zaldatia.lightchain.R;

public class AddClickListener implements View.OnClickListener {

    public final AmountInputView amountInputView;

    public AddClickListener(AmountInputView amountInputView) {
        this.amountInputView = amountInputView;
    }

    @Override
    public void onClick(View v) {
        // Empty text counts as 0 and goes through the same minCount check and icon update.
        int count = 0;
        if (amountInputView.getEditText().getText().toString().length() != 0) {
            count = Integer.parseInt(amountInputView.getEditText().getText().toString());
        }
        count++;

        // With minCount 5 and text 2, the count becomes 3, is raised to 5, and less is disabled
        // because the count cannot go lower.
        if (count <= Integer.parseInt(amountInputView.minCount)) {
            count = Integer.parseInt(amountInputView.minCount);
            ((ImageView)amountInputView.findViewById(R.id.imgJudgeCountLess)).setImageResource(R.drawable.icon_less_disable);
            ((ImageView)amountInputView.findViewById(R.id.imgJudgeCountLess)).setEnabled(false);
        }else {
            ((ImageView)amountInputView.findViewById(R.id.imgJudgeCountLess)).setImageResource(R.mipmap.icon_less);
            ((ImageView)amountInputView.findViewById(R.id.imgJudgeCountLess)).setEnabled(true);
        }

        amountInputView.getEditText().setText(count + "");
    }
}
