/*
 * Lists distribution history records with two layouts keyed by item type. Type 1 shows the
 * customer name, a masked phone, the amount and the avatar. Any other type also fills the
 * distribution date. Both load the avatar through GlideUtils with circular corners.
 */
package com.zaldatia.lightchain.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.model.DividedHistoryModel;
import com.zaldatia.lightchain.utils.GlideUtils;

import java.util.List;

public class DividedAdapter extends BaseMultiItemQuickAdapter<DividedHistoryModel.RecordsBean, BaseViewHolder> {

    private Context context;

    public DividedAdapter(List<DividedHistoryModel.RecordsBean> data, Context context) {
        super(data);
        this.context = context;
        // Registers a layout for each item type the records report; convert branches on the same
        // numbers.
        addItemType(1, R.layout.item_divided_user);
        addItemType(2, R.layout.item_divided_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, DividedHistoryModel.RecordsBean item) {
        if (helper.getItemViewType() == 1) {
            helper.setText(R.id.tvItemDividedName, item.getOrderCustomerName());
            String phone = item.getOrderCustomerPhone();
            // Masks the middle of the phone, so "12345678901" becomes "123****8901"; the phone
            // must have at least seven characters or substring throws.
            helper.setText(R.id.tvItemDividedPhone, phone.substring(0, 3) + "****" + phone.substring(7));
            helper.setText(R.id.tvItemDividedPrice, item.getDistributionAmount());
            ImageView img = (ImageView) helper.findView(R.id.imgItemDivided);//图片
            GlideUtils.loadNetCircleCorners(context, item.getHeadImgUrl(), img);
        } else {
            helper.setText(R.id.tvItemDividedName, item.getOrderCustomerName());
            String phone = item.getOrderCustomerPhone();
            helper.setText(R.id.tvItemDividedPhone, phone.substring(0, 3) + "****" + phone.substring(7));
            helper.setText(R.id.tvItemDividedPrice, item.getDistributionAmount());
            helper.setText(R.id.tvItemDividedDate, item.getDistributionTime());
            ImageView img = (ImageView) helper.findView(R.id.imgItemDivided);//图片
            GlideUtils.loadNetCircleCorners(context, item.getHeadImgUrl(), img);
        }
    }
}
