/*
 * Shows home-page recommendation sections in two row types. Each row has a cover, a topic, a
 * description and a horizontal list of programmes held in a nested adapter. Type 0 rows also show
 * one product with image, name and price, and link to its detail page and to the editor. Type 1
 * rows list programmes whose own buttons open their detail or edit pages. Every click navigates
 * through ARouter with string extras and sends a ReportManager report carrying the recommendation
 * id and the spu or programme id. One static lastClickTime is shared by the outer adapter and both
 * nested adapters, so a tap within 1000 ms of the last accepted tap in any of them is dropped.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.custom.model.CustomHomeModel;
import com.zaldatia.lightchain.custom.model.CustomHomePageModel;

import app.helper.FormatUtils;
import app.helper.ImageLoaderUtils;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CustomHomeSpuAdapter extends BaseMultiItemQuickAdapter<CustomHomePageModel.RecordsBean, BaseViewHolder> {

    public final Context context;

    public CustomHomeSpuAdapter(@Nullable Context context) {
        super(new ArrayList<>());
        this.context = context;
        // Row type 0 uses the product-plus-programmes layout and type 1 the programmes-only
        // layout; the type comes from each RecordsBean.
        addItemType(0, LayoutIds.item_custom_recommend_spu);
        addItemType(1, LayoutIds.item_custom_recommend_programme);

        // Only these two views trigger the child-click listener below.
        addChildClickViewIds(ViewIdResources.v_spu_detail,ViewIdResources.tv_spu_custom);
        setOnItemChildClickListener((adapter, view, position) -> {

            // Example: a tap accepted at 10000 ms blocks all taps until 11000 ms, including taps
            // in the nested lists.
            if (System.currentTimeMillis() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            // Opens the product detail page with the spu id and this section's field id, then
            // sends report 13.12 with the same two values.
            if (view.getId() == ViewIdResources.v_spu_detail) {
                //spu详情
                String spuId = ((CustomHomePageModel.RecordsBean)adapter.getData().get(position)).getJoinSpu();
                String fieldId = ((CustomHomePageModel.RecordsBean)adapter.getData().get(position)).getFieldId();
                ARouter.getInstance().build("/custom/spu/details").withString("spuId", spuId).withString("customRecommendId",fieldId).navigation();
                Map<String,String> valueMap=new HashMap<>();
                valueMap.put("customRecommendId",fieldId);
                valueMap.put("spuId",spuId);
                ReportManager.reportWithData("13.12",valueMap);
            } else if (view.getId() == ViewIdResources.tv_spu_custom) {
                //去定制
                String spuId = ((CustomHomePageModel.RecordsBean)adapter.getData().get(position)).getJoinSpu();
                String fieldId = ((CustomHomePageModel.RecordsBean)adapter.getData().get(position)).getFieldId();
                // The editor receives only the spu id, while the field id goes only into report
                // 13.13.
                ARouter.getInstance().build("/custom/programme/edit").withString("spuId", spuId).navigation();
                Map<String,String> valueMap=new HashMap<>();
                valueMap.put("customRecommendId",fieldId);
                valueMap.put("spuId",spuId);
                ReportManager.reportWithData("13.13",valueMap);
            }
        });
    }

    /**
     * Static, so it is shared by every instance of the outer adapter and of both nested classes.
     */
    public static long lastClickTime;

    @Override
    public void convert(BaseViewHolder helper, CustomHomePageModel.RecordsBean item) {
        // The two branches differ only in the nested adapter class and in the product views that
        // type 0 fills.
        if (helper.getItemViewType() == 0) {
            ImageView ivCover = helper.getView(ViewIdResources.iv_cover);
            ImageLoaderUtils.loadUrlImage(context, item.getFieldBgUrl(), ivCover);

            helper.setText(ViewIdResources.tv_topic, item.getFieldName());
            helper.setText(ViewIdResources.tv_desc, item.getFieldRemark());
            RecyclerView recyclerView = helper.getView(ViewIdResources.recyclerView);
            // Leaves scrolling to the outer list instead of the nested one.
            recyclerView.setNestedScrollingEnabled(false);
            // The nested adapter is created once per row view and reused when that view is rebound
            // to another item. The recommend id is set before the new list, so clicks on nested
            // items report the current row's id.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(new SpuCabinetAdapter(context));
            }
            ((SpuCabinetAdapter) recyclerView.getAdapter()).setCustomRecommendId(item.getFieldId());
            ((SpuCabinetAdapter) recyclerView.getAdapter()).setNewInstance(item.getProgrammeColl());
            ImageView ivClothes = helper.getView(ViewIdResources.iv_clothes);
            ImageLoaderUtils.loadUrlImage(context, item.getSpuImg(), ivClothes);

            helper.setText(ViewIdResources.tv_title, item.getSpuName());
            // The price shows a yuan sign before the formatted one-piece price.
            helper.setText(ViewIdResources.tv_price, "¥" + FormatUtils.formatDecimal(item.getOnePiecePrice()));
        } else if (helper.getItemViewType() == 1) {
            ImageView ivCover = helper.getView(ViewIdResources.iv_cover);
            ImageLoaderUtils.loadUrlImage(context, item.getFieldBgUrl(), ivCover);

            helper.setText(ViewIdResources.tv_topic, item.getFieldName());
            helper.setText(ViewIdResources.tv_desc, item.getFieldRemark());
            RecyclerView recyclerView = helper.getView(ViewIdResources.recyclerView);
            recyclerView.setNestedScrollingEnabled(false);
            // Same reuse pattern as type 0, with the programmes-only adapter. Only this branch
            // sets an adapter on views of this type, which the casts below rely on.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(new SpuCabinetAdapter1(context));
            }
            ((SpuCabinetAdapter1) recyclerView.getAdapter()).setCustomRecommendId(item.getFieldId());
            ((SpuCabinetAdapter1) recyclerView.getAdapter()).setNewInstance(item.getProgrammeColl());
        }
    }

    /**
     * Nested list for type 0 rows: it shows each programme's cover and opens the programme's
     * detail page when the cover is tapped.
     */
    public static class SpuCabinetAdapter extends BaseQuickAdapter<CustomHomeModel.ProgrammeCollBean, BaseViewHolder> {

        public final Context context;
        /**
         * Set by the outer adapter on each bind and used only as a route extra and in reports.
         */
        public String customRecommendId;

        public SpuCabinetAdapter(@Nullable Context context) {
            super(LayoutIds.item_custom_spu_cabinet);
            this.context = context;
            addChildClickViewIds(ViewIdResources.iv_cover);
            setOnItemChildClickListener((adapter, view, position) -> {
                // Uses the outer class's static lastClickTime, so the debounce spans both list
                // levels.
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                if (view.getId() == ViewIdResources.iv_cover) {
                    //定制详情
                    String programmeId = ((CustomHomeModel.ProgrammeCollBean)adapter.getData().get(position)).getProgrammeId();
                    // Opens the detail page by programme id with reedit set to true, then sends
                    // report 13.10.
                    ARouter.getInstance().build("/custom/spu/details").withString("programmeId", programmeId).withString("customRecommendId", customRecommendId).withBoolean("reedit", true).navigation();
                    Map<String,String> valueMap=new HashMap<>();
                    valueMap.put("customRecommendId",customRecommendId);
                    valueMap.put("programmeId",programmeId);
                    ReportManager.reportWithData("13.10",valueMap);
                }
            });
        }

        public void setCustomRecommendId(String customRecommendId) {
            this.customRecommendId = customRecommendId;
        }

        @Override
        public void convert(BaseViewHolder helper, CustomHomeModel.ProgrammeCollBean item) {
            ImageView ivCover = helper.getView(ViewIdResources.iv_cover);
            ImageLoaderUtils.loadUrlImage(context, item.getCover(), ivCover);
        }
    }

    /**
     * Nested list for type 1 rows: the same cover click as SpuCabinetAdapter on its own layout,
     * plus a button that opens the editor for the programme.
     */
    public static class SpuCabinetAdapter1 extends BaseQuickAdapter<CustomHomeModel.ProgrammeCollBean, BaseViewHolder> {

        public final Context context;
        public String customRecommendId;

        public SpuCabinetAdapter1(@Nullable Context context) {
            super(LayoutIds.item_custom_spu_cabinet1);
            this.context = context;
            addChildClickViewIds(ViewIdResources.iv_cover,ViewIdResources.tv_to_custom);
            setOnItemChildClickListener((adapter, view, position) -> {
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                if (view.getId() == ViewIdResources.iv_cover) {
                    //定制详情
                    String programmeId = ((CustomHomeModel.ProgrammeCollBean)adapter.getData().get(position)).getProgrammeId();
                    ARouter.getInstance().build("/custom/spu/details").withString("programmeId", programmeId).withString("customRecommendId", customRecommendId).withBoolean("reedit", true).navigation();
                    Map<String,String> valueMap=new HashMap<>();
                    valueMap.put("customRecommendId",customRecommendId);
                    valueMap.put("programmeId",programmeId);
                    ReportManager.reportWithData("13.10",valueMap);
                }else if (view.getId() == ViewIdResources.tv_to_custom) {
                    //去定制
                    String programmeId = ((CustomHomeModel.ProgrammeCollBean)adapter.getData().get(position)).getProgrammeId();
                    // The editor receives the programme id and reedit true but not the recommend
                    // id, which goes only into report 13.11.
                    ARouter.getInstance().build("/custom/programme/edit").withString("programmeId", programmeId).withBoolean("reedit", true).navigation();
                    Map<String,String> valueMap=new HashMap<>();
                    valueMap.put("customRecommendId",customRecommendId);
                    valueMap.put("programmeId",programmeId);
                    ReportManager.reportWithData("13.11",valueMap);
                }
            });
        }

        public void setCustomRecommendId(String customRecommendId) {
            this.customRecommendId = customRecommendId;
        }

        @Override
        public void convert(BaseViewHolder helper, CustomHomeModel.ProgrammeCollBean item) {
            // Binding loads only the cover; the extra button needs no per-item data.
            ImageView ivCover = helper.getView(ViewIdResources.iv_cover);
            ImageLoaderUtils.loadUrlImage(context, item.getCover(), ivCover);
        }
    }
}
