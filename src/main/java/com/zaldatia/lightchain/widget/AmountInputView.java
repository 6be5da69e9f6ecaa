/*
 * Compound number picker made of a text field between less and add buttons, with a minimum count
 * and an item name held as strings and parsed when used. Construction inflates the layout and
 * wires both buttons to click listeners, which edit the field and set the less button's state
 * themselves. Setting a value, or a new minimum through either setter, runs refreshButtons, which
 * normalises the field against the minimum and syncs the less button.
 */
package com.zaldatia.lightchain.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.utils.ToastUtils;

public class AmountInputView extends LinearLayout {

    public String itemName = "";

    /**
     * Minimum allowed count as decimal text; every comparison parses it with Integer.parseInt, so
     * it must hold an integer.
     */
    public String minCount = "0";

    public EditText editText;

    public ImageView lessIcon;

    public AmountInputView(Context context) {
        super(context);
        initView(context);
    }

    public AmountInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AmountInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public AmountInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    /**
     * Called by each constructor; the inflated layout must contain etJudgeCount, imgJudgeCountLess
     * and imgJudgeCountAdd, or findViewById returns null here.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_amount_input, this);

        editText = findViewById(R.id.etJudgeCount);
        lessIcon = findViewById(R.id.imgJudgeCountLess);

        findViewById(R.id.imgJudgeCountLess).setOnClickListener(new LessClickListener(this));
        findViewById(R.id.imgJudgeCountAdd).setOnClickListener(new AddClickListener(this));
    }

    public void refreshButtons() {

            // An empty field is filled with minCount and less is disabled, since no lower value is
            // allowed.
            if (TextUtils.isEmpty(editText.getText().toString())) {
                ((ImageView) findViewById(R.id.imgJudgeCountLess)).setImageResource(R.drawable.icon_less_disable);
                ((ImageView) findViewById(R.id.imgJudgeCountLess)).setEnabled(false);
                editText.setText(minCount);
            } else {
                int count = Integer.parseInt(editText.getText().toString());
                if (count == Integer.parseInt(minCount)) {
                    ((ImageView) findViewById(R.id.imgJudgeCountLess)).setImageResource(R.drawable.icon_less_disable);
                    ((ImageView) findViewById(R.id.imgJudgeCountLess)).setEnabled(false);
                } else if (count < Integer.parseInt(minCount)) {
                    // A count below the minimum, for example 2 with minCount 5, is reset to 5,
                    // less is disabled, and a toast naming the item and the minimum is shown.
                    editText.setText(minCount);
                    ((ImageView) findViewById(R.id.imgJudgeCountLess)).setImageResource(R.drawable.icon_less_disable);
                    ((ImageView) findViewById(R.id.imgJudgeCountLess)).setEnabled(false);
                    ToastUtils.showShort(itemName + "数量不能低于起订数量" + minCount + "件");
                } else {
                    ((ImageView) findViewById(R.id.imgJudgeCountLess)).setImageResource(R.mipmap.icon_less);
                    ((ImageView) findViewById(R.id.imgJudgeCountLess)).setEnabled(true);
                }
            }
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Writes the text first and then refreshes, so a value below the minimum is corrected at once.
     */
    public void setEditTextValue(String value) {
        editText.setText(value);
        refreshButtons();
    }

    /**
     * A newly chosen item: its minimum order count and name; the count starts at that minimum.
     */
    public void setMinValue(String minCount, String itemName) {
        this.minCount = minCount;
        this.itemName = itemName;
        setEditTextValue(minCount);
    }

    /**
     * As setMinValue, but keeps the count already shown (raised to the minimum if below it).
     */
    public void setMinValueNO(String minCount, String itemName) {
        this.minCount = minCount;
        this.itemName = itemName;
        refreshButtons();
    }

}
