/*
 * Binds plain strings into tag labels. All labels are enabled or disabled together by one flag,
 * which setTagEnabled sets before binding.
 */
package com.zaldatia.lightchain.base.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.lifecycle.ViewIds;

public class TagAdaper extends BaseQuickAdapter<String, BaseViewHolder> {

    public boolean enabled = true;

    public TagAdaper(int layoutResId) {
        super(layoutResId);
    }

    public void setTagEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(ViewIds.tagName, item);
        helper.setEnabled(ViewIds.tagName, this.enabled);
    }
}
