/*
 * Wraps the DragControlView found in the given view. Its clicks go through a$1 to the evaluate
 * callback, and the view itself is handed to that callback. a(int) shows or hides the control.
 */
package com.qiyukf.unicorn.ui.evaluator;

import android.view.View;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.widget.DragControlView;

/**
 * 机器人评价按钮
 */

public class a {
    private DragControlView a_4;
    private com.qiyukf.unicorn.ui.evaluate.a.a b;

    public a(View view, com.qiyukf.unicorn.ui.evaluate.a.a evaluateCallback) {
        // If the layout lacks this id, a_4 is null and a() fails with NullPointerException.
        a_4 = (DragControlView) view
                .findViewById(R.id.dcv_message_list_fragment_robot_evaluator);
        // Must be assigned before a(), which passes the control to this callback.
        b = evaluateCallback;
        a();
    }

    public static com.qiyukf.unicorn.ui.evaluate.a.a a(a panel) {
        return panel.b;
    }

    /**
     * 设置拖拽控制
     */
    private void a() {
        a_4.setOnClickListener(new a$1(this));

        b.a(a_4);
    }

    public void a(int visibility) {
        // Takes View visibility constants such as View.GONE.
        a_4.setVisibility(visibility);
    }
}
