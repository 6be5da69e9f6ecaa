/*
 * Page adapter for one dynamic's images inside the detail pager. Each page loads its image with
 * Glide at fit-center and overlays that image's product tags. Tapping a tag opens the shop page or
 * shows a toast. Tapping the page opens the image browser route with a BrowseImageModel rebuilt
 * from the whole model and the tapped position. The image list and the model both come from the
 * same AttentionDetailModel passed in by the caller.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.model.AttentionDetailModel;
import com.zaldatia.lightchain.base.model.BrowseImageModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.widget.browse.BrowseTagImageLayout;
import com.zaldatia.xlibrary.utils.ToastUtils;

import app.message.link.WebUrls;
import com.app.main.designer.R;

import java.util.ArrayList;
import java.util.List;

public class DynamicDetailPicAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public Context context;
    public List<AttentionDetailModel.ImageSourceBean> imageSources;
    public AttentionDetailModel model;

    public DynamicDetailPicAdapter(AttentionDetailModel model, List<AttentionDetailModel.ImageSourceBean> imageSources, Context context) {
        this.model = model;
        this.imageSources = imageSources;
        this.context = context;
    }

    /**
     * 打开图片浏览页面
     */
    private void openImageBrowser(int position, View view) {
        // The browse model is rebuilt at click time from the current model, so changes made to it
        // after binding are included.
        ARouter.getInstance().build("/dynamic/browse/image")
                .withSerializable("data", buildBrowseModel(model))
                .withInt("position", position)
                .navigation();
    }

    /**
     * 获取浏览图片集合的数据
     */
    public BrowseImageModel buildBrowseModel(AttentionDetailModel model) {
        // Makes one BrowseImage per image source in order, converting each label's point
        // coordinates to float. An image with no label list gets null labels rather than an empty
        // list.
        List<BrowseImageModel.BrowseImage> list = new ArrayList<>();
        for (AttentionDetailModel.ImageSourceBean imageSource : model.getImageSource()) {
            if (imageSource.getLabelColl() != null) {
                List<BrowseImageModel.BrowseLabel> labels = new ArrayList<>();
                for (AttentionDetailModel.ImageSourceBean.LabelCollBean label : imageSource.getLabelColl()) {
                    labels.add(new BrowseImageModel.BrowseLabel(
                            label.getLabelValue(),
                            (float) label.getPointX(),
                            (float) label.getPointY(),
                            label.getPointTo(),
                            label.getGoodsType(),
                            label.getBizStatus(),
                            label.getBizId(),
                            label.getBizName(),
                            label.getBizImgUrl(),
                            label.getBizImgUrl(),
                            label.getShowLabelList(),
                            label.getGoodsPrice(),
                            label.getGoodsSkuHighPrice())
                    );
                }
                list.add(new BrowseImageModel.BrowseImage(
                        imageSource.getImgUrl(),
                        labels
                ));
            } else {
                list.add(new BrowseImageModel.BrowseImage(
                        imageSource.getImgUrl(),
                        null
                ));
            }
        }
        // The owner home URL is filled, using the customer id, only when getIsCbop is 1; otherwise
        // it is null.
        BrowseImageModel browseImageModel = new BrowseImageModel(0,
                model.getCustomerId(),
                model.getIsCbop() == 1 ? String.format(WebUrls.OWNER_HOME_URL, model.getCustomerId()) : null,
                model.getCreateUserNickName(),
                model.getCreateHeadImage(),
                model.getImgTag(),
                list
        );
        return browseImageModel;
    }

    @Override
    public int getItemCount() {
        // A null image list counts as zero pages.
        return imageSources == null ? 0 : imageSources.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        BrowseTagImageLayout view = (BrowseTagImageLayout) holder.getView(R.id.customLayout);
        List<AttentionDetailModel.ImageSourceBean.LabelCollBean> labelColl = imageSources.get(position).getLabelColl();
        ((RequestBuilder) Glide.with(view.getImageView()).load(imageSources.get(position).getImgUrl()).fitCenter()).into(view.getImageView());
        // Tags from a previous binding of this recycled page are cleared before the current
        // image's tags are added.
        view.clearTags();
        if (labelColl != null) {
            for (AttentionDetailModel.ImageSourceBean.LabelCollBean label : labelColl) {
                view.addTag(label.getBizId(), label.getLabelValue(), label.getBizStatus(), (float) label.getPointX(), (float) label.getPointY(), label.getPointTo());
            }
            // Tag clicks follow the same rule as the label strip: status 1 opens the shop page for
            // the biz id, anything else shows a toast, and x3.21 is reported in both cases.
            view.setTabClickListener((bizId, bizStatus) -> {
                if (bizStatus == 1) {
                    ARouter.getInstance().build("/shop/web").withString("path", String.format(WebUrls.SHOP_DETAIL_URL, bizId)).navigation();
                } else {
                    ToastUtils.showShort("该商品已失效");
                }

                ReportManager.create("x3.21").add("goodsSpuNum", bizId).submit();
            });
        }
        // The position is captured at bind time and passed to the browser as its starting index.
        view.setOnClickListener((v) -> {
            openImageBrowser(position, v);
        });
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated without attaching to the parent; the pager's RecyclerView attaches the page
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_detail_pic_2, parent, false);
        return new BaseViewHolder(view);
    }
}
