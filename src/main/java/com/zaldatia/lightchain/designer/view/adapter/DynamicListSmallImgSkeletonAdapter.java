/*
 * Fills the list with placeholder rows showing fixed skeleton images, sized the same way as real
 * covers: half the screen width less four 5 dp gaps, scaled by a height over a base width of 170.
 * Only the first row of the "精选" tab uses the other, shorter image.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.helper.DeviceInfoUtils;
import com.zaldatia.lightchain.designer.R;
import com.zaldatia.xlibrary.utils.SizeUtils;

public class DynamicListSmallImgSkeletonAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public Context context;
    public boolean isCardStyle;
    public String tabName;

    public DynamicListSmallImgSkeletonAdapter(Context context, boolean isCardStyle, String tabName) {
        super(R.layout.dynamic_list_small_img_skeleton_item);
        this.context = context;
        this.isCardStyle = isCardStyle;
        this.tabName = tabName;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ImageView ivPic = helper.getView(R.id.ivPic);
        // 精选页第一项使用另一张骨架屏图片
        float imgHeight = 0;
        // The position check uses the layout position, so only the row currently at the top gets
        // the 206 height.
        if (helper.getLayoutPosition() == 0 && "精选".equals(tabName)) {
            imgHeight = 206;
            ivPic.setImageResource(R.drawable.dynamic_skeleton_2);
        } else {
            imgHeight = 255;
            ivPic.setImageResource(R.drawable.dynamic_skeleton_1);
        }
        // 自适应显示图片的高度
        float imgWidth = (DeviceInfoUtils.getScreenWidth(context) - (SizeUtils.dp2px(context, 5) * 4)) / 2f;
        // For example, with a 510 px width, 255 gives 765 px and 206 gives 618 px.
        imgHeight = imgWidth * imgHeight / 170f;
        if (imgHeight > 0) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivPic.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = (int) imgHeight;
            ivPic.setLayoutParams(layoutParams);
        }
    }
}
