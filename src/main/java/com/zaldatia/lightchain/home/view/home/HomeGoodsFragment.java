/*
 * Shows one home-page block of goods as a titled, horizontally scrolling list, with an optional
 * banner picture and a more button. Companion.newInstance stores the block's JSON in SPUtils under
 * productShow plus the index, and puts only the index in the arguments. init reads that JSON back,
 * parses it into PageContentGoods, sets up the title, button and picture, and asks
 * ProductGoodsPresenter to load the goods for the listed products. The presenter's list reaches
 * the screen through showEmpty, which fills Adapter. Item clicks open a web detail page and submit
 * a report.
 */
package com.zaldatia.lightchain.home.view.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import app.message.link.WebUrls;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.home.R;
import com.zaldatia.lightchain.home.model.GoodsModel;
import com.zaldatia.lightchain.home.model.home.PageContentGoods;
import app.home.presenter.ProductGoodsPresenter;
import home.brand.view.EmptyView;
import home.link.LinkNavigator;
import home.link.PriceSpanBuilder;
import com.zaldatia.xlibrary.base.BaseFragment;
import com.zaldatia.xlibrary.utils.SPUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 首页商品界面
 *
 */
public final class HomeGoodsFragment extends BaseFragment<ProductGoodsPresenter> implements EmptyView {
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Holds an empty placeholder until init replaces it with the parsed block, so click handlers
     * read whatever init assigned.
     */
    @NotNull
    public PageContentGoods pageContent = new PageContentGoods();
    /**
     * Attached to the dataRV list in init and filled only through showEmpty.
     */
    @NotNull
    public Adapter goodsAdapter = new Adapter();

    public static final class Adapter extends BaseQuickAdapter<GoodsModel, BaseViewHolder> {
        public Adapter(int layoutResId) {
            super(layoutResId);
        }

        public Adapter() {
            super(R.layout.home_goods_item);
        }

