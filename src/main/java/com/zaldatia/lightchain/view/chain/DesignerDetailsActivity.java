/*
 * Shows a designer's profile (name, signature, header images, tags) with two tabs: works in a
 * two-column staggered grid and albums in a vertical list. Every request goes through
 * DesignerDetailsPrestener and uses the "id" extra that goDetails puts in the intent. init sets up
 * the toolbar and tags list, wires the tab listener, checks the works tab and asks for the profile
 * and tags. The presenter answers through the htttp* and tipsList callbacks. A tab's adapter is
 * created the first time the tab is shown, and load-more asks for the next page of whichever tab
 * is checked.
 */
package com.zaldatia.lightchain.view.chain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.model.AlbumModel;
import com.zaldatia.lightchain.model.CustomerDetailModel;
import com.zaldatia.lightchain.model.DesignModel;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.model.TipsModel;
import com.zaldatia.lightchain.prestener.DesignerDetailsPrestener;
import com.zaldatia.lightchain.prestener.joggle.IDesignerDetails;
import com.zaldatia.xlibrary.utils.EmptyViewUtils;
import com.zaldatia.lightchain.utils.UserUtils;
import com.zaldatia.lightchain.view.chain.adapter.DesignerAlbumAdapter;
import com.zaldatia.lightchain.view.chain.adapter.DesignerDesignAdapter;
import com.zaldatia.lightchain.view.chain.adapter.TipsAdapter;
import com.zaldatia.lightchain.base.widget.SpaceItemDecoration;
import com.zaldatia.lightchain.base.widget.TipsLayoutManager;
import com.zaldatia.xlibrary.base.BaseActivity;

import java.util.List;

public class DesignerDetailsActivity extends BaseActivity<DesignerDetailsPrestener> implements IDesignerDetails {

