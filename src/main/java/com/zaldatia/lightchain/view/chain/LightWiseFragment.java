/*
 * Shows the articles of one catalog as a refreshable list, backed by LightWisePrestener, which
 * answers through httpArticleList. The catalog id travels in the fragment arguments set by
 * newInstance, and init reads it for the first request and for each pull-to-refresh. Every
 * response replaces the whole list, with no paging. Tapping an item opens a screen chosen by the
 * item's view type.
 */
package com.zaldatia.lightchain.view.chain;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.ArticleModel;
import com.zaldatia.lightchain.prestener.LightWisePrestener;
import com.zaldatia.lightchain.prestener.joggle.ILightWise;
import com.zaldatia.lightchain.view.chain.adapter.ArticleAdapter;
import com.zaldatia.xlibrary.base.BaseFragment;

import java.util.List;

public class LightWiseFragment extends BaseFragment<LightWisePrestener> implements ILightWise {
    ArticleAdapter articleAdapter;
    @BindView(R.id.data_rv)
    RecyclerView dataRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private static final String ARG_PARAM1 = "catalogId";


    /**
     * Use this factory: init reads the catalog id from the arguments it sets, and a plain
     * constructor leaves getArguments() null.
     */
    public static LightWiseFragment newInstance(int catalogId) {
        LightWiseFragment fragment = new LightWiseFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, catalogId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_light_wise;
    }

    @Override
    public void initInjects() {
        mPresenter = new LightWisePrestener(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        dataRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        articleAdapter = new ArticleAdapter(getContext());
        dataRv.setAdapter(articleAdapter);
        mPresenter.getArticleList(getArguments().getInt(ARG_PARAM1));
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Type 1 opens NormalActivity and type 2 opens BrandActivity with the article id;
                // any other type is ignored.
                int type = adapter.getItemViewType(position);
                switch (type) {
                    case 1:
                        NormalActivity.goNormal(getContext(), ((ArticleModel) adapter.getData().get(position)).getId());
                        break;
                    case 2:
                        BrandActivity.goBrand(getContext(), ((ArticleModel) adapter.getData().get(position)).getId());
                        break;
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The 2000 ms finish is a fallback; httpArticleList ends the refresh as soon as
                // the list arrives.
                refreshLayout.finishRefresh(2000);
                mPresenter.getArticleList(getArguments().getInt(ARG_PARAM1));
            }
        });
    }


    @Override
    public void httpArticleList(List<ArticleModel> list) {
        refreshLayout.finishRefresh();
        // Replaces the list on each call, so a refresh never duplicates items.
        articleAdapter.setNewInstance(list);
    }
}
