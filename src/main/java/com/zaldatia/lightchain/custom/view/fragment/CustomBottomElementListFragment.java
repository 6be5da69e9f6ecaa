/*
 * Shows a paged grid of elements for a bottom panel and reacts when one is tapped. Pages are
 * loaded through ElementListPresenter, using filters read from the fragment arguments. A tap
 * either opens a photo picker, routes to a detail screen, or posts a bus event. initInjects fills
 * the fields before calling the superclass, because the adapter, column count, decoration and
 * skeleton layout all branch on playWayCode and selectType. Child views are looked up through an
 * id-keyed cache that onDestroyView empties.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zaldatia.lightchain.base.model.BusEvent;
import app.helper.EmptyViewUtils2;
import app.helper.GlideImageLoader;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.PlayWayCode;
import com.zaldatia.lightchain.custom.model.creative.ElementModel;
import app.custom.presenter.ElementListPresenter;
import app.custom.mvp.list.PagedDataView;
import com.zaldatia.lightchain.custom.view.adapter.CustomBottomElementAdapter;
import com.zaldatia.lightchain.custom.view.adapter.CustomBottomElementMaterialAdapter;
import com.zaldatia.lightchain.custom.view.adapter.PageAdapter;
import com.zaldatia.xlibrary.utils.MyItemDecoration;
import com.zaldatia.xlibrary.utils.RecyclerViewUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 底部素材列表
 */
public final class CustomBottomElementListFragment extends PageFragment<ElementListPresenter, ElementModel> implements PagedDataView<ElementModel> {

    /**
     * 选择的类型
     */
    public String selectType;
    /**
     * 选择的玩法
     */
    public String playWayCode;
    /**
     * 版块id
     */
    public String czblockId;
    /**
     * 导航id
     */
    public String navigationId;
    /**
     * 是否支持上传
     */
    public String uploadSupport;

    public String defaultCraftUno;
    public String defaultCraftLayerKey;
    public String defaultCraftName;
    /**
     * A value of 1 sends a tap on a non-upload item to the material detail route instead of
     * posting onElementAdded; it is 0 when there are no arguments.
     */
    public int fromType;
    public String eleName;
    /**
     * When true, shouldLazyLoad returns false; it defaults to false when there are no arguments.
     */
    public boolean isSearchResult;
    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public String getPlayWayCode() {
        return playWayCode;
    }

    public void setPlayWayCode(String playWayCode) {
        this.playWayCode = playWayCode;
    }

    public String getCzblockId() {
        return czblockId;
    }

    public void setCzblockId(String czblockId) {
        this.czblockId = czblockId;
    }

    public String getNavigationId() {
        return navigationId;
    }

    public void setNavigationId(String navigationId) {
        this.navigationId = navigationId;
    }

    public String getUploadSupport() {
        return uploadSupport;
    }

    public void setUploadSupport(String uploadSupport) {
        this.uploadSupport = uploadSupport;
    }

    public String getDefaultCraftUno() {
        return defaultCraftUno;
    }

    public void setDefaultCraftUno(String defaultCraftUno) {
        this.defaultCraftUno = defaultCraftUno;
    }

    public String getDefaultCraftLayerKey() {
        return defaultCraftLayerKey;
    }

    public void setDefaultCraftLayerKey(String defaultCraftLayerKey) {
        this.defaultCraftLayerKey = defaultCraftLayerKey;
    }

    public String getDefaultCraftName() {
        return defaultCraftName;
    }

    public void setDefaultCraftName(String defaultCraftName) {
        this.defaultCraftName = defaultCraftName;
    }

    public String getEleName() {
        return eleName;
    }

    public void setEleName(String eleName) {
        this.eleName = eleName;
    }

