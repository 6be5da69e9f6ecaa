package com.zaldatia.lightchain.custom.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.custom.R2;
import com.zaldatia.lightchain.custom.model.creative.IdeasAlbumBasicModel;
import com.zaldatia.lightchain.custom.model.creative.RecommendIdeasAlbumGroupModel;
import com.zaldatia.lightchain.custom.view.adapter.CreativeIdeaHomeMaterialRecommendAdaper;
import com.zaldatia.xlibrary.base.BaseFragment;

import app.client.core.custom.LayoutIds;
import app.custom.presenter.IdeasAlbumPagePresenter;
import app.custom.mvp.list.RecommendAlbumView;
import app.client.core.resources.SkeletonLayoutIds;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 巧思页面》物料推荐
 * com.zaldatia.lightchain.custom.view.fragment.CreativeIdeaHomeMaterialRecommendFragment
 */
public class CreativeIdeaHomeMaterialRecommendFragment extends BaseFragment<IdeasAlbumPagePresenter> implements RecommendAlbumView {

    /**
     * Binding happens in the _ViewBinding class. Views are null before binding and again after
     * unbind().
     */
    @BindView(R2.id.dataRV)
    public RecyclerView dataRV;
    @BindView(R2.id.titleTV)
    public TextView titleTV;
    public ViewSkeletonScreen skeletonScreen;
    public CreativeIdeaHomeMaterialRecommendAdaper adapter;
    @BindView(R2.id.skeletonScreenLL)
    public LinearLayout skeletonScreenLL;


    /**
     * Create the fragment through this factory: init reads "title" from the arguments and assumes
     * they are present.
     */
    public static CreativeIdeaHomeMaterialRecommendFragment newInstance(String title) {

        CreativeIdeaHomeMaterialRecommendFragment fragment = new CreativeIdeaHomeMaterialRecommendFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initInjects() {
        mPresenter = new IdeasAlbumPagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_creative_idea_home_material_recommend;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        Log.d("", "1212---1212");
        // Built over skeletonScreenLL before the first load. showRecommendAlbums hides it once a
        // result arrives.
        skeletonScreen = Skeleton.bind(skeletonScreenLL)
                .load(SkeletonLayoutIds.skeleton_creative_idea_home_material_recommend)// skeleton_creative_idea_home_material_recommend
                .color(0)
                .show();

        titleTV.setText(getArguments().getString("title"));

        LinearLayoutManager layoutMgr = new LinearLayoutManager(getContext());
        // Horizontal strip with a fixed size and no nested scrolling, so it does not take part in
        // the parent's nested scroll.
        layoutMgr.setOrientation(RecyclerView.HORIZONTAL);
        layoutMgr.setAutoMeasureEnabled(true);
        dataRV.setHasFixedSize(true);
        dataRV.setLayoutManager(layoutMgr);
        dataRV.setNestedScrollingEnabled(false);
        adapter = new CreativeIdeaHomeMaterialRecommendAdaper(getContext());
        dataRV.setAdapter(adapter);
        // The first page is requested before the click listener is attached.
        mPresenter.loadFirstPage();

        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast assumes the adapter only holds IdeasAlbumBasicModel items, as set from
                // getAlbumColl().
                IdeasAlbumBasicModel vo = (IdeasAlbumBasicModel) adapter.getData().get(position);

                ARouter.getInstance().build("/custom/creative/AlbumDetailActivity")
                        .withLong("albumId", vo.getAlbumId())
                        .navigation();
            }
        });


    }

    /**
     * Only the first group's albums are shown. With no records the previous list stays, but the
     * skeleton is hidden either way.
     */
    @Override
    public void showRecommendAlbums(PageModel<RecommendIdeasAlbumGroupModel> data) {
        if (data.getRecords().size() > 0) {
            adapter.setList(data.getRecords().get(0).getAlbumColl());
        }
        skeletonScreen.hide();
    }

    /**
     * Each press reports the event and asks for the next page. The result replaces the current
     * list instead of adding to it.
     */
    @OnClick(R2.id.refreshBtn)
    public void onClick(View view) {
        ReportManager.report("83.6");
        mPresenter.loadNextPage();
    }
}
