package com.zaldatia.lightchain.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.zaldatia.lightchain.R;

/**
 * Bottom popup of the tag screen: one input for a new tag's name and an add button, which hands
 * the typed name to the listener. The input is emptied each time the popup closes.
 */
public class TipsAddWindow extends PopupWindow {

    EditText nameEt;

    IAddClickedLinstener linstener;

    public TipsAddWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.window_tips_add, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the input takes the keyboard; the popup rides above it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        nameEt = view.findViewById(R.id.name_et);
        view.findViewById(R.id.add_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linstener != null) {
                    linstener.onAddClicked(nameEt.getText().toString());
                }
            }
        });
    }

    public void setLinstener(IAddClickedLinstener linstener) {
        this.linstener = linstener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        nameEt.setText("");
    }

    public interface IAddClickedLinstener {
        void onAddClicked(String name);
    }
}
