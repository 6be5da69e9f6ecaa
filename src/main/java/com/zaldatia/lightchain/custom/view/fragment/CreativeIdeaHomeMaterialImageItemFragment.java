/*
 * Shows one navigation entry's elements in a three-row grid that scrolls sideways, where the user
 * can collect an element or open a detail screen. initInjects reads navigationId and eleType from
 * the arguments and creates the presenter, and init shows a skeleton. initPage sets up the grid,
 * click handlers and animator, then requests the list, which showHomeElements puts into the
 * adapter before hiding the skeleton. A collect tap flips the model at once, and its status
 * reaches the presenter only when the user is logged in; otherwise the flip is undone. Bus events
 * for collect changes made elsewhere update the matching item.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.model.creative.EleNavigationModel;
import com.zaldatia.lightchain.custom.model.creative.IdeasHomeElementModel;
import com.zaldatia.lightchain.custom.utils.FavoriteAnimator;
import com.zaldatia.lightchain.custom.view.adapter.CreativeIdeaHomeMaterialImageAdaper;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.zaldatia.lightchain.base.service.LoginObserver;
import app.custom.presenter.MaterialElementPresenter;
import app.custom.mvp.list.HomeElementView;
import app.core.shared.custom.LayoutIds;
import app.res.drawable.ViewIdResources;
import app.core.shared.skeleton.SkeletonLayouts;

import java.util.ArrayList;
import java.util.List;

public class CreativeIdeaHomeMaterialImageItemFragment extends BaseFragmentLC<MaterialElementPresenter> implements HomeElementView {

    @BindView(R.id.dataRV)
    public RecyclerView mDataRV;
    @BindView(R.id.skeletonScreenLL)
    public LinearLayout skeletonScreenLL;

    /**
     * Created in initPage; onBusEvent and showHomeElements both dereference it.
     */
    public CreativeIdeaHomeMaterialImageAdaper adapter;
    public ViewSkeletonScreen skeletonScreen;

    /**
     * Both are read from the arguments in initInjects and passed on to presenter calls.
     */
    public String navigationId;
    public String eleType;

    @Override
    public void initPage(Bundle savedInstanceState) {
        super.initPage(savedInstanceState);
        // A span count of 3 with horizontal orientation gives three rows that scroll sideways, so
        // 7 items fill columns of 3, 3, then 1.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(),3);
        linearLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        mDataRV.setLayoutManager(linearLayoutManager);
        adapter = new CreativeIdeaHomeMaterialImageAdaper(getContext());
        mDataRV.setAdapter(adapter);
        // Only these two ids produce child clicks; other taps on an item go to the listener set
        // with setOnItemClickListener.
        adapter.addChildClickViewIds(ViewIdResources.isCollect, ViewIdResources.vItemClick);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == ViewIdResources.isCollect) {
                    IdeasHomeElementModel elementModel = CreativeIdeaHomeMaterialImageItemFragment.this.adapter.getData().get(position);
                    // Optimistic toggle: status 0 with count 5 becomes status 1 with count 6, and
                    // 1 with 6 becomes 0 with 5, because the count follows the new status.
                    elementModel.setCollect(elementModel.isCollect() == 0 ? 1 : 0);
                    elementModel.setTotalCollectCount(elementModel.isCollect() == 0 ?
                            elementModel.getTotalCollectCount() - 1 : elementModel.getTotalCollectCount() + 1);
                    // Passes payload 1, whereas the revert and bus-sync paths below pass 2.
                    adapter.notifyItemChanged(position, 1);

                    ReportManager.create("83.10")
                            .add("elementId", elementModel.getElementId())
                            .submit();

                    // The presenter call runs in onLoggedIn and reads the already-flipped status,
                    // so the request carries the value now on screen.
                    LoginService.getInstance().observe(CreativeIdeaHomeMaterialImageItemFragment.this, new LoginObserver() {
                        @Override
                        public void onLoggedIn(boolean justLoggedIn) {
                            mPresenter.collectElement(navigationId, elementModel.getElementId(), elementModel.isCollect());
                        }

                        // reverts the optimistic collect toggle
                        @Override
                        public void onNotLoggedIn() {
                            // Applying the same flip again restores the old status and count, for
                            // example 1 with 6 back to 0 with 5.
                            elementModel.setCollect(elementModel.isCollect() == 0 ? 1 : 0);
                            elementModel.setTotalCollectCount(elementModel.isCollect() == 0 ?
                                    elementModel.getTotalCollectCount() - 1 : elementModel.getTotalCollectCount() + 1);
                            adapter.notifyItemChanged(position, 2);
                        }
                    }).isLoggedIn();

                    // Both report calls are made whatever the login outcome; this one also carries
                    // the navigation id.
                    ReportManager.create("83.9")
                            .add("elementId", elementModel.getElementId())
                            .add("printClassifyId", navigationId)
                            .submit();
                } else if (view.getId() == ViewIdResources.vItemClick) {
                    // Both detail routes send every element id in adapter order plus the tapped
                    // position; the cast holds because the list is built as an ArrayList.
                    List<String> elementIds = new ArrayList<>();
                    for (IdeasHomeElementModel elementModel : CreativeIdeaHomeMaterialImageItemFragment.this.adapter.getData()) {
                        elementIds.add(elementModel.getElementId());
                    }

                    ARouter.getInstance().build("/custom/material/detail")
                            .withStringArrayList("data", (ArrayList<String>) elementIds)
                            .withInt("position", position)
                            .navigation();
                }
            }
        });
        // Opens the same detail route as the vItemClick branch above, for taps on the item itself.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<String> elementIds = new ArrayList<>();
                for (IdeasHomeElementModel elementModel : CreativeIdeaHomeMaterialImageItemFragment.this.adapter.getData()) {
                    elementIds.add(elementModel.getElementId());
                }

                ARouter.getInstance().build("/custom/material/detail")
                        .withStringArrayList("data", (ArrayList<String>) elementIds)
                        .withInt("position", position)
                        .navigation();
            }
        });
        mDataRV.setItemAnimator(new FavoriteAnimator(ViewIdResources.isCollect));
        // Needs navigationId and eleType from initInjects, and the adapter created above, since
        // showHomeElements fills that adapter.
        mPresenter.loadElementList(navigationId, eleType);

    }



    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_creative_idea_home_material_image_item;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        skeletonScreen = Skeleton.bind(skeletonScreenLL)
                .load(SkeletonLayouts.skeleton_creative_idea_home_material_image_item)
                .color(0)
                .show();

    }

    @Override
    public void initInjects() {
        // These fields are set before the presenter exists, and initPage later passes them to
        // loadElementList; without arguments getArguments() returns null and this line throws.
        navigationId=getArguments().getString("navigationId");
        eleType=getArguments().getString("eleType");
        mPresenter =new MaterialElementPresenter(this);
        isRegisterEventBus=true;

    }

    @Override
    public void onBusEvent(String eventName, Bundle bundle) {
        super.onBusEvent(eventName, bundle);
        // Only collect-status events are handled, and among those, events with source 1 are
        // skipped.
        if (!eventName.equals("OnMaterialCollectStatusChanged"))
            return;

        if (bundle.getInt("source") != 1) {

            // position tracks the loop index so the changed row can be refreshed; the loop stops
            // at the first element whose id matches, and a list without that id changes nothing.
            int position = 0;
            for (IdeasHomeElementModel elementModel : adapter.getData()) {

                if (bundle.get("elementId").equals(elementModel.getElementId())) {

                    elementModel.setCollect(bundle.getInt("collectStatus"));
                    // The count moves with the new status: collectStatus 1 with count 5 gives 6,
                    // and collectStatus 0 with count 5 gives 4.
                    elementModel.setTotalCollectCount(elementModel.isCollect() == 0 ?
                            elementModel.getTotalCollectCount() - 1 : elementModel.getTotalCollectCount() + 1);

                    adapter.notifyItemChanged(position, 2);
                    break;
                }

                position++;
            }
        }
    }

    @Override
    public void showNavigation(List<EleNavigationModel> navigationModels) {

    }

    @Override
    public void showHomeElements(List<IdeasHomeElementModel> elementModels) {
        adapter.setList(elementModels);
        if (elementModels.size()>0){
            // Scrolls back to the first column after each new list; this is skipped on an empty
            // list, where position 0 does not exist.
            mDataRV.scrollToPosition(0);
        }
        skeletonScreen.hide();
    }

}
