/*
 * Binds each three-label product row with its network image, its introduction text and a product
 * check icon. Inside a container layout it also inflates one row per label SKU, labelled "width
 * mm*height mm" with its own check icon. Tapping a size row runs checkView to mark only that SKU
 * checked, marks the product checked, then reports the adapter position and SKU index to the
 * listener from setOnAddClickListener. Only model flags change here, so the icons redraw when the
 * caller rebinds the row.
 */
package com.zaldatia.lightchain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.AddThreeLabelModel;
import com.zaldatia.lightchain.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class AddThreeLabelAdapter extends BaseQuickAdapter<AddThreeLabelModel, BaseViewHolder> {
    /**
     * Cleared and refilled on each bind with the size check icons, so it holds only the icons of
     * the row bound most recently.
     */
    private List<ImageView> imageViews = new ArrayList<>();
    private Context context;
    /**
     * Overwritten on every bind, so getItemLL returns the size container of the row bound most
     * recently.
     */
    private LinearLayout linearLayout;

    public AddThreeLabelAdapter(List<AddThreeLabelModel> data, Context context) {
        super(R.layout.item_judge_add, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddThreeLabelModel item) {
        ImageView img = helper.findView(R.id.imgJudgeAddImg);
        GlideUtils.loadNetPic(context, item.getLabelSpuImg(), img);
        helper.setText(R.id.tvJudgeAddInfo, item.getLabelIntroduce());


        ImageView imgJudgeAddCheck = helper.findView(R.id.imgJudgeAddCheck);
        if (item.isCheck()) {
            //选中
            imgJudgeAddCheck.setImageResource(R.drawable.icon_check_true);
        } else {
            imgJudgeAddCheck.setImageResource(R.drawable.icon_check_false);
        }
        linearLayout = (LinearLayout) helper.findView(R.id.llJudgeAddItem);
        // Recycled rows may still hold size views from an earlier item, so both the container and
        // the icon list are emptied before rebuilding.
        linearLayout.removeAllViews();
        imageViews.clear();
        for (int i = 0; i < item.getThreelabelSkuList().size(); i++) {
            // Each label SKU gets its own inflated row; for width 60 and height 40 the label reads
            // "60mm*40mm".
            View view = LayoutInflater.from(context).inflate(R.layout.item_judge_size, null);
            ((TextView) view.findViewById(R.id.tvItemJudgeSize)).setText(item.getThreelabelSkuList().get(i).getLabelWidth() + "mm*" + item.getThreelabelSkuList().get(i).getLabelHeight() + "mm");
            ImageView imageView = view.findViewById(R.id.imgItemJudgeSize);
            imageViews.add(imageView);
            if (item.getThreelabelSkuList().get(i).isCheck()) {
                imageView.setImageResource(R.drawable.icon_check_true);
            } else {
                imageView.setImageResource(R.drawable.icon_check_false);
            }

            // The size container shows only for a checked product; because this runs inside the
            // loop, an empty SKU list leaves the visibility the recycled view already had.
            if (item.isCheck()) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
            // Copies the loop index into an effectively final local so each click listener
            // captures its own row's index.
            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkView(finalI, item);
                    item.setCheck(true);
                    // Called with no null check, so setOnAddClickListener must be set before any
                    // size row can be tapped; the position is read when the click happens.
                    onItemAddClick.onItemClick(helper.getAdapterPosition(), finalI);
                }
            });
            linearLayout.addView(view);
        }


    }

    /**
     * 修改view选择
     */
    private void checkView(int index, AddThreeLabelModel item) {
        // Single choice across the SKU list: with four SKUs and index 2, the flags become false,
        // false, true, false.
        for (int i = 0; i < item.getThreelabelSkuList().size(); i++) {
            if (i == index) {
                //选中
                item.getThreelabelSkuList().get(i).setCheck(true);
            } else {
                item.getThreelabelSkuList().get(i).setCheck(false);
            }
        }
    }

    AddThreeLabelAdapter.OnAddClickListener onItemAddClick;

    public void setOnAddClickListener(final AddThreeLabelAdapter.OnAddClickListener listener) {
        onItemAddClick = listener;
    }

    public interface OnAddClickListener {
        void onItemClick(int position, int index);
    }

    public View getItemLL() {
        return this.linearLayout;
    }

}
