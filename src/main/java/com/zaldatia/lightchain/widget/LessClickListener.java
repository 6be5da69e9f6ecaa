/*
 * Handles taps on the less button of an AmountInputView: lowers the count by one, never below
 * minCount, and sets the less button's icon and enabled state to match.
 */
package com.zaldatia.lightchain.widget;

import android.view.View;
import android.widget.ImageView;

import com.zaldatia.lightchain.R;

public class LessClickListener implements View.OnClickListener {

    public final AmountInputView amountInputView;

    public LessClickListener(AmountInputView amountInputView) {
        this.amountInputView = amountInputView;
    }

    @Override
    public void onClick(View v) {
        // An empty field is left alone, unlike the add button, which treats it as 0.
        if (amountInputView.getEditText().getText().toString().length() == 0) return;
        int count = Integer.parseInt(amountInputView.getEditText().getText().toString());
        count--;
        // With minCount 3, text 4 becomes 3 and less is disabled; text 10 becomes 9 and less stays
        // enabled.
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
