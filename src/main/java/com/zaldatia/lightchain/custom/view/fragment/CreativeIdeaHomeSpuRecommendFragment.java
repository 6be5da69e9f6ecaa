/*
 * Shows a titled horizontal strip of recommended products, set up according to the type field.
 * title and type come from the fragment arguments through the autowired fields. init shows a
 * skeleton and applies the title; for type 1 it also creates the adapter, shows the more button
 * and asks the presenter for recommendations. showSpuList fills the adapter and removes the
 * skeleton, tapping a product routes to its detail page, and the more button opens the full list.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.custom.R2;
import com.zaldatia.lightchain.custom.model.spu.SpuVO;
import com.zaldatia.lightchain.custom.view.adapter.CreativeIdeaHomeSpuRecommendAdaper;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import app.client.core.custom.LayoutIds;
import app.custom.presenter.SpuRecommendPresenter;
import app.custom.mvp.list.SpuListView;
import app.client.core.resources.SkeletonLayoutIds;

import java.util.List;

/**
 * 巧思-爆款清单
 */
@Route(path = "/custom/creative/spu")
public class CreativeIdeaHomeSpuRecommendFragment extends BaseFragmentLC<SpuRecommendPresenter> implements SpuListView {
    @BindView(R2.id.dataRV)
    public RecyclerView dataRV;
    @BindView(R2.id.titleTV)
    public TextView titleTV;
    @Autowired
    public String title;
    /**
     * Defaults to 1, the only value for which init creates an adapter and requests data.
     */
    @Autowired
    public int type = 1;
    @BindView(R2.id.moreBtn)
    public Button moreBtn;

    public CreativeIdeaHomeSpuRecommendAdaper adapter;

    @Override
    public void initInjects() {
        super.initInjects();
        mPresenter = new SpuRecommendPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_creative_idea_home_spu_recommend;
    }

    @BindView(R2.id.skeletonScreenLL)
    public LinearLayout skeletonScreenLL;
    public ViewSkeletonScreen skeletonScreen;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Reuses the material recommend skeleton layout as the placeholder.
        skeletonScreen = com.ethanhua.skeleton.Skeleton.bind(skeletonScreenLL)
                .load(SkeletonLayoutIds.skeleton_creative_idea_home_material_recommend)
                .color(0)
                .show();

        // The more button starts hidden and is made visible again only in the type 1 branch below.
        moreBtn.setVisibility(View.GONE);

        // An empty or null title hides the heading. setText below still runs but shows nothing.
        if (TextUtils.isEmpty(title)) {
            titleTV.setVisibility(View.GONE);
        }

        titleTV.setText(title);

        LinearLayoutManager layoutMgr = new LinearLayoutManager(getContext());
        layoutMgr.setOrientation(RecyclerView.HORIZONTAL);
        dataRV.setLayoutManager(layoutMgr);

        // For any other type the adapter stays null, so no adapter or click listener is installed
        // and no request is made here.
        if (type == 1) {
            adapter = new CreativeIdeaHomeSpuRecommendAdaper(getContext(), LayoutIds.item_creative_idea_home_spu_recommend);
            moreBtn.setVisibility(View.VISIBLE);
            mPresenter.loadRecommend();
        }

        if (adapter != null) {
            dataRV.setAdapter(adapter);

            adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Rows are cast to SpuVO, and the product id is passed to the detail route as
                    // the spuId string extra.
                    SpuVO spuVO = (SpuVO) adapter.getData().get(position);
                    ARouter.getInstance().build("/custom/spu/details")
                            .withString("spuId", spuVO.getId())
                            .navigation();
                }
            });
        }
    }

    @OnClick(R2.id.moreBtn)
    public void onClick(View view) {
        ReportManager.report("83.11");
        ARouter.getInstance().build("/custom/spu/list").navigation();
    }

    @Override
    public void showSpuList(List<SpuVO> data) {
        // Replaces the whole list. This relies on adapter, which only the type 1 branch of init
        // creates.
        adapter.setList(data);

        skeletonScreen.hide();
    }
}