    @BindView(R.id.tips_rv)
    RecyclerView tipsRv;
    @BindView(R.id.works_rb)
    RadioButton worksRb;
    @BindView(R.id.album_rb)
    RadioButton albumRb;
    @BindView(R.id.album_data_rv)
    RecyclerView albumDataRv;
    @BindView(R.id.design_group)
    RadioGroup designGroup;
    @BindView(R.id.design_data_rv)
    RecyclerView designDataRv;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.headImgUrl_iv)
    ImageView headImgUrlIv;
    @BindView(R.id.nickName_tv)
    TextView nickNameTv;
    @BindView(R.id.introduction_tv)
    TextView introductionTv;
    @BindView(R.id.cooperate_tv)
    TextView connectTv;
    @BindView(R.id.headBackImg_iv)
    ImageView headBackImgIv;

    /**
     * Tags use the item_tips1 row layout and the TipsLayoutManager set up in init.
     */
    TipsAdapter tipsAdapter = new TipsAdapter(R.layout.item_tips1);
    /**
     * Both list adapters stay null until their tab is first shown, and the paging callbacks expect
     * the matching one to exist.
     */
    DesignerDesignAdapter worksAdapter = null;
    DesignerAlbumAdapter albumAdapter = null;
    /**
     * Each holds the last page response for its tab; load-more reads its current page to work out
     * the next page number.
     */
    PageModel<DesignModel> designPage = new PageModel<>();
    PageModel<AlbumModel> albumPage = new PageModel<>();

    @Override
    public void init(Bundle savedInstanceState) {

        setSupportActionBar(toolBar);
        ActionBar actionBar = getSupportActionBar();
        androidx.appcompat.app.ActionBar.LayoutParams layout = new androidx.appcompat.app.ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.LEFT);
        // The library Toolbar takes the place of the action bar's title and home views. With
        // DISPLAY_SHOW_CUSTOM as the only display option, just this custom view shows, stretched
        // to fill the bar, and its header_back child closes the screen.
        com.zaldatia.xlibrary.widget.Toolbar toolbar = new com.zaldatia.xlibrary.widget.Toolbar(this);
        toolbar.hidenLine();
        actionBar.setCustomView(toolbar, layout);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setTitle("");
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.getCustomView().findViewById(R.id.header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Tapping the header background image also closes the screen.
        headBackImgIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TipsLayoutManager manager = new TipsLayoutManager();
        tipsRv.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(5)));
        tipsRv.setLayoutManager(manager);
        tipsRv.setAdapter(tipsAdapter);
        closeDefaultAnimator(tipsRv);

        // The listener is attached before the works button is checked, so that this check change
        // reaches initWorks, which builds the works list and asks for page 1.
        designGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.works_rb) {
                    initWorks();
                } else {
                    initAlbum();
                }
            }
        });
        worksRb.setChecked(true);

        // Both requests use the id extra; the answers come back in htttpCustomerDetail and
        // tipsList.
        mPresenter.getDesignerDetails(getIntent().getStringExtra("id"));
        mPresenter.tipsList(getIntent().getStringExtra("id"));

        // Pull-to-refresh is off; the layout only pages forward, for whichever tab is checked.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // finishLoadMore(2000) closes the footer after 2000 ms, whatever the response. The
                // next page is the current page of the last response plus one: once page 2 of
                // works has arrived, this asks for page 3 with page size 10.
                refreshLayout.finishLoadMore(2000);
                if (worksRb.isChecked()) {
                    designPage.setCurrent(designPage.getCurrent() + 1);
                    mPresenter.designList(designPage.getCurrent(), getIntent().getStringExtra("id"), 10);
                }
                if (albumRb.isChecked()) {
                    albumPage.setCurrent(albumPage.getCurrent() + 1);
                    mPresenter.albumList(albumPage.getCurrent(), getIntent().getStringExtra("id"), 10);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shows the works list and hides the albums. On the first call it creates the adapter, click
     * handling, 2.5dp spacing and the two-column grid; later calls reuse them, so the decoration
     * is not added twice. Every call asks for page 1, which makes htttpDesignList replace the list
     * instead of appending to it.
     */
    private void initWorks() {
        designDataRv.setVisibility(View.VISIBLE);
        albumDataRv.setVisibility(View.GONE);
        if (worksAdapter == null) {
            worksAdapter = new DesignerDesignAdapter(this);
            worksAdapter.addChildClickViewIds(R.id.like_btn);
            worksAdapter.setEmptyView(EmptyViewUtils.getEmptyView(this, "TA还没有发布作品", R.mipmap.ic_design));
            worksAdapter.setShowLikeCount(false);
            worksAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (view.getId() == R.id.like_btn) {
                        DesignModel model = (DesignModel) adapter.getData().get(position);
                        // Flips the like state in the list at once: isLike 0 with likeCount 5
                        // becomes 1 with 6, and the reverse goes back. The changed model is then
                        // sent to the presenter, and only that row is redrawn.
                        if (model.getIsLike() == 0) {
                            model.setIsLike(1);
                            model.setLikeCount(model.getLikeCount() + 1);
                        } else {
                            model.setIsLike(0);
                            model.setLikeCount(model.getLikeCount() - 1);
                        }
                        adapter.getData().set(position, model);
                        mPresenter.designLike(model);
                        adapter.notifyItemRangeChanged(position, 1);
                    }
                }
            });
            worksAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    DesignModel model = (DesignModel) adapter.getData().get(position);
                    // Passes the profile that htttpCustomerDetail stored and the design id, with
                    // request code 1000, so onActivityResult runs when that screen returns.
                    DesignerWorksActivity.goActivity(DesignerDetailsActivity.this, customerDetailModel, model.getId(), 1000);
                }
            });
            designDataRv.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(2.5f)));
            designDataRv.setHasFixedSize(true);
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            designDataRv.setAdapter(worksAdapter);
            designDataRv.setLayoutManager(manager);
        }
        mPresenter.designList(1, getIntent().getStringExtra("id"), 10);
    }

    /**
     * Same pattern as initWorks for albums: one-time adapter and list setup, then a page 1 request
     * that replaces the list.
     */
    private void initAlbum() {
        designDataRv.setVisibility(View.GONE);
        albumDataRv.setVisibility(View.VISIBLE);
        if (albumAdapter == null) {
            albumAdapter = new DesignerAlbumAdapter(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            albumAdapter.setEmptyView(EmptyViewUtils.getEmptyView(this, "TA还没有发布专辑", R.mipmap.ic_empty_album));
            albumDataRv.setLayoutManager(layoutManager);
            albumDataRv.setAdapter(albumAdapter);
            albumAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The album id is turned into a String with + "" because
                    // AlbumDetailsActivity.goActivity takes a String.
                    AlbumDetailsActivity.goActivity(DesignerDetailsActivity.this, ((AlbumModel) adapter.getData().get(position)).getId() + "");
                }
            });
        }
        mPresenter.albumList(1, getIntent().getStringExtra("id"), 10);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_designer_details;
    }

    @Override
    public void initInjects() {
        mPresenter = new DesignerDetailsPrestener(this);
    }

    /**
     * Null until htttpCustomerDetail runs; the works item click hands it on.
     */
    CustomerDetailModel customerDetailModel;

    @Override
    public void htttpCustomerDetail(CustomerDetailModel model) {
        customerDetailModel = model;
        nickNameTv.setText(model.getNickName());
        introductionTv.setText(model.getIdiograph());
        // The cooperate button is hidden when the designer shown is the logged-in user, compared
        // by id with equals.
        if (UserUtils.getLoginUser().getId().equals(customerDetailModel.getId())) {
            connectTv.setVisibility(View.GONE);
        } else {
            connectTv.setVisibility(View.VISIBLE);
        }
        // The background is centre-cropped and the avatar circle-cropped; each falls back to its
        // default image while loading or on error.
        Glide.with(this)
                .load(model.getHeadBackImg())
                .placeholder(R.mipmap.ic_default_bg)
                .error(R.mipmap.ic_default_bg)
                .centerCrop()
                .into(headBackImgIv);
        Glide.with(this)
                .load(model.getHeadImgUrl())
                .placeholder(R.mipmap.ic_defalut_head)
                .error(R.mipmap.ic_defalut_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(headImgUrlIv);
    }

    @Override
    public void htttpDesignList(PageModel<DesignModel> models) {
        // The stored page becomes the server's response, so later load-more requests continue from
        // its current page. Page 1 replaces the list, which covers both the first load and a
        // reload after switching tab or returning; later pages append.
        designPage = models;
        if (models.getCurrent() == 1) {
            worksAdapter.setNewInstance(models.getRecords());
        } else {
            worksAdapter.addData(models.getRecords());
        }
        // Load-more stops once the list holds every record: with a total of 23 and pages of 10, it
        // turns off after page 3 brings the count to 23. Both tabs share one refresh layout, so
        // this flag reflects the last page that arrived for either tab.
        if (models.getTotal() == worksAdapter.getData().size()) {
            smartRefreshLayout.setEnableLoadMore(false);
        } else {
            smartRefreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void htttpAlbumList(PageModel<AlbumModel> models) {
        // Mirrors htttpDesignList for the album tab and its adapter.
        albumPage = models;
        if (models.getCurrent() == 1) {
            albumAdapter.setNewInstance(models.getRecords());
        } else {
            albumAdapter.addData(models.getRecords());
        }
        if (models.getTotal() == albumAdapter.getData().size()) {
            smartRefreshLayout.setEnableLoadMore(false);
        } else {
            smartRefreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void tipsList(List<TipsModel.Model> models) {
        tipsAdapter.setNewInstance(models);
        // The tags row is hidden when the designer has no tags.
        if (tipsAdapter.getData().size() == 0) {
            tipsRv.setVisibility(View.GONE);
        } else {
            tipsRv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts this screen for a designer id, the extra that init, the paging requests and the tab
     * loaders read.
     */
    public static void goDetails(Context context, String id) {
        Intent intent = new Intent(context, DesignerDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    /**
     * Opens ContactActivity, which immediately hands over to the customer-service screen and
     * closes itself.
     */
    @OnClick(R.id.cooperate_tv)
    public void onClick() {
        Intent intent = new Intent(this, ContactActivity.class);
        startActivity(intent);
    }

    /**
     * After returning from another screen, for example DesignerWorksActivity started with code
     * 1000, this reruns the loader of the checked tab. Its list is then replaced with a fresh page
     * 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == resultCode) {
            if (worksRb.isChecked()) {
                initWorks();
            } else if (albumRb.isChecked()) {
                initAlbum();
            }
        }
    }
}
