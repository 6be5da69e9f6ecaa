/*
 * Shows a list of options for one custom form field and reports the chosen value through
 * OnSubmitListener. The constructor inflates the layout and wires views, list and buttons, and
 * onCreate then stretches the window and anchors it to the bottom. Options come from the field's
 * JSON array, with a placeholder row inserted first for types 1 and 2. Type 2 keeps a set of
 * checked labels and submits a semicolon-joined string from the OK button, while every other type
 * submits on a single tap. setListener must be called before any submit can happen.
 */
package com.qiyukf.unicorn.ui.worksheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nimlib.util.JsonHelper;
import com.qiyukf.uikit.common.adapter.BaseViewHolder;
import com.qiyukf.uikit.common.adapter.ViewHolderDelegate;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.protocol.attach.model.template.EvaluateInfo;
import com.qiyukf.unicorn.ui.adapter.OptionListAdapter;
import com.qiyukf.unicorn.widget.dialog.UnicornDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomFieldDialog extends Dialog {

    private final  Logger logger = LoggerFactory.getLogger(CustomFieldDialog.class);

    private View rootView;
    private Context context;

    private EvaluateInfo.FieldConfig field;

    /**
     * Option labels in list order; list positions index straight into this list, placeholder
     * included.
     */
    private List<String> options;

    /**
     * Labels currently checked, matched to options by string equality.
     */
    private Set<String> selected;

    private OptionListAdapter adapter;

    private TextView titleView;
    private ListView listView;
    private Button okButton;
    private ImageView closeButton;

    /**
     * submit calls this without a null check.
     */
    private OnSubmitListener listener;

    public CustomFieldDialog(Context context, EvaluateInfo.FieldConfig field) {
        super(context, R.style.ysf_popup_dialog_style);
        this.field = field;
        this.context = context;
        // Runs in the constructor, so views and list exist before onCreate and before setListener.
        init();
    }

    // Accessors for the click listeners declared outside this class
    public static EvaluateInfo.FieldConfig getField(CustomFieldDialog dialog) {
        return dialog.field;
    }

    public static String getSelectedValue(CustomFieldDialog dialog) {
        return dialog.joinSelected();
    }

    public static void submitValue(CustomFieldDialog dialog, String value) {
        dialog.submit(value);
    }

    private void init() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.ysf_dialog_work_sheet_custom_field, null);
        setContentView(rootView);
        // Must come before initList and initButtons, which use the views it looks up.
        findViews();
        initList();
        initButtons();
        // A null or empty title keeps whatever text the layout already has.
        if (!TextUtils.isEmpty(field.getTitle())) {
            titleView.setText(field.getTitle());
        }
    }

    private void initList() {
        // A parse failure yields an empty or partial list, and the placeholder is still inserted
        // below.
        options = parseOptions(field.getOptions());
        // 如果是单选模式，首个选项为"请选择..."
        if (field.getType() == 1) {
            // Because index 0 is the placeholder, the tap handler treats position 0 specially for
            // type 1.
            options.add(0, context.getString(R.string.ysf_please_choose_str));
        } else if (field.getType() == 2) {
            options.add(0, context.getString(R.string.ysf_unselect_str));
        }
        selected = new HashSet<>();
        if (!TextUtils.isEmpty(field.getValue())) {
            // The stored value uses the same format joinSelected writes, e.g. "A;C" gives {"A",
            // "C"}.
            String[] selections = field.getValue().split(";");
            Collections.addAll(selected, selections);
        }
        if (selected.size() == 0) {
            // With nothing stored, the unselect label starts as the only selection.
            selected.add(context.getString(R.string.ysf_unselect_str));
        }
        // The field default is used only when no value is stored.
        String choose = TextUtils.isEmpty(field.getValue()) ? field.getDefaultValue() : field.getValue();
        adapter = new OptionListAdapter(context, options, new ViewHolderDelegate(MenuViewHolder.class), field.getType(), choose, selected) {
            @Override
            public boolean isEnabled(int position) {
                return super.isEnabled(position);
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String value = options.get(position);
                if (field.getType() == 2) {
                    // 多选模式下，选择“不选择...”选项，会清空其他选择的选项；
                    // 选择其他选项时，会把已经选择的“不选择...”选项清空
                    if (context.getString(R.string.ysf_unselect_str).equals(value)) {
                        selected.clear();
                        selected.add(context.getString(R.string.ysf_unselect_str));
                    } else {
                        selected.remove(context.getString(R.string.ysf_unselect_str));
                        // Toggles one label: with {"A"} checked, tapping A gives {} and tapping B
                        // gives {"A", "B"}.
                        if (selected.contains(value)) {
                            selected.remove(value);
                        } else {
                            selected.add(value);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Unchecking the last option disables OK, so an empty selection can only be
                    // left by close or back.
                    if (selected.size() == 0) {
                        okButton.setEnabled(false);
                    } else {
                        okButton.setEnabled(true);
                    }
                } else {
                    // 单选模式下，首选选项为无效值
                    if (field.getType() == 1 && position == 0) {
                        // Submitting the empty string clears the field.
                        value = "";
                    }
                    // Any type other than 2, including types other than 1, submits on the tap and
                    // closes.
                    submit(value);
                }
            }
        });
    }

    private void initButtons() {
        // Only multi-select has an OK button; the other modes submit from the list tap.
        if (field.getType() == 2) {
            okButton.setVisibility(View.VISIBLE);
            okButton.setOnClickListener(new OkClickListener(this));
        } else {
            okButton.setVisibility(View.GONE);
        }

        // Close cancels in every mode, without the unsaved-change check that back press runs.
        closeButton.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        final android.view.WindowManager.LayoutParams attrs = window.getAttributes();
        // Fills the whole window, with content gravity at the bottom.
        attrs.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        attrs.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        attrs.gravity = Gravity.BOTTOM;
        window.setAttributes(attrs);
    }

    @Override
    public void onBackPressed() {
        // When canClose returns false a confirm dialog is already open, so the back press is
        // swallowed.
        if (canClose()) {
            super.onBackPressed();
        }
    }

    private boolean canClose() {
        // Only multi-select holds edits that could be lost.
        if (field.getType() != 2) {
            return true;
        }
        StringBuilder builder = new StringBuilder();
        for (String o : options) {
            if (selected.contains(o)) {
                builder.append(o).append(";");
            }
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        // With options [unselect, A, B, C] and A and C checked, this gives "A;C".
        String selectedValue = joinSelected();
        // Empty only once every option, placeholder included, has been unchecked.
        if (TextUtils.isEmpty(selectedValue)) {
            return true;
        }
        // A field with no stored value starts with the placeholder checked, so joinSelected
        // returns the placeholder label. That label differs from the stored value, so backing out
        // even without changes still asks for confirmation.
        if (selectedValue.equals(field.getValue())) {
            return true;
        } else {
            UnicornDialog.showDoubleBtnDialog(context, null, context.getString(R.string.ysf_leave_msg_custom_field_abort_commit_confirm), true, new UnicornDialog.OnClickListener() {
                @Override
                public void onClick(int which) {
                    // A result of 0 cancels the dialog; any other result leaves it open with the
                    // selection kept.
                    if (which == 0) {
                        CustomFieldDialog.this.cancel();
                    }
                }
            });
            return false;
        }
    }

    private String joinSelected() {
        StringBuilder builder = new StringBuilder();
        // Walking options rather than the set gives list order, so checking C then A still yields
        // "A;C". Checked labels that are not in options are left out.
        for (String o : options) {
            if (selected.contains(o)) {
                builder.append(o).append(";");
            }
        }
        // Drops the trailing separator; an empty builder stays empty.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }



    public void findViews() {
        listView = rootView.findViewById(R.id.ysf_lv_work_sheet_field_select);
        titleView = rootView.findViewById(R.id.ysf_tv_work_sheet_field_title);
        okButton = rootView.findViewById(R.id.ysf_btn_work_sheet_field_ok);
        closeButton = rootView.findViewById(R.id.ysf_tv_work_sheet_field_close);
    }

    private List<String> parseOptions(String config) {
        List<String> options = new ArrayList<String>();
        try {
            // Expects an array of objects, each with a "text" key. Any exception, such as a
            // missing key, stops parsing there and keeps the labels read so far.
            JSONArray array = JsonHelper.parseArray(config);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                options.add(obj.getString("text"));
            }
        } catch (Exception e) {
            logger.error("parse menu items error: " + config);
        }
        return options;
    }

    private void submit(String value) {
        // The field id is passed as the label. The listener is told first, and then the dialog is
        // dismissed rather than cancelled.
        listener.onSubmit(field.getId(), value);
        dismiss();
    }

    public interface OnSubmitListener {

        void onSubmit(String label, String value);
    }


    /**
     * Row view for one option: the label, plus a check icon shown when the adapter reports the
     * row's position as selected.
     */
    public static class MenuViewHolder extends BaseViewHolder {
        private TextView nameView;
        private ImageView checkView;

        @Override
        public int getResId() {
            return R.layout.ysf_view_holder_leave_msg_field_menu;
        }

        @Override
        public void inflate() {
            nameView = (TextView) findView(R.id.tv_leave_msg_field_item_name);
            checkView = (ImageView) findView(R.id.ysf_lv_leave_msg_field_select);
        }

        @Override
        public void refresh(Object item) {
            String name = (String) item;
            bindName(name);
        }

        public void bindName(String name) {
            nameView.setText(name);
            // Looks the selection up by position, not by name, so position must already be set for
            // this row.
            if (((OptionListAdapter) getAdapter()).isSelected(position)) {
                checkView.setVisibility(View.VISIBLE);
            } else {
                checkView.setVisibility(View.GONE);
            }
        }

    }

}
