/*
 * Lists revenue-share records in two row layouts chosen by each record's item type. Type 1 uses
 * the user layout and type 2 the time layout, and convert treats any type other than 1 like type
 * 2. Both branches fill the name, masked phone, distribution amount and avatar, and only the
 * second also sets the distribution time.
 */
package com.zaldatia.lightchain.mine.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.model.DividedHistoryModel;

import app.helper.ImageLoaderUtils;
import app.resources.IdRes2;
import app.resources.LayoutIds;

import java.util.List;

/**
 * 分成
 */
public class DividedAdapter extends BaseMultiItemQuickAdapter<DividedHistoryModel.RecordsBean, BaseViewHolder> {

    public Context context;

    public DividedAdapter(List<DividedHistoryModel.RecordsBean> data, Context context) {
        super(data);
        this.context = context;
        // These type numbers must match the item types that RecordsBean reports and the case
        // labels in convert.
        addItemType(1, LayoutIds.item_divided_user);
        addItemType(2, LayoutIds.item_divided_time);
    }

    @Override
    public void convert(BaseViewHolder helper, DividedHistoryModel.RecordsBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(IdRes2.tvItemDividedName, item.getOrderCustomerName());
                String phone = item.getOrderCustomerPhone();
                // The mask keeps the first three characters and everything from index 7 on, so
                // "12345678901" shows as "123****8901". A null phone skips setting this view.
                if (phone != null) {
                    helper.setText(IdRes2.tvItemDividedPhone, phone.substring(0, 3) + "****" + phone.substring(7));
                }
                helper.setText(IdRes2.tvItemDividedPrice, item.getDistributionAmount());
                ImageView imgItemDivided = helper.findView(IdRes2.imgItemDivided);
                ImageLoaderUtils.loadHeadImage(context, item.getHeadImgUrl(), imgItemDivided);
                break;

            default:
                helper.setText(IdRes2.tvItemDividedName, item.getOrderCustomerName());
                String phone2 = item.getOrderCustomerPhone();
                if (phone2 != null) {
                    helper.setText(IdRes2.tvItemDividedPhone, phone2.substring(0, 3) + "****" + phone2.substring(7));
                }
                helper.setText(IdRes2.tvItemDividedPrice, item.getDistributionAmount());
                helper.setText(IdRes2.tvItemDividedDate, item.getDistributionTime());
                ImageView imgItemDivided2 = helper.findView(IdRes2.imgItemDivided);
                ImageLoaderUtils.loadHeadImage(context, item.getHeadImgUrl(), imgItemDivided2);
                break;
        }
    }
}
