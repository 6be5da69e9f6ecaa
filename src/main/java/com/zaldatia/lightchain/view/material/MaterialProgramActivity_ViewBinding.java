/*
 * Connects MaterialProgramActivity's fields to the views of its layout and sends taps on the add
 * button to the activity's onViewClicked(). Binding must follow setContentView, because every
 * lookup searches the given root. unbind() may run only once, and a second call throws.
 */
package com.zaldatia.lightchain.view.material;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.widget.Toolbar;

/**
 * Binds MaterialProgramActivity's views; the add button goes to onViewClicked.
 */
public class MaterialProgramActivity_ViewBinding implements Unbinder {
    private MaterialProgramActivity target;

    /**
     * The add button is kept apart from the activity's field, so unbind() can still remove its
     * listener after that field is nulled.
     */
    private View tvJudgeListAddView;

    @UiThread
    public MaterialProgramActivity_ViewBinding(MaterialProgramActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaterialProgramActivity_ViewBinding(final MaterialProgramActivity target, View source) {
        this.target = target;

        View view;
        // The toolbar field is looked up under the id toolbar, not an id of its own. A missing or
        // wrongly typed view fails here with an IllegalStateException naming the field.
        target.tbJudgeList = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'tbJudgeList'", Toolbar.class);
        target.rvJudgeList = Utils.findRequiredViewAsType(source, R.id.rvJudgeList, "field 'rvJudgeList'", RecyclerView.class);
        target.smrJudgeList = Utils.findRequiredViewAsType(source, R.id.smrJudgeList, "field 'smrJudgeList'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tvJudgeListAdd, "field 'tvJudgeListAdd' and method 'onViewClicked'");
        target.tvJudgeListAdd = Utils.castView(view, R.id.tvJudgeListAdd, "field 'tvJudgeListAdd'", TextView.class);
        tvJudgeListAddView = view;
        // After one tap, taps on any debounced view are dropped until a re-enable message posted
        // to the main thread has run, so a double tap does not run onViewClicked() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialProgramActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbJudgeList = null;
        target.rvJudgeList = null;
        target.smrJudgeList = null;
        target.tvJudgeListAdd = null;

        tvJudgeListAddView.setOnClickListener(null);
        tvJudgeListAddView = null;
    }
}