        @Override
        public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull GoodsModel goodsModel) {
            // Padding depends on position so the row has wider outer margins. With 4 items, item 0
            // gets 15dp start and 12dp end, items 1 and 2 get 12dp end, and item 3 gets 15dp end.
            // With a single item, position 0 matches first, so it gets 12dp end, not 15dp.
            if (baseViewHolder.getAbsoluteAdapterPosition() == 0) {
                baseViewHolder.itemView.setPaddingRelative(SmartUtil.dp2px(15.0F), 0, SmartUtil.dp2px(12.0F), 0);
            } else if (baseViewHolder.getAbsoluteAdapterPosition() == getData().size() - 1) {
                baseViewHolder.itemView.setPaddingRelative(0, 0, SmartUtil.dp2px(15.0F), 0);
            } else {
                baseViewHolder.itemView.setPaddingRelative(0, 0, SmartUtil.dp2px(12.0F), 0);
            }
            Glide.with(getContext()).load(goodsModel.getGoodsSquareThumbnail()).centerCrop().into((ImageView) baseViewHolder.getView(R.id.imageView));
            baseViewHolder.setText(R.id.nameTV, goodsModel.getGoodsName());
            // The price text is built from both the base price and the SKU high price, so a range
            // can be shown when they differ.
            baseViewHolder.setText(R.id.priceTV, PriceSpanBuilder.buildSmallPriceSpan(goodsModel.getGoodsPrice(), goodsModel.getGoodsSkuHighPrice()));
        }
    }

    /**
     * Key prefix shared by newInstance, which writes the block's JSON, and init, which reads it
     * back.
     */
    public static final String getShowKey() {
        return productShowKey;
    }

    public static final class Companion {
        public final String getShowKey() {
            return HomeGoodsFragment.getShowKey();
        }

        public final HomeGoodsFragment newInstance(int index, String data) {
            HomeGoodsFragment fragment = new HomeGoodsFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", index);
            fragment.setArguments(bundle);
            // The key is the prefix plus the index, for example productShow3 for index 3. init
            // reads the same key, so it only finds data if newInstance ran for that index first.
            SPUtils.getInstance().put(getShowKey() + index, data);
            return fragment;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_goods_fragment;
    }

    @Override
    public void showEmpty() {
        // An empty list hides the RecyclerView, but setList still runs so the adapter's data
        // always matches the presenter's list.
        if (mPresenter.getGoodsList().isEmpty()) {
            findViewById(R.id.dataRV).setVisibility(View.GONE);
        }
        goodsAdapter.setList(mPresenter.getGoodsList());
    }

    @Override
    public void init(@Nullable Bundle bundle) {
        super.init(bundle);
        // Returns null when nothing was stored under this key, so the block's JSON must already
        // have been saved by newInstance.
        String data = SPUtils.getInstance().getString(getShowKey() + requireArguments().getInt("index"), null);
        pageContent = new Gson().fromJson(data, PageContentGoods.class);
        // Only an explicit 0 hides the title, and INVISIBLE keeps its space. A missing flag leaves
        // the title visible.
        if (pageContent.isTitle() != null && pageContent.isTitle() == 0) {
            findViewById(R.id.titleTV).setVisibility(View.INVISIBLE);
        }
        ((TextView) findViewById(R.id.titleTV)).setText(pageContent.getTitle());
        // The button is hidden when its flag is 0 or when there is no link. An invisible view
        // takes no touches, so the listener below only fires when a link exists.
        if ((pageContent.isMoreLink() != null && pageContent.isMoreLink() == 0) || pageContent.getMoreLink() == null) {
            findViewById(R.id.moreBtn).setVisibility(View.INVISIBLE);
        }
        findViewById(R.id.moreBtn).setOnClickListener(v -> {
            LinkNavigator.navigate(Objects.requireNonNull(pageContent.getMoreLink()), HomeGoodsFragment.this);
        });
        // Only the first picture in the list is loaded; any later entries are ignored.
        if (pageContent.getPrimaryPic() != null && !pageContent.getPrimaryPic().isEmpty()) {
            Glide.with(this).load(pageContent.getPrimaryPic().get(0).getUrl()).centerCrop().into((ImageView) findViewById(R.id.picImg));
        }
        // A flag of 0, or no link to open, removes the picture and its space, even when an image
        // URL is present.
        if ((pageContent.isPrimaryPic() != null && pageContent.isPrimaryPic() == 0) || pageContent.getPrimaryPicUrl() == null) {
            findViewById(R.id.picImg).setVisibility(View.GONE);
        }
        findViewById(R.id.picImg).setOnClickListener(v -> {
            LinkNavigator.navigate(Objects.requireNonNull(pageContent.getPrimaryPicUrl()), HomeGoodsFragment.this);

            // Sends the link path both as recommendId and as linkPath, along with the H5 path and
            // menu index of the picture's link.
            ReportManager.create("3.21")
                    .add("recommendId", pageContent.getPrimaryPicUrl().getLinkPath())
                    .add("h5Path", pageContent.getPrimaryPicUrl().getH5Path())
                    .add("menuItemIndex", pageContent.getPrimaryPicUrl().getMenuItemIndex())
                    .add("linkPath", pageContent.getPrimaryPicUrl().getLinkPath())
                    .submit();
        });
        // Goods are only requested when the block lists products. Otherwise the list is hidden and
        // the presenter is never asked, so showEmpty is not reached from here.
        if (pageContent.getProducts() != null && !pageContent.getProducts().isEmpty()) {
            mPresenter.loadGoodsByProducts(pageContent.getProducts());
        } else {
            findViewById(R.id.dataRV).setVisibility(View.GONE);
        }
        RecyclerView view = (RecyclerView) findViewById(R.id.dataRV);
        // A horizontal, non-reversed layout gives the side-scrolling row that the per-position
        // padding in Adapter is designed for.
        view.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        view.setAdapter(getGoodsAdapter());
        goodsAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Opens the shop web route with a detail URL made by formatting SHOP_DETAIL_URL with
            // the clicked item's SPU number. The report that follows uses the same item.
            ARouter.getInstance().build("/shop/web")
                    .withString("path", String.format(WebUrls.SHOP_DETAIL_URL, goodsAdapter.getData().get(position).getGoodsSpuNum()))
                    .navigation();
            ReportManager.create("x3.2")
                    .add("goodsSpuNum", goodsAdapter.getData().get(position).getGoodsSpuNum())
                    .submit();
        });
    }

    /**
     * Creates the presenter that init calls through mPresenter, so init relies on this having run
     * first.
     */
    @Override
    public void initInjects() {
        super.initInjects();
        mPresenter = new ProductGoodsPresenter(this);
    }

    @NotNull
    public final Adapter getGoodsAdapter() {
        return goodsAdapter;
    }

    public static final String productShowKey = "productShow";

    /**
     * Cleared in onDestroyView so that no views kept here outlive the fragment's view.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * 清除缓存的view
     */
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