    @Override
    public void initInjects() {
        // getString with a default returns the empty string when the key is absent, so every
        // filter handed to loadElementList is non-null.
        selectType = getArguments() != null ? getArguments().getString("selectType", "") : "";
        playWayCode = getArguments() != null ? getArguments().getString("playWayCode", "") : "";
        czblockId = getArguments() != null ? getArguments().getString("czblockId", "") : "";
        navigationId = getArguments() != null ? getArguments().getString("navigationId", "") : "";
        uploadSupport = getArguments() != null ? getArguments().getString("uploadSupport", "") : "";
        defaultCraftUno = getArguments() != null ? getArguments().getString("defaultCraftUno", "") : "";
        defaultCraftLayerKey = getArguments() != null ? getArguments().getString("defaultCraftLayerKey", "") : "";
        defaultCraftName = getArguments() != null ? getArguments().getString("defaultCraftName", "") : "";
        fromType = getArguments() != null ? getArguments().getInt("fromType") : 0;
        eleName = getArguments() != null ? getArguments().getString("eleName", "") : "";
        isSearchResult = getArguments() != null ? getArguments().getBoolean("isSearchResult") : false;
        // The fields are assigned before the superclass step, so whatever that step triggers reads
        // the argument values and not unset fields.
        super.initInjects();
    }

    @Override
    public void initView() {
        super.initView();
        // getChildView returns null when the fragment has no root view, so this line needs the
        // view to exist by the time initView runs.
        getChildView(R.id.page_recyclerView).setPadding(0, 0, 0, 0);
    }

    @Override
    public boolean shouldLazyLoad() {
        // Search-result lists report no lazy loading; every other list reports lazy loading.
        return isSearchResult ? false : true;
    }

    @Override
    public void loadData(int page, int pageSize, boolean shouldShowSkeleton) {
        // The page and pageSize values are passed straight through; shouldShowSkeleton is not used
        // here.
        mPresenter.loadElementList(selectType, navigationId, playWayCode, czblockId, eleName, page, pageSize, uploadSupport);
    }

    @NotNull
    @Override
    public PageAdapter<ElementModel> createAdapter() {
        // The material play way takes precedence over selectType; for example, MATERIAL with
        // selectType "1" still gets the material item layout.
        if (PlayWayCode.Companion.getMATERIAL().getPlayWayCode().equals(playWayCode)) {
            return new CustomBottomElementMaterialAdapter(R.layout.custom_bottom_element_material_item);
        }
        // selectType "1" uses CustomBottomElementAdapter; any other value, including the empty
        // default, uses the shop item layout.
        if ("1".equals(selectType)) {
            return new CustomBottomElementAdapter();
        } else {
            return new CustomBottomElementMaterialAdapter(R.layout.custom_bottom_element_item_shop);
        }

    }

