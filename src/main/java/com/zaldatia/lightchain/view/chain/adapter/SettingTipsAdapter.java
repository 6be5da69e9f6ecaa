/*
 * Binds tab tips into one of two layouts, chosen by item type 0 or 1, showing the tab name and a
 * delete icon. The icon is visible only on tips whose customer id matches the logged-in user.
 */
package com.zaldatia.lightchain.view.chain.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.TipsModel;
import com.zaldatia.lightchain.utils.UserUtils;

import java.util.ArrayList;

public class SettingTipsAdapter extends BaseMultiItemQuickAdapter<TipsModel.Model, BaseViewHolder> {
    public SettingTipsAdapter() {
        super(new ArrayList<>());
        addItemType(0, R.layout.item_designer_tips0);
        addItemType(1, R.layout.item_designer_tips1);
    }


    @Override
    protected void convert(BaseViewHolder holder, TipsModel.Model model) {
        holder.setText(R.id.name_tv, model.getTabName());
        // Requires a logged-in user with a non-null id. setGone(false) shows the icon, and
        // setGone(true) hides it.
        if (UserUtils.getLoginUser().getId().equals(model.getCustomerId())){
            holder.setGone(R.id.delete_iv, false);
        }else {
            holder.setGone(R.id.delete_iv, true);
        }
    }


}
