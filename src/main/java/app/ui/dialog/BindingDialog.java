/*
 * Dialog base whose constructor inflates a layout, sets it as content, binds ButterKnife fields
 * and then calls initViews. Dismiss releases that binding.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.lifecycle.StyleIds;
import app.dialog.base.ContextDialog;

public class BindingDialog extends ContextDialog {

    public Context context;
    public Unbinder unbinder;
    public boolean cancelable = true;
    public boolean autoDismiss = true;

    public BindingDialog(Context context, int layoutId) {
        this(context, layoutId, StyleIds.CustomDialog);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Skips the no-op EMPTY binder and nulls the field, so a second dismiss does not unbind
        // twice.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public BindingDialog(Context context, int layoutId, int styleId) {
        super(context, styleId);
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(layoutId, null);
        this.setContentView(v);
        // Binding must follow setContentView so the annotated views can be found.
        unbinder = ButterKnife.bind(this);
        initViews(context);
    }

    /**
     * The base version throws, so every subclass built through these constructors has to override
     * it.
     */
    public void initViews(Context context) {
        // Subclasses override this to set up their views.
        throw new NullPointerException();
    }

}
