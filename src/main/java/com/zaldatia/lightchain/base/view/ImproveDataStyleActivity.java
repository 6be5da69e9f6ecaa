/*
 * Screen for picking wear-style tags for a customer profile. The customer comes from the "data"
 * intent extra. Preset tags are loaded through the presenter and arrive in showTags, where tags
 * whose ids are already in the customer's tagIds start checked. Each tap toggles a tag, allowing
 * at most five checked at once, and then rebuilds tagIds from the checked tags. When opened with
 * source "PersonalEdit", a toolbar button submits the customer through the presenter and is
 * enabled only with three to five tags selected.
 */
package com.zaldatia.lightchain.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zaldatia.lightchain.base.model.ACustomerPresetWearStyleTag;
import com.zaldatia.lightchain.base.model.CustomerCompleteDTO;
import com.zaldatia.lightchain.base.view.adapter.PickStyleAdapter;
import com.zaldatia.lightchain.base.widget.SpaceItemDecoration;
import com.zaldatia.lightchain.base.widget.TipsLayoutManager;
import com.wynsbin.vciv.DensityUtils;

import app.lifecycle.LayoutIds;
import app.customer.presenter.CustomerEditPresenter;
import app.style.view.PresetTagView;

import java.util.List;

public class ImproveDataStyleActivity extends BaseActivityLC<CustomerEditPresenter> implements PresetTagView {
    @BindView(3653)
    public RecyclerView styleRV;
    @BindView(3055)
    public TextView checkCountTV;
    public PickStyleAdapter styleAdapter = new PickStyleAdapter();
    /**
     * The current selection is stored in this object's tagIds list, which updateCheckedCount
     * rewrites and which is submitted as is.
     */
    public CustomerCompleteDTO customer;
    /**
     * Null unless the screen was opened from "PersonalEdit", so every use of it has to handle
     * null.
     */
    public View rightButton;

    @BindView(3709)
    public TextView tvHint;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_improve_data_style;
    }

    @Override
    public void initInjects() {
        mPresenter = new CustomerEditPresenter(this);
    }

    @Override
    public void showEmptyTags() {
        // With no preset tags to choose from, the screen closes.
        finish();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // customer is assigned before loadPresetTags so that showTags can read its tagIds.
        customer = (CustomerCompleteDTO) getIntent().getSerializableExtra("data");
        String source = getIntent().getStringExtra("source");
        mToolbar.hidenLine();
        mToolbar.setTitle("完善资料");

        TipsLayoutManager layoutManager = new TipsLayoutManager();
        styleRV.setLayoutManager(layoutManager);
        styleRV.setAdapter(styleAdapter);
        styleRV.addItemDecoration(new SpaceItemDecoration(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(8)));
        // With no item animator, notifyItemChanged redraws a toggled tag without the change
        // animation.
        styleRV.setItemAnimator(null);

        mPresenter.loadPresetTags();
        styleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ACustomerPresetWearStyleTag styleTag = (ACustomerPresetWearStyleTag) adapter.getData().get(position);
                // Enforces the maximum of five: with 5 already checked, tapping an unchecked sixth
                // tag is ignored, while tapping a checked one unchecks it and leaves 4. This call
                // also rebuilds tagIds, which has no effect because nothing has changed yet.
                if (!styleTag.isChecked() && updateCheckedCount() == 5) {
                    return;
                }
                styleTag.setChecked(!styleTag.isChecked());
                adapter.notifyItemChanged(position);
                // Recounts after the toggle so tagIds, the counter text and the button state match
                // the new selection.
                updateCheckedCount();
            }
        });

        if ("PersonalEdit".equals(source)) {
            addRightButton();
        }
    }

    /**
     * Switches the screen to edit mode: sets a different title, adds a 70x32dp submit button,
     * hides the hint and sets the counter and button state from the customer's existing tagIds.
     */
    public final void addRightButton() {
        mToolbar.setTitle("穿搭风格");
        rightButton = LayoutInflater.from(this).inflate(LayoutIds.layout_right_button, null);
        mToolbar.addRightView(rightButton);
        ViewGroup.LayoutParams layoutParams = rightButton.getLayoutParams();
        layoutParams.width =  DensityUtils.dp2px(this, 70);
        layoutParams.height = DensityUtils.dp2px(this, 32);
        rightButton.setOnClickListener((view) -> {
            mPresenter.submitCustomerDetail(customer);
        });
        tvHint.setVisibility(View.GONE);
        checkCountTV.setText("已选" + customer.getTagIds().size() + "/5");
        // The button is enabled only for 3, 4 or 5 selected tags; for example, 2 tags leave it
        // disabled.
        rightButton.setEnabled(customer.getTagIds().size() > 2 && customer.getTagIds().size() < 6);
    }

    /**
     * Clears tagIds and refills it with the ids of the checked tags, in adapter order, then
     * updates the counter. The button is disabled and re-enabled only when the count is between 3
     * and 5, and the count is returned.
     */
    public int updateCheckedCount() {
        customer.getTagIds().clear();
        int count = 0;
        for (ACustomerPresetWearStyleTag styleTag : styleAdapter.getData()) {
            if (styleTag.isChecked()) {
                count++;
                customer.getTagIds().add(styleTag.getWearStyleTagId());
            }
        }
        checkCountTV.setText("已选" + count + "/5");
        if (rightButton != null) {
            rightButton.setEnabled(false);
        }

        if(count > 2 && count < 6) {
            if(rightButton != null){
                rightButton.setEnabled(true);
            }
        }
        return count;
    }

    @Override
    public void showTags(List<ACustomerPresetWearStyleTag> data) {
        for (ACustomerPresetWearStyleTag styleTag : data) {
            // Before the list is shown, a tag is checked if its id is already among the customer's
            // tagIds.
            if (customer.getTagIds().contains(styleTag.getWearStyleTagId())) {
                styleTag.setChecked(true);
            }
        }
        styleAdapter.setList(data);
    }
}