    @Override
    public void onChildItemClickView(@NotNull ElementModel item, @NotNull View view, int position) {
        super.onChildItemClickView(item, view, position);
        // An upload item opens an album picker limited to one photo by setCount(1); the result
        // arrives asynchronously in onResult.
        if (item.isUpload()) {
            //上传图片
            EasyPhotos.createAlbum(this, true, true, GlideImageLoader.getInstance())
                    .setFileProviderAuthority("com.zaldatia.lightchain.fileprovider")
                    .setCount(1)
                    .start(new SelectCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onResult(@NotNull ArrayList<Photo> resultPhotos, boolean isOriginal) {
                            // A photo of 20 * 1024 * 1024 = 20971520 bytes or more shows a toast
                            // and returns, which ends the whole loop. Any photo after it in the
                            // same result is then not posted.
                            for (Photo photo : resultPhotos) {
                                String path = photo.path;

                                long size = photo.size;
                                if (size >= 20 * 1024 * 1024) {
                                    ToastUtils.showShort("您上传的图片大小超过20MB");
                                    return;
                                }

                                // One onPicUploaded event is posted per accepted photo, carrying
                                // its local path and this fragment's play way and default craft
                                // values.
                                BusEvent.of("onPicUploaded")
                                        .with("path", path)
                                        .with("playWayCode", getPlayWayCode())
                                        .with("defaultCraftUno", getDefaultCraftUno())
                                        .with("defaultCraftLayerKey", getDefaultCraftLayerKey())
                                        .with("defaultCraftName", getDefaultCraftName())
                                        .post();
                            }
                        }
                    });

        } else {
            // Collects the ids of every loaded item in adapter order, so the position sent with
            // the route indexes into that same list.
            if (fromType==1){
                ArrayList<String> list=new ArrayList<>();
                for (ElementModel datum : getPageAdapter().getData()) {
                    list.add(datum.getElementId());
                }
                ARouter.getInstance().build("/custom/material/detail").withStringArrayList("data",list).withInt("position",position).navigation();
            }else{
                // The item is tagged with this fragment's play way before it is serialized.
                item.setPlayWayCode(getPlayWayCode());
                if ("1".equals(selectType)) {
                    // 获得元素在窗口的位置
                    int location[] = new int[2];
                    view.getLocationInWindow(location); //获取在整个窗口的坐标
                    item.setLocation(location);
                }

                // The item travels as a Gson JSON string, so later changes to the item object do
                // not reach the receiver.
                BusEvent.of("onElementAdded")
                        .with("elementModel", GsonUtils.toJson(item))
                        .post();

                // For selectType "1", after posting, the list is moved to the tapped position
                // through RecyclerViewUtils.
                if ("1".equals(selectType)) {
                    RecyclerViewUtils.moveToPosition((RecyclerView) getChildView(R.id.page_recyclerView), position);
                }
            }

        }
    }

    @NotNull
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Uses the same condition as createAdapter: three columns for the material play way or any
        // selectType other than "1", and four columns otherwise.
        return new GridLayoutManager(getContext(), PlayWayCode.Companion.getMATERIAL().getPlayWayCode().equals(playWayCode) || !"1".equals(selectType) ? 3 : 4);
    }

    @Nullable
    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // The value passed second is 30 for the three-column layout and 10 for the four-column
        // one; the activity is used when getContext returns null.
        return new MyItemDecoration(getContext() != null ? getContext() : getActivity(), 0, PlayWayCode.Companion.getMATERIAL().getPlayWayCode().equals(playWayCode) || !"1".equals(selectType) ? 30 : 10, 0, 16, 18, 18);
    }

    @Override
    public int getPageSize() {
        if (!PlayWayCode.Companion.getMATERIAL().getPlayWayCode().equals(playWayCode)) {
            "1".equals(selectType);
        }
        // Every play way and type gets 30 items per page.
        return 30;
    }

    @Nullable
    @Override
    public Integer getSkeletonLayout() {
        // The placeholder layout follows the same order as createAdapter: the material item first,
        // then the element item for selectType "1", then the shop item.
        return PlayWayCode.Companion.getMATERIAL().getPlayWayCode().equals(playWayCode) ? R.layout.custom_bottom_element_material_item_skeleton : "1".equals(selectType) ? R.layout.custom_bottom_element_item_skeleton : R.layout.custom_bottom_element_item_shop_skeleton;
    }

    @Override
    public int getSkeletonCount() {
        return 100;
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Nullable
    public View getChildView(int viewId) {
        // On a cache miss, the method searches the current root view and caches a hit. It returns
        // null without caching when there is no root or the id isn't found, so a later call tries
        // again.
        View vCached = viewCache.get(viewId);
        if (vCached == null) {
            View view = this.getView();
            if (view != null) {
                vCached = view.findViewById(viewId);
                if (vCached != null) {
                    viewCache.put(viewId, vCached);
                    return vCached;
                }
            }

            vCached = null;
        }

        return vCached;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after the view is torn down, so a recreated view is never served
        // references into the old hierarchy.
        clearViewCache();
    }

    @NotNull
    @Override
    public ElementListPresenter createPresenter() {
        return new ElementListPresenter(this);
    }

    @NotNull
    @Override
    public View createEmptyView() {
        // Shown when the list has no elements, with the given text and image.
        return EmptyViewUtils2.getEmptyView(getContext(), "暂无素材内容", R.mipmap.empty_view, 40);
    }

    @Nullable
    @Override
    public int[] getChildClickIds() {
        // flBody is the only child view registered for clicks.
        return new int[]{R.id.flBody};
    }
}
