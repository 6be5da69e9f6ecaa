/*
 * Shows, in a transparent non-focusable dialog, a suit preview with its name, price and tags
 * beside a four-column grid of elements from the current packet. newInstance serializes the suit
 * and the packet list into JSON arguments. init rebuilds them into the presenter, wires the
 * buttons and the preview listener, and calls resetSelection for the first display. Choosing an
 * element keeps one selection per element group, the refresh button moves to the presenter's next
 * packet's elements, and the custom button submits the programme through the presenter.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.adapter.TagAdaper;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.custom.R2;
import com.zaldatia.lightchain.custom.model.TextStyle;
import com.zaldatia.lightchain.custom.model.clothes.ClothesAreaBlock;
import com.zaldatia.lightchain.custom.model.creative.DiyPacketsElesModel;
import com.zaldatia.lightchain.custom.model.creative.DiyPacketsModel;
import com.zaldatia.lightchain.custom.model.creative.SuitDetailModel;
import com.zaldatia.lightchain.custom.view.adapter.CreativeIdeaTopEleAdaper;
import com.zaldatia.lightchain.custom.widget.AreaView;
import com.zaldatia.lightchain.custom.widget.CStickerListener;
import com.zaldatia.lightchain.custom.widget.CustomView;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.MyItemDecoration;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import app.helper.FormatUtils;
import app.client.core.custom.LayoutIds;
import app.res.drawable.StyleIds;
import app.custom.presenter.SuitProgrammePresenter;
import app.custom.mvp.list.TextResultView;
import app.client.core.resources.SkeletonLayoutIds;

import java.util.List;

public class CreativeIdeaHomeTopFragment extends BaseFragmentLC<SuitProgrammePresenter> implements TextResultView {

    @BindView(R2.id.materialGroupNameTV)
    public TextView materialGroupNameTV;


    @BindView(R2.id.materialRv)
    public RecyclerView materialRv;

    @BindView(R2.id.coordinatorLayout)
    public ConstraintLayout coordinatorLayout;

    /**
     * Holds the current packet's elements. Its data is both the per-group selection state and the
     * input to buildAreaBlocks.
     */
    public CreativeIdeaTopEleAdaper elementAdapter;

    @BindView(R2.id.skeletionLL)
    public LinearLayout skeletionLL;
    public ViewSkeletonScreen skeletonScreen;


    @BindView(R2.id.clothesNameTV)
    public TextView clothesNameTV;
    @BindView(R2.id.priceTV)
    public TextView priceTV;
    @BindView(R2.id.customBtn)
    public Button customBtn;
    @BindView(R2.id.customView)
    public CustomView customView;

    @BindView(R2.id.clothesTagRV)
    public RecyclerView clothesTagRV;
    /**
     * Created along with the fragment so init can attach it directly; it is filled from the suit's
     * tags.
     */
    public TagAdaper tagAdapter = new TagAdaper(LayoutIds.item_creative_idea_home_top_clothes_tag);

    @BindView(R2.id.clothesRefreshBtn)
    public Button clothesRefreshBtn;

    public boolean loaded = false;


    @Override
    public void initInjects() {
        super.initInjects();
        mPresenter = new SuitProgrammePresenter(this);
    }

    /**
     * Both objects travel as JSON strings in the arguments. Gson writes a null value as the text
     * "null", which the early return in init checks for; for example, newInstance(null, packets)
     * stores "null" under suitDetailModel, and init stops before loading any data.
     */
    public static CreativeIdeaHomeTopFragment newInstance(SuitDetailModel suitDetail, List<DiyPacketsModel> diyPacketsModels) {

        CreativeIdeaHomeTopFragment fragment = new CreativeIdeaHomeTopFragment();
        Bundle args = new Bundle();
        args.putString("suitDetailModel", new Gson().toJson(suitDetail));
        args.putString("diyPacketsModelList", new Gson().toJson(diyPacketsModels));

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_creative_idea_home_top;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // getDialog() is used here, so init must run after the dialog exists. The assignment
        // replaces every flag the window had with FLAG_NOT_FOCUSABLE, so the window takes no key
        // input and touches outside it go to the window behind. With a zero dim amount and a
        // transparent background, the screen behind is not darkened.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        windowParams.dimAmount = 0.0f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(windowParams);
        // The window must draw the system bar backgrounds itself for setStatusBarColor to take
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.TRANSPARENT);

        materialRv.setNestedScrollingEnabled(false);

        clothesTagRV.setLayoutManager(new LinearLayoutManager(getContext()));
        clothesTagRV.setAdapter(tagAdapter);

        skeletonScreen = com.ethanhua.skeleton.Skeleton.bind(skeletionLL)
                .load(SkeletonLayoutIds.skeleton_createtive_idea_home_top)
                .color(0)
                .show();

        elementAdapter = new CreativeIdeaTopEleAdaper(getContext());

        // Four elements per row. Nested scrolling was turned off above so the grid does not take
        // part in nested scrolling with its parent.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setSmoothScrollbarEnabled(false);
        materialRv.setLayoutManager(gridLayoutManager);

        materialRv.setAdapter(elementAdapter);
        materialRv.addItemDecoration(new MyItemDecoration(getContext(), 0, 8,
            0, 0, 0, 4));
        elementAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ReportManager.report("83.3");
                selectElement(position);
            }
        });


        // Without a suit or packet list there is nothing to show. The listener, the presenter
        // state and the first selection are all skipped.
        if (getArguments().getString("suitDetailModel") == null
                || "null".equals(getArguments().getString("suitDetailModel"))
                || "null".equals(getArguments().getString("diyPacketsModelList"))) return;

        customView.setCustomListener(new CStickerListener() {
            @Override
            public void onImageLoaded(AreaView areaView) {
                // nothing
            }

            @Override
            public void onStickerCleared() {

            }

            @Override
            public void onAreaReady(AreaView areaView) {
                // Blocks are rebuilt from the adapter's current data each time the preview reports
                // an area ready, so a selection made before that point is still applied. The three
                // calls after it redraw the view and force a fresh layout pass so the new blocks
                // are measured and drawn.
                List<ClothesAreaBlock> blocks = mPresenter.buildAreaBlocks(elementAdapter.getData());

                if (customView != null && blocks != null) {
                    customView.setAreaBlocks(areaView, blocks);
                }

                if (areaView != null && customView != null) {
                    customView.invalidate();
                    customView.forceLayout();
                    customView.requestLayout();
                }
            }

            @Override
            public void onStickerSelected(Status status, String selectedView, TextStyle textStyle) {

            }

            @Override
            public void onStyleUpdated(TextStyle textStyle) {

            }

            @Override
            public void onTextStyleChanged(TextStyle textStyle) {

            }

            @Override
            public void onEditModeChanged(boolean isEdit) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onLoadError() {

            }
        });

        // refreshCustomView reads suitDetail from the presenter, so both values must be set before
        // resetSelection runs at the end of init.
        mPresenter.suitDetail = new Gson().fromJson(getArguments().getString("suitDetailModel"), SuitDetailModel.class);

        mPresenter.diyPackets = new Gson().fromJson(getArguments().getString("diyPacketsModelList"), new TypeToken<List<DiyPacketsModel>>() {
        }.getType());

        // With a single packet, the refresh button is made INVISIBLE rather than GONE, so it keeps
        // its space in the layout.
        if (mPresenter.diyPackets.size() == 1) {
            clothesRefreshBtn.setVisibility(View.INVISIBLE);
        }


        tagAdapter.setList(mPresenter.suitDetail.getTags());

        clothesRefreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReportManager.report("83.2");
                refreshElements(true);
            }
        });

        customBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ReportManager.report("83.4");
                mPresenter.submitProgramme();
            }
        });

        resetSelection();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must be called before the dialog is created, which is why it sits in onCreate.
        // The style id supplies the dialog theme.
        setStyle(STYLE_NO_TITLE, StyleIds.fragmentDialog);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hides the skeleton on every resume, including after the early return in init.
        // skeletonScreen must already exist, so init has to have run first.
        skeletonScreen.hide();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // From Lollipop on, the content is laid out under a transparent status bar. From Android P
        // it may also extend into the display cutout along the short edges. Older versions fall
        // back to a translucent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            Window window = getDialog().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

            WindowManager.LayoutParams attributes = window.getAttributes();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }

            window.setAttributes(attributes);
        } else {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public final void selectElement(int position) {
        // One selection per element group. If the tapped element is not yet selected, every
        // element sharing its eleGroupUno, itself included, is cleared, and then only the tapped
        // one is set to 1. For example, with a1 selected and a2 tapped in group A, both become 0
        // and then a2 becomes 1, while elements of other groups keep their state. Tapping an
        // already selected element changes nothing in the grid but still refreshes the preview.
        DiyPacketsElesModel elesModel = elementAdapter.getData().get(position);
        if (elesModel.getSelected() != 1) {
            for (DiyPacketsElesModel model : elementAdapter.getData()) {
                if (elesModel.getEleGroupUno().equals(model.getEleGroupUno()))
                    model.setSelected(0);
            }

            elesModel.setSelected(1);
            elementAdapter.notifyDataSetChanged();
        }

        // The blocks list only decides whether to refresh and is not passed on here. onAreaReady
        // builds blocks again from the updated data and applies them.
        List<ClothesAreaBlock> blocks = mPresenter.buildAreaBlocks(elementAdapter.getData());

        if (customView != null && blocks != null) {
            refreshCustomView();
        }
    }

    /**
     * Sets the presenter index back to -1 before fetching elements. It then draws the preview
     * unconditionally, which is why refreshElements is called with false.
     */
    public void resetSelection() {
        mPresenter.index = -1;
        refreshElements(false);
        refreshCustomView();
    }

    public final void refreshCustomView() {
        // Loads the suit's areas and color into the preview in read-only mode, then shows the suit
        // name and the price after the ¥ sign. The price is turned into text before it is
        // formatted.
        customView.loadAreasReadOnly(mPresenter.buildSpuAreas(mPresenter.suitDetail), mPresenter.makeSpuColor(mPresenter.suitDetail), 210, true);
        clothesNameTV.setText(mPresenter.suitDetail.getSuitName());
        priceTV.setText("¥" + FormatUtils.formatDecimal(mPresenter.suitDetail.getPrice() + ""));
    }

    public void refreshElements(boolean reset) {
        // Asks the presenter for the next packet's elements and replaces the grid's list with
        // them. With reset true, as from the refresh button, the preview is also redrawn when
        // blocks can be built.
        List<DiyPacketsElesModel> data = mPresenter.nextPacketEles();

        elementAdapter.setList(data);

        if (reset) {
            List<ClothesAreaBlock> blocks = mPresenter.buildAreaBlocks(elementAdapter.getData());

            if (customView != null && blocks != null) {
                refreshCustomView();
            }
        }
    }

    /**
     * Both helpers return the same presenter, typed as BasePresenter, for callers outside the
     * fragment.
     */
    public static BasePresenter presenterForListener(CreativeIdeaHomeTopFragment topFragment) {
        return    topFragment.mPresenter;
    }

    public static BasePresenter presenterForClick(CreativeIdeaHomeTopFragment topFragment) {
        return topFragment.mPresenter;
    }

    public static void selectElementAt(CreativeIdeaHomeTopFragment topFragment, int position) {
        topFragment.selectElement(position);
    }


    @Override
    public void showResult(String result) {
        // This TextResultView callback shows the presenter's text result as the material group
        // name.
        materialGroupNameTV.setText(result);
    }
}
