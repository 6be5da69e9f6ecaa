/*
 * Lets the user place one picture on a label area shown in a StickerView, pick the label's colour,
 * size and shown area, and save the design as a programme through ThreeLabelEditPresenter. init
 * reads the intent; in edit mode the stored programme is fetched first and getDataSuccess takes
 * its sku id. getJudgeDetail then sizes the base image and issues four more requests, whose
 * answers fill the colours, sizes, areas and materials. Index 0 of areaListBeanList, kept parallel
 * with the edit model's area list, is the area on screen; mSticker is its picture, left, top,
 * right and bottom hold its frame, and realP is its pixel scale. Leaving an area parks the picture
 * and its matrix on that area. Saving runs setSku, which snapshots the view and uploads local
 * files; httpFileSuccess swaps in the remote paths, and a type 1 or 2 EventBus message runs
 * setSendDto, which turns sticker corners back into label units for each area.
 */
package com.zaldatia.lightchain.view.material;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.adapter.ThreeLabelEditAdapter;
import com.zaldatia.lightchain.adapter.ThreeLabelMatericalAdapter;
import com.zaldatia.lightchain.adapter.ThreeLabelSizeAdapter;
import com.zaldatia.lightchain.beans.MaterialProgrammeDtoBean;
import com.zaldatia.lightchain.dialog.BottomDialog;
import com.zaldatia.xlibrary.widget.LoadingDialog;
import com.zaldatia.lightchain.dialog.OneButtonDialog;
import com.zaldatia.lightchain.dialog.TwoButtonDialog;
import com.zaldatia.lightchain.base.model.MessageEvent;
import com.zaldatia.lightchain.model.AddJudgeModel;
import com.zaldatia.lightchain.custom.model.CustomClothesSpuPageModel;
import com.zaldatia.lightchain.model.MaterialProgrammeModel;
import com.zaldatia.lightchain.model.ThreeLabelEditModel;
import com.zaldatia.lightchain.model.ThreeLabelSpuInfoModel;
import com.zaldatia.lightchain.prestener.material.ThreeLabelEditPresenter;
import com.zaldatia.lightchain.prestener.material.joggle.IThreeLabelEdit;
import com.zaldatia.lightchain.stickerEvent.DeleteIconEvent;
import com.zaldatia.lightchain.utils.ChangeSizeUtil;
import com.zaldatia.lightchain.utils.DensityUtil;
import com.zaldatia.lightchain.utils.DeviceUtils;
import app.helper.GlideImageLoader;
import com.zaldatia.lightchain.utils.GlideUtils;
import com.zaldatia.xlibrary.utils.PictureUtil;
import com.zaldatia.lightchain.utils.SetSizeUtil;
import com.zaldatia.lightchain.view.mine.WebInfoActivity;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerUtils;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 三标编辑
 */
public class ThreeLabelEditActivity extends BaseActivity<ThreeLabelEditPresenter> implements IThreeLabelEdit {
    /**
     * Outer container: setHangTagImage derives the label background's height from it, and a tap on
     * it locks the canvas and clears the picture selection.
     */
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.llThreeLabelEditImg)
    LinearLayout llThreeLabelEditImg;
    @BindView(R.id.llThreeLabelEditSize)
    LinearLayout llThreeLabelEditSize;
    @BindView(R.id.llThreeLabelEditMaterial)
    LinearLayout llThreeLabelEditMaterial;
    /**
     * Holds the base image, the shadow and the StickerView; this is the view snapshotted into
     * bitmaps for the naming dialog and for the cached area image files.
     */
    @BindView(R.id.rlThreeLabelEditBg)
    RelativeLayout rlThreeLabelEditBg;
    /**
     * The tinted base image; its left, top and width are the origin and pixel scale for the dashed
     * frame and for every coordinate conversion between screen and label units.
     */
    @BindView(R.id.imgDitu)
    ImageView imgDitu;
    @BindView(R.id.imgAreaShadow)
    ImageView imgAreaShadow;
    @BindView(R.id.llArea)
    LinearLayout llArea;
    @BindView(R.id.rvArea)
    RecyclerView rvArea;
    @BindView(R.id.imgThreeLabelEditClose)
    ImageView imgThreeLabelEditClose;
    @BindView(R.id.imgThreeLabelEditEnlarge)
    ImageView imgThreeLabelEditEnlarge;
    @BindView(R.id.tvThreeLabelEditEnlarge)
    TextView tvThreeLabelEditEnlarge;
    /**
     * Resized in setData to cover rlThreeLabelEditBg, so that frame coordinates computed from
     * imgDitu's position inside that parent line up with the canvas.
     */
    @BindView(R.id.svThreeLabelEditArea)
    StickerView svThreeLabelEditArea;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.imgTips)
    ImageView imgTips;
    @BindView(R.id.rvThreeLabelEditStyle)
    RecyclerView rvThreeLabelEditStyle;
    /**
     * The block that setEnlarge scales and shifts as a whole when zooming in on the frame.
     */
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.v1)
    View v1;
    /**
     * Colour strip; collapsed it shows one 66 dp cell with the current colour, expanded it shows
     * up to five cells and scrolls.
     */
    @BindView(R.id.rvThreeLabelEdit)
    RecyclerView rvThreeLabelEdit;
    //sku配置项信息
    private List<ColorInfo> skuList = new ArrayList<>();
    //尺寸列表
    private List<ThreeLabelSpuInfoModel.SizeListBean> sizeListBeans;
    /**
     * Adapter over skuList, rebuilt by each setColors call.
     */
    private ColorAdapter adapter;
    //当前四面信息
    private List<ThreeLabelSpuInfoModel.AreaListBean> areaListBeanList = new ArrayList<>();
    //spuId
    private String spuId;
    //skuId
    private int skuId;
    //labelSpuId
    private int threeLabelSpuId;
    /**
     * Adapter over the area list, rebuilt by every setData call, so its click handler is
     * registered again each time the shown area changes.
     */
    private ThreeLabelEditAdapter hangTagEditAdapter;


    /**
     * Whether the colour strip is expanded. A tap on a collapsed strip only expands it; a tap on
     * an expanded strip picks the item and collapses it. spuRvIsOpen plays the same role for the
     * area strip.
     */
    private boolean isOpen;
    /**
     * The chosen colour: the first entry of skuList after setColors, then whatever the user picks.
     * setSendDto refuses to send while it is null.
     */
    private ColorInfo colorInfo;
    private String programmeId;
    private boolean spuRvIsOpen = false;
    private boolean materialStyleRvOpen = false;
    private boolean sizeStyleRvOpen = false;
    /**
     * Read from the intent; it switches between loading a stored programme (getProgrammeDetail,
     * then resetData) and starting a fresh design from the sku id.
     */
    private boolean isEdit;
    /**
     * Dashed frame of the shown area, in pixels inside rlThreeLabelEditBg. setData sets it;
     * setEnlarge, resetData and sticker placement read it.
     */
    private int left, right, top, bottom;
    /**
     * Pixels per label unit for the shown area: the frame width divided by the label width. It
     * keeps its earlier value when an area has zero customised height.
     */
    private float realP;

    private MaterialProgrammeModel materialProgrammeModel;
    /**
     * Whether ll1 is currently zoomed in; setEnlarge picks its direction from it and then flips
     * it.
     */
    private boolean isEnlarge = false;
    /**
     * The picture on the shown area (index 0). Null means the area has none on screen, which is
     * the only state in which a new picture can be picked.
     */
    private DrawableSticker mSticker;
    /**
     * The area answer. After setData assigns it, its area list is the same object as
     * areaListBeanList, so a reorder through either reference is seen by both.
     */
    private ThreeLabelSpuInfoModel mThreeLabelSpuInfoModel;
    /**
     * Label dimensions and per-area base images; its area list is reordered in step with
     * areaListBeanList so both lists share index 0.
     */
    private ThreeLabelEditModel hangTagEditModel;
    /**
     * Scale computed by calEnlarge when zooming in; shrinking reuses it so the reverse animation
     * starts from the same scale and offset.
     */
    private float p1;
    private List<ThreeLabelSpuInfoModel.MaterialListBean> materialListBeans;
    private int count = 0;
    private LoadingDialog loadingDialog;
    /**
     * Read by index when a material tile is tapped, to get the id offered as the new sku.
     */
    private List<AddJudgeModel> addJudgeModelList;
    /**
     * Time in ms of the last confirm tap, used to debounce saves.
     */
    private long k;
    /**
     * Cleared on a sku switch; filled from a stored programme, or from the data of a type 1 or 2
     * event, before setSendDto reads it.
     */
    private String programName;//方案名称

    @Override
    public int getLayoutId() {
        return R.layout.activity_three_label_edit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registration is needed for onMessageEvent, which handles the events this screen posts
        // from its dialogs and its upload callback; onDestroy unregisters.
        EventBus.getDefault().register(this);
        spuId = getIntent().getStringExtra("spuId");
        skuId = getIntent().getIntExtra("skuId", -1);
        threeLabelSpuId = getIntent().getIntExtra("threeLabelSpuId", -1);
        programmeId = getIntent().getStringExtra("programmeId");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // getExtras() is dereferenced directly, so the intent must carry extras. In edit mode this
        // model is replaced when getDataSuccess delivers the stored programme.
        materialProgrammeModel = (MaterialProgrammeModel) getIntent().getExtras().getSerializable("materialProgrammeModel");
        // Edit mode first fetches the stored programme, whose answer in getDataSuccess then
        // requests the judge detail; a new design requests the judge detail for the intent's sku
        // id straight away.
        if (isEdit) {
            mPresenter.getProgrammeDetail(programmeId);
        } else {
            mPresenter.getJudgeDetail(skuId, 0);
        }
        svThreeLabelEditArea.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(Sticker sticker) {
            }

            @Override
            public void onStickerClicked(Sticker sticker) {
            }

            @Override
            public void onStickerDeleted(Sticker sticker) {
            }

            // Drag end, zoom end and touch-up clear the white border that onStickerTouchedDown
            // shows, so the outline appears only while the picture is held.
            @Override
            public void onStickerDragFinished(Sticker sticker) {
                svThreeLabelEditArea.setBackground(null);
            }

            @Override
            public void onStickerTouchedDown(Sticker sticker) {
                // Touching the picture outlines the canvas, unlocks and selects it, and enables
                // confirm, since a picture is now present.
                svThreeLabelEditArea.setBackground(getDrawable(R.drawable.bg_white_stroke));
                svThreeLabelEditArea.getCurrentSticker();
                svThreeLabelEditArea.setLocked(false);
                svThreeLabelEditArea.setChoose(true);
                tvConfirm.setEnabled(true);
            }

            @Override
            public void onStickerTouchedUp(Sticker sticker) {
                svThreeLabelEditArea.setBackground(null);
            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {
                svThreeLabelEditArea.setBackground(null);
            }

            @Override
            public void onStickerFlipped(Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(Sticker sticker) {

            }

            @Override
            public void onStickerViewRemoveSticker(Sticker sticker) {
                // Removing the picture from the view asks for confirmation. Closing the dialog
                // posts a type 4 event, which reloads area 0's picture from its local print path
                // and adds it again. Confirming clears the picture and posts type 0, which
                // recomputes whether confirm stays enabled.
                Dialog dialog = new OneButtonDialog(ThreeLabelEditActivity.this);
                ImageView imgDismiss = dialog.findViewById(R.id.imgDismiss);
                imgDismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setType(4);
                        messageEvent.setData("resetPicture");
                        EventBus.getDefault().post(messageEvent);
                        dialog.dismiss();
                    }
                });
                TextView tvConfirm = dialog.findViewById(R.id.tvConfirm);
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both mSticker and area 0's stored sticker are cleared; otherwise setSku
                        // would still upload the picture and setSpuData would put it back when the
                        // area is shown.
                        mSticker = null;
                        areaListBeanList.get(0).setSticker(null);
                        svThreeLabelEditArea.removeCurrentSticker();
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setType(0);
                        messageEvent.setData("removePicture");
                        EventBus.getDefault().post(messageEvent);
                        dialog.dismiss();
                    }
                });
                ImageView imgTop = dialog.findViewById(R.id.imgTop);
                GlideUtils.loadNetLocalPic(ThreeLabelEditActivity.this, "", imgTop);
                dialog.show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in init, so the bus drops its reference to this activity when
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initInjects() {
        mPresenter = new ThreeLabelEditPresenter(this);
    }

    @Override
    public void getJudgeDetail(ThreeLabelEditModel hangTagEditModel, int pos) {
        // Stored first because setData, setSendDto and areaBounds read its label width, and the
        // area click handler reorders its area list.
        this.hangTagEditModel = hangTagEditModel;
        // Position 0 is the area shown. The four requests below fill colours and sizes, areas, the
        // judge list and materials through the callbacks that follow.
        setHangTagImage(hangTagEditModel, pos);
        mPresenter.getHangTagColor(threeLabelSpuId);
        mPresenter.getHangTagArea(skuId);
        mPresenter.getJudgeList(spuId);
        mPresenter.getHangMaterial(spuId);
    }

    @Override
    public void getHangTagColor(ThreeLabelSpuInfoModel hangTagSpuInfoModel) {
        // sizeListBeans is only set here, whether or not the label has colours. The size tab and
        // image picker read it.
        if (hangTagSpuInfoModel.getColorList() != null && hangTagSpuInfoModel.getColorList().size() > 0) {
            setColors(hangTagSpuInfoModel);

        }
        sizeListBeans = hangTagSpuInfoModel.getSizeList();
    }

    @Override
    public void getHangTagArea(ThreeLabelSpuInfoModel mHangTagSpuInfoModel) {
        // setData must run before resetData: it sets left, top and realP for area 0, which
        // resetData uses to turn stored print positions into screen offsets.
        this.mThreeLabelSpuInfoModel = mHangTagSpuInfoModel;
        setData(mThreeLabelSpuInfoModel, 0);
        if (isEdit) {
            resetData(materialProgrammeModel);
        }
    }

    @Override
    public void getHangTagMaterial(ThreeLabelSpuInfoModel mHangTagSpuInfoModel) {
        // Stored only; setHangTagMaterial is the method that shows a material list.
        materialListBeans = mHangTagSpuInfoModel.getMaterialList();
    }

    @Override
    public void sendDtoSuccess(Object object) {
        // Reached after the request from setSendDto succeeds; the screen closes once the programme
        // is saved.
        ToastUtils.showShort("保存完成");
        finish();
    }

    @Override
    public void httpFileSuccess(String s, int sku, int colorId) {

    }


    @Override
    public void httpFileSuccess(Map<String, String> map) {
        // The map goes from each local path that setSku uploaded to its remote path. Each area
        // looks up both its area image and its print image, and setSendDto later reads these
        // remote paths.
        for (int i = 0; i < areaListBeanList.size(); i++) {
            areaListBeanList.get(i).setFilePath(map.get(areaListBeanList.get(i).getFilePathLocal()));
            areaListBeanList.get(i).setPrintPath(map.get(areaListBeanList.get(i).getPrintPathLocal()));
        }

        // In edit mode the send starts right here, by posting a type 1 event carrying the current
        // name. Outside edit mode setSendDto runs only when a type 1 or 2 event arrives from
        // elsewhere.
        if (isEdit) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setType(1);
            messageEvent.setData(programName);
            EventBus.getDefault().post(messageEvent);
            // setSku locked the canvas for the snapshot; it is unlocked here so the picture can be
            // moved again.
            svThreeLabelEditArea.setLocked(false);
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getMaterial(List<AddJudgeModel> addJudgeModels) {
        // Kept for setHangTagMaterial, whose click handler reads an id from it by the tapped
        // position.
        this.addJudgeModelList = addJudgeModels;
    }

    @Override
    public void getDataSuccess(MaterialProgrammeModel materialProgrammeModel) {
        this.materialProgrammeModel = materialProgrammeModel;
        if (isEdit) {
            // Edit mode takes the sku and spu ids from the stored programme. Both are strings
            // there, and Integer.parseInt throws NumberFormatException on a value that is not a
            // decimal int.
            skuId = Integer.parseInt(materialProgrammeModel.getSkuId());
            threeLabelSpuId = Integer.parseInt(this.materialProgrammeModel.getSpuId());
        }
        // Restarts the normal load chain with the resolved sku id.
        mPresenter.getJudgeDetail(skuId, 0);
    }

    //设置三标信息
    private void setHangTagImage(ThreeLabelEditModel mHangTagEditModel, int p) {
        // The background height is whatever rl1 has left after the colour strip, ll2, ll3 and a 90
        // dp margin. Example: rl1 1600 px, strip 150, ll2 100, ll3 100 and 90 dp at density 3 (270
        // px) give 980 px. Heights read as 0 until layout has run.
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) rlThreeLabelEditBg.getLayoutParams();
        linearLayoutParams.height = rl1.getHeight() - rvThreeLabelEdit.getHeight() - ll2.getHeight() - ll3.getHeight() - DensityUtil.dip2px(this, 90);
        rlThreeLabelEditBg.setLayoutParams(linearLayoutParams);
        // getProportion fits the label's width and height into that height. Index p of the result
        // is used as width and index 1 as height, so with p = 0 the pair is entries 0 and 1. Base
        // and shadow get the same size so that they overlap.
        List<Integer> newSizeList = SetSizeUtil.getProportion(this, mHangTagEditModel.getLabelWidth(), mHangTagEditModel.getLabelHeight(), linearLayoutParams.height);
        ChangeSizeUtil.relativeChangeSize(imgDitu, newSizeList.get(p), newSizeList.get(1));
        ChangeSizeUtil.relativeChangeSize(imgAreaShadow, newSizeList.get(p), newSizeList.get(1));
        // Loads the images of area p of the edit model; every caller passes 0, the area at the
        // front of the list.
        GlideUtils.loadNetPic(this, mHangTagEditModel.getThreelabelAreaList().get(p).getAreaImg(), imgDitu);
        GlideUtils.loadNetPic(this, mHangTagEditModel.getThreelabelAreaList().get(p).getAreaShadowImg(), imgAreaShadow);
    }


    //区域信息
    private void setData(ThreeLabelSpuInfoModel mThreeLabelSpuInfoModel, int p) {
        // areaListBeanList becomes the same list object as the model's area list, so the swaps in
        // the click handler below act on both references.
        areaListBeanList = mThreeLabelSpuInfoModel.getAreaList();
        areaListBeanList.get(p).setChoose(true);
        // As used here, getEditSize returns the area's width, height, x offset and y offset in
        // pixels, at imgDitu's current width.
        List<Integer> areaSizeList = SetSizeUtil.getEditSize(hangTagEditModel.getLabelWidth(),
                imgDitu.getWidth(),
                mThreeLabelSpuInfoModel.getAreaList().get(p).getCustomizedWidth(),
                mThreeLabelSpuInfoModel.getAreaList().get(p).getCustomizedHeight(),
                mThreeLabelSpuInfoModel.getAreaList().get(p).getAeraxAxis(),
                mThreeLabelSpuInfoModel.getAreaList().get(p).getAerayAxis());
        // realP is taken before the width clamp below, so it reflects the unclamped frame.
        // Example: a 200 px frame for a label 100 units wide gives realP 2. With zero customised
        // height, realP keeps its earlier value.
        if (mThreeLabelSpuInfoModel.getAreaList().get(p).getCustomizedHeight() != 0) {
            realP = (areaSizeList.get(0)) / (float) hangTagEditModel.getLabelWidth();
        }
        // The frame is never wider than the base image: a 250 px width on a 220 px image becomes
        // 220.
        if (areaSizeList.get(0) > imgDitu.getWidth()) {
            areaSizeList.set(0, imgDitu.getWidth());
        }
        //虚线框
        left = imgDitu.getLeft() + areaSizeList.get(2);
        // With left computed above, the frame corners are offsets from imgDitu's position in its
        // parent. Example: sizes 200 and 100 with offsets 30 and 40, and imgDitu at 10, 20, give
        // left 40, top 60, right 240 and bottom 160.
        top = imgDitu.getTop() + areaSizeList.get(3);
        right = imgDitu.getLeft() + areaSizeList.get(0) + areaSizeList.get(2);
        bottom = imgDitu.getTop() + areaSizeList.get(1) + areaSizeList.get(3);
        // The sticker view is sized to the whole background, so the frame, drawn in background
        // coordinates, lands over the base image.
        ChangeSizeUtil.relativeChangeSize(svThreeLabelEditArea, rlThreeLabelEditBg.getMeasuredWidth(), rlThreeLabelEditBg.getMeasuredHeight());
        svThreeLabelEditArea.drawCanvas(left, top, right, bottom);

        //图案
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setSpuData(mThreeLabelSpuInfoModel, p);
            }
        }, 50);
        // A new adapter is built on every call; area 0 is marked chosen again because every caller
        // passes p = 0.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mThreeLabelSpuInfoModel.getAreaList().get(0).setChoose(true);
        hangTagEditAdapter = new ThreeLabelEditAdapter(mThreeLabelSpuInfoModel.getAreaList(), this);
        rvArea.setLayoutManager(layoutManager);
        rvArea.setAdapter(hangTagEditAdapter);
        // Area strip tap. When collapsed, the strip expands to show every area. When expanded, the
        // tapped area becomes the shown one and the strip collapses to one 60 dp cell.
        hangTagEditAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                rvThreeLabelEdit.setVisibility(View.VISIBLE);
                if (spuRvIsOpen) {
                    spuRvIsOpen = false;
                    closeLinearLayout(DensityUtil.dip2px(ThreeLabelEditActivity.this, 60), rvArea);
                    // Before leaving the shown area, its picture is parked on area 0. A snapshot
                    // of the background goes to a cache file as the area image, the sticker's 3x3
                    // matrix is kept as nine floats with the edit flag set, and the sticker leaves
                    // the view so the next area starts empty.
                    if (mSticker != null) {
                        ThreeLabelSpuInfoModel.AreaListBean areaListSpuBean = mThreeLabelSpuInfoModel.getAreaList().get(0);
                        svThreeLabelEditArea.setLocked(true);
                        Bitmap bitmap = PictureUtil.makingView2Bitmap(rlThreeLabelEditBg);
                        File appDir = StickerUtils.saveImageToGallery(getExternalCacheDir() + "/temp" + System.currentTimeMillis() +
                                ".jpg", bitmap);
                        mThreeLabelSpuInfoModel.getAreaList().get(0).setFilePathLocal(appDir.getPath());
                        areaListSpuBean.setEdit(true);
                        float[] f = new float[9];
                        mSticker.getMatrix().getValues(f);
                        areaListSpuBean.setMatrixFloat(f);
                        areaListSpuBean.setSticker(mSticker);
                        svThreeLabelEditArea.remove(mSticker);
                        mSticker = null;
                        svThreeLabelEditArea.setLocked(false);
                    }
                    // The tapped area moves to index 0 in both lists, which keeps them parallel;
                    // the other entries keep their order. Example: areas A, B, C with C tapped
                    // become C, A, B.
                    ThreeLabelSpuInfoModel.AreaListBean areaSpuBean = areaListBeanList.get(position);
                    ThreeLabelEditModel.ThreelabelAreaListBean areaEditBean = hangTagEditModel.getThreelabelAreaList().get(position);
                    areaListBeanList.remove(position);
                    areaListBeanList.add(0, areaSpuBean);
                    hangTagEditModel.getThreelabelAreaList().remove(position);
                    hangTagEditModel.getThreelabelAreaList().add(0, areaEditBean);
                    rvArea.scrollToPosition(0);
                    // The base image and frame are rebuilt for the new area 0, and setData creates
                    // a new adapter; notifyDataSetChanged then refreshes the chosen marks on that
                    // adapter.
                    setHangTagImage(hangTagEditModel, 0);
                    setData(mThreeLabelSpuInfoModel, 0);

                    for (int i = 0; i < areaListBeanList.size(); i++) {
                        if (i == 0) {
                            areaListBeanList.get(i).setChoose(true);
                        } else {
                            areaListBeanList.get(i).setChoose(false);
                        }
                    }
                    // While collapsed, horizontal scrolling is turned off so the single visible
                    // cell stays put; the expand branch turns it back on.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(ThreeLabelEditActivity.this, LinearLayoutManager.HORIZONTAL, false) {
                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    };
                    rvArea.setLayoutManager(layoutManager);
                    hangTagEditAdapter.notifyDataSetChanged();
                } else {
                    // Expanded width is 60 dp per area, capped at 300 dp, so three areas open to
                    // 180 dp and six open to 300 dp.
                    if (areaListBeanList.size() < 5) {
                        openLinearLayout(DensityUtil.dip2px(ThreeLabelEditActivity.this, 60 * areaListBeanList.size()), rvArea);
                    } else {
                        openLinearLayout(DensityUtil.dip2px(ThreeLabelEditActivity.this, 300), rvArea);
                    }
                    spuRvIsOpen = true;

                    LinearLayoutManager layoutManager = new LinearLayoutManager(ThreeLabelEditActivity.this, LinearLayoutManager.HORIZONTAL, false) {
                        @Override
                        public boolean canScrollHorizontally() {
                            return true;
                        }
                    };
                    rvArea.setLayoutManager(layoutManager);
                }
            }
        });
    }

    private void setSpuData(ThreeLabelSpuInfoModel mThreeLabelSpuInfoModel, int p) {
        // Only an area holding a sticker puts a picture on the canvas, and the current sticker is
        // removed first.
        if (mThreeLabelSpuInfoModel.getAreaList().get(p).getSticker() != null) {
            svThreeLabelEditArea.removeCurrentSticker();
            // A sticker not marked edited, as built by resetData, is placed by translation only:
            // its stored print position times realP. Example: a stored 65 with realP 2 lands at
            // 130 px; resetData built that 65 as 50 + 30 / 2, for a saved offset of 50 and a frame
            // left of 30.
            if (!mThreeLabelSpuInfoModel.getAreaList().get(p).isEdit()) {
                mSticker = mThreeLabelSpuInfoModel.getAreaList().get(p).getSticker();
                int xAxis = (int) (mThreeLabelSpuInfoModel.getAreaList().get(p).getPrintAreaXAxis() * realP);
                int yAxis = (int) (mThreeLabelSpuInfoModel.getAreaList().get(p).getPrintAreaYAxis() * realP);
                Matrix matrix = new Matrix();
                matrix.postTranslate(xAxis, yAxis);
                mSticker.setMatrix(matrix);
                svThreeLabelEditArea.addSticker(mSticker, false);
            } else {
                // An edited sticker, parked when the user switched areas, gets its full saved
                // matrix back, including any scale and rotation.
                Matrix matrix = new Matrix();
                matrix.setValues(mThreeLabelSpuInfoModel.getAreaList().get(p).getMatrixFloat());
                mSticker = mThreeLabelSpuInfoModel.getAreaList().get(p).getSticker();
                mSticker.setMatrix(matrix);
                svThreeLabelEditArea.addSticker(mSticker, false);

            }

        }
    }

    //设置sku的颜色
    private void setColors(ThreeLabelSpuInfoModel mThreeLabelSpuInfoModel) {
        // Cleared first so that a repeated colour answer does not duplicate entries.
        skuList.clear();
        for (int i = 0; i < mThreeLabelSpuInfoModel.getColorList().size(); i++) {
            //处理字符串
            String colorItem = mThreeLabelSpuInfoModel.getColorList().get(i).getLabelColor();
            // Each colour is a string of comma-separated ints in the order red, green, blue,
            // alpha, as changeColor and ColorAdapter read them; missing items stay 0. Example:
            // "255,0,0,255" is opaque red.
            String[] item = colorItem.split(",");
            int[] value = new int[4];
            for (int j = 0; j < item.length; j++) {
                value[j] = Integer.parseInt(item[j]);
            }

            ColorInfo colorInfo = new ColorInfo();
            colorInfo.setColor(value);
            colorInfo.setColorId(mThreeLabelSpuInfoModel.getColorList().get(i).getId() + "");
            colorInfo.setColorName(mThreeLabelSpuInfoModel.getColorList().get(i).getColorName());
            skuList.add(colorInfo);
        }
        // An edit starts on its saved colour, moved to the front here with the colours, so no
        // later answer undoes a pick. Remove and insert at 0 leave later items at their indices.
        for (int i = 0; isEdit && i < skuList.size(); i++) {
            if (TextUtils.equals(skuList.get(i).getColorId(), materialProgrammeModel.getSpuColorId())) {
                skuList.add(0, skuList.remove(i));
            }
        }
        // The first colour, which in edit mode is the saved one, becomes the current choice.
        // skuList is not empty here because getHangTagColor checks the colour list before calling.
        colorInfo = skuList.get(0);
        adapter = new ColorAdapter(skuList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvThreeLabelEdit.setLayoutManager(layoutManager);
        rvThreeLabelEdit.setAdapter(adapter);
        // Same expand and collapse pattern as the area strip, with 66 dp cells capped at 330 dp.
        // Picking a colour moves it to the front, records it in colorInfo and tints the base
        // image.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                rvThreeLabelEdit.setVisibility(View.VISIBLE);
                if (isOpen) {
                    isOpen = false;
                    closeLinearLayout(DensityUtil.dip2px(ThreeLabelEditActivity.this, 66), rvThreeLabelEdit);
                    ColorInfo colorInfo = skuList.get(position);
                    ThreeLabelEditActivity.this.colorInfo = colorInfo;
                    rvThreeLabelEdit.smoothScrollToPosition(0);
                    skuList.remove(position);
                    skuList.add(0, colorInfo);
                    changeColor(skuList, 0);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(ThreeLabelEditActivity.this, LinearLayoutManager.HORIZONTAL, false) {
                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    };
                    rvThreeLabelEdit.setLayoutManager(layoutManager);
                    adapter.notifyDataSetChanged();
                } else {
                    if (skuList.size() < 5) {
                        openLinearLayout(DensityUtil.dip2px(ThreeLabelEditActivity.this, 66 * skuList.size()), rvThreeLabelEdit);
                    } else {
                        openLinearLayout(DensityUtil.dip2px(ThreeLabelEditActivity.this, 330), rvThreeLabelEdit);
                    }
                    isOpen = true;
                    LinearLayoutManager layoutManager = new LinearLayoutManager(ThreeLabelEditActivity.this, LinearLayoutManager.HORIZONTAL, false) {
                        @Override
                        public boolean canScrollHorizontally() {
                            return true;
                        }
                    };
                    rvThreeLabelEdit.setLayoutManager(layoutManager);
                }
            }
        });
        // The base image takes the first colour straight away.
        changeColor(skuList, 0);
    }

    private void changeColor(List<ColorInfo> sku, int p) {
        if (sku != null && sku.size() > 0) {
            ColorInfo colorSkuBean = sku.get(p);
            // Color.argb takes alpha first, so color[3] goes first and the others follow as red,
            // green, blue.
            imgDitu.setColorFilter(Color.argb(colorSkuBean.color[3], colorSkuBean.color[0], colorSkuBean.color[1], colorSkuBean.color[2]));
        }
    }

    //设置常用材料
    private void setHangTagMaterial(List<ThreeLabelSpuInfoModel.MaterialListBean> mMaterialList) {
        // Material tiles reuse rvThreeLabelEditStyle, the list the size tab also uses, so showing
        // one replaces the other.
        ThreeLabelMatericalAdapter threeLabelMatericalAdapter = new ThreeLabelMatericalAdapter(mMaterialList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvThreeLabelEditStyle.setLayoutManager(layoutManager);
        rvThreeLabelEditStyle.setAdapter(threeLabelMatericalAdapter);
        threeLabelMatericalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The id comes from addJudgeModelList at the tapped position, so that list must be
                // in the same order as mMaterialList and at least as long. The dialog then offers
                // to switch to that id as the sku.
                dialogShow1(addJudgeModelList.get(position).getId(), 0, 1);
            }
        });
    }

    //设置尺寸
    private void setHangTagSize(List<ThreeLabelSpuInfoModel.SizeListBean> mSizeList) {
        // A single size is preselected, since there is nothing to choose between.
        if (mSizeList.size() == 1) {
            mSizeList.get(0).setChoose(true);
        }
        ThreeLabelSizeAdapter hangTagSizeAdapter = new ThreeLabelSizeAdapter(mSizeList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvThreeLabelEditStyle.setLayoutManager(layoutManager);
        rvThreeLabelEditStyle.setAdapter(hangTagSizeAdapter);
        hangTagSizeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Exactly one size ends up chosen, and the tapped size's id is offered as the new
                // sku in dialogShow1.
                for (int i = 0; i < mSizeList.size(); i++) {
                    if (position == i) {
                        mSizeList.get(i).setChoose(true);
                    } else {
                        mSizeList.get(i).setChoose(false);
                    }
                }
                dialogShow1(mSizeList.get(position).getId(), 0, 1);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.llThreeLabelEditSize, R.id.llThreeLabelEditMaterial, R.id.llThreeLabelEditImg, R.id.imgThreeLabelEditEnlarge, R.id.imgBack, R.id.tvConfirm, R.id.imgTips, R.id.rl1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                // Taps less than a second after the previous one are ignored, and k is updated on
                // every tap, so a save needs more than a second since the last tap. Example: taps
                // at 5000, 5600 and 6700 ms: the first saves, the second is skipped, and the third
                // comes 1100 ms after the second and saves.
                if (System.currentTimeMillis() - k > 1000) {
                    setSku();
                }
                k = System.currentTimeMillis();
                break;
            case R.id.llThreeLabelEditSize:
                // The size list is rebuilt on each tap, then the shared style list is shown or
                // hidden; both style flags are reset because size and material share that list.
                setHangTagSize(sizeListBeans);
                if (sizeStyleRvOpen) {
                    rvThreeLabelEditStyle.setVisibility(View.GONE);
                    materialStyleRvOpen = false;
                    sizeStyleRvOpen = false;
                } else {
                    rvThreeLabelEditStyle.setVisibility(View.VISIBLE);
                    materialStyleRvOpen = false;
                    sizeStyleRvOpen = true;
                }
                break;
            case R.id.llThreeLabelEditMaterial:
                // The material tab only shows a toast, in either mode.
                if (!isEdit) {
                    ToastUtils.showShort("材料选择不可使用");
                } else {
                    ToastUtils.showShort("编辑模式暂不可使用");
                }
                break;
            case R.id.llThreeLabelEditImg:
                // A picture can be added only when the shown area has none and its name contains
                // the character tested; other areas get a toast.
                if (mSticker == null) {
                    if (areaListBeanList.get(0).getLabelAreaName().contains("正")) {
                        openGallery();
                    } else {
                        ToastUtils.showShort("反面区域暂不支持定制");
                    }

                } else {
                    ToastUtils.showShort("仅可添加一个图案");
                }
                break;
            case R.id.imgThreeLabelEditEnlarge:
                // Zoom needs a shown area with nonzero customised width and height.
                if (areaListBeanList.get(0).getCustomizedHeight() != 0 && areaListBeanList.get(0).getCustomizedWidth() != 0) {
                    setEnlarge();
                } else {
                    ToastUtils.showShort("该区域不可放大");
                }
                break;
            case R.id.imgBack:
                // Back passes type 1, and dialogShow never reads md for type 1, so null is
                // accepted here.
                dialogShow(null, 0, 1);
                break;
            case R.id.imgTips:
                WebInfoActivity.goActivity(this, "4");
                break;
            case R.id.rl1:
                // Tapping the background locks the canvas and deselects the picture.
                svThreeLabelEditArea.setLocked(true);
                svThreeLabelEditArea.setChoose(false);
                break;

            default:
                break;
        }
    }

    private void dialogShow(CustomClothesSpuPageModel md, int p, int type) {
        // Without a picture, type 1 finishes at once and other types just mark record p chosen.
        // With a picture, a bottom sheet first offers save, discard or cancel.
        if (mSticker != null) {
            Dialog dialog = new BottomDialog(this);
            TextView tvBottomDialog1 = dialog.findViewById(R.id.tvBottomDialog1);
            if (type != 1)
                tvBottomDialog1.setText("切换样式后定制操作将清空，是否保存");
            TextView tvBottomDialog2 = dialog.findViewById(R.id.tvBottomDialog2);
            tvBottomDialog2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The save option snapshots the background into the naming dialog. Only type 2
                    // wires its save button, which needs a non-empty name, then marks record p
                    // chosen and clears all stickers.
                    Bitmap bitmap = PictureUtil.makingView2Bitmap(rlThreeLabelEditBg);
                    Dialog dialogSave = new TwoButtonDialog(ThreeLabelEditActivity.this);
                    ImageView img2Top = dialogSave.findViewById(R.id.img2Top);
                    GlideUtils.loadBitmapPic(ThreeLabelEditActivity.this, bitmap, img2Top);
                    EditText et2Text = dialogSave.findViewById(R.id.et2Text);
                    dialogSave.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                        }
                    });
                    ImageView imgDismiss = dialogSave.findViewById(R.id.img2Dismiss);
                    imgDismiss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogSave.dismiss();
                        }
                    });
                    if (type == 2) {
                        TextView tv2Save = dialogSave.findViewById(R.id.tv2Save);
                        TextView tv2SaveAndProduce = dialogSave.findViewById(R.id.tv2SaveAndProduce);
                        tv2SaveAndProduce.setVisibility(View.GONE);
                        tv2Save.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(et2Text.getText())) {
                                    ToastUtils.showShort("请输入方案名称");
                                } else {
                                    ToastUtils.showShort("保存成功");
                                    dialogSave.dismiss();
                                    for (int i = 0; i < md.getRecords().size(); i++) {
                                        if (p == i) {
                                            md.getRecords().get(i).setChoose(true);
                                        } else {
                                            md.getRecords().get(i).setChoose(false);
                                        }
                                    }
                                    mSticker = null;
                                    svThreeLabelEditArea.removeAllStickers();
                                }
                            }
                        });
                    }
                    dialogSave.show();
                }
            });
            TextView tvBottomDialog3 = dialog.findViewById(R.id.tvBottomDialog3);
            tvBottomDialog3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Discard: type 1 leaves the screen; other types mark record p chosen and
                    // clear both the canvas and mSticker.
                    if (type == 1) {
                        ThreeLabelEditActivity.this.finish();
                    } else {
                        dialog.dismiss();
                        for (int i = 0; i < md.getRecords().size(); i++) {
                            if (p == i) {
                                md.getRecords().get(i).setChoose(true);
                            } else {
                                md.getRecords().get(i).setChoose(false);
                            }
                        }
                        mSticker = null;
                        svThreeLabelEditArea.removeAllStickers();
                    }
                }
            });
            TextView tvBottomDialogCancel = dialog.findViewById(R.id.tvBottomDialogCancel);
            tvBottomDialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            if (type == 1) {
                ThreeLabelEditActivity.this.finish();
            } else {
                for (int i = 0; i < md.getRecords().size(); i++) {
                    if (p == i) {
                        md.getRecords().get(i).setChoose(true);
                    } else {
                        md.getRecords().get(i).setChoose(false);
                    }
                }
            }
        }
    }

    private void dialogShow1(int skuId, int position, int type) {
        // Confirmation before switching to another sku. The save option is hidden, so only switch
        // and cancel can be reached.
        Dialog dialog = new BottomDialog(this);
        TextView tvBottomDialog2 = dialog.findViewById(R.id.tvBottomDialog2);
        tvBottomDialog2.setVisibility(View.GONE);
        tvBottomDialog2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Bitmap bitmap = PictureUtil.makingView2Bitmap(rlThreeLabelEditBg);
                Dialog dialogSave = new TwoButtonDialog(ThreeLabelEditActivity.this);
                ImageView img2Top = dialogSave.findViewById(R.id.img2Top);
                GlideUtils.loadBitmapPic(ThreeLabelEditActivity.this, bitmap, img2Top);
                EditText et2Text = dialogSave.findViewById(R.id.et2Text);
                TextView tv2SaveAndProduce = dialogSave.findViewById(R.id.tv2SaveAndProduce);
                tv2SaveAndProduce.setVisibility(View.GONE);
                dialogSave.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
                ImageView imgDismiss = dialogSave.findViewById(R.id.img2Dismiss);
                imgDismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogSave.dismiss();
                    }
                });
                dialogSave.show();
            }
        });
        TextView tvBottomDialog3 = dialog.findViewById(R.id.tvBottomDialog3);
        tvBottomDialog3.setText("切换");
        tvBottomDialog3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching clears the name, the picture and confirm, stores the new sku id and
                // reruns getJudgeDetail, which reloads the base image, colours, areas and
                // materials for that sku.
                dialog.dismiss();
                programName = "";
                mSticker = null;
                svThreeLabelEditArea.removeCurrentSticker();
                ThreeLabelEditActivity.this.skuId = skuId;
                mPresenter.getJudgeDetail(skuId, 0);
                tvConfirm.setEnabled(false);
            }
        });
        TextView tvBottomDialogCancel = dialog.findViewById(R.id.tvBottomDialogCancel);
        tvBottomDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void setEnlarge() {
        // Shrink branch: shows the strips again and animates ll1 back over 500 ms, from scale p1
        // to 1 and from offset translateY * p1 to 0. p1 still holds the value from the last
        // enlarge.
        if (isEnlarge) {
            imgThreeLabelEditEnlarge.setImageResource(R.drawable.icon_enlarge);
            tvThreeLabelEditEnlarge.setText("放大");
            rvThreeLabelEdit.setVisibility(View.VISIBLE);
            llArea.setVisibility(View.VISIBLE);
            isEnlarge = false;
            AnimatorSet animatorSet = new AnimatorSet();
            float translateX = (float) ((right - left) / 2 + left) - rlThreeLabelEditBg.getWidth() / 2;
            float toScale = p1;
            float translateY = (float) (rlThreeLabelEditBg.getTop() + (bottom - top) / 2 + top) - ll1.getHeight() / 2;
            if (!(translateY < 0)) {
                translateY = -translateY;
            }
            Log.e("svThreeLabelEditArea", translateX + "," + ll1.getHeight() / 2 + "," + translateY);
            animatorSet.playTogether(ObjectAnimator.ofFloat(ll1, "translationY", translateY * p1, 0f).setDuration(500),
                    ObjectAnimator.ofFloat(ll1, "scaleX", toScale, 1f).setDuration(500),
                    ObjectAnimator.ofFloat(ll1, "scaleY", toScale, 1f).setDuration(500));
            animatorSet.start();
        } else {
            // Enlarge branch: hides the colour and area strips, computes p1 from the frame size,
            // and animates ll1 over 500 ms from scale 1 to p1 and from offset 0 to translateY *
            // p1.
            imgThreeLabelEditEnlarge.setImageResource(R.drawable.icon_shrink);
            tvThreeLabelEditEnlarge.setText("缩小");
            rvThreeLabelEdit.setVisibility(View.INVISIBLE);
            llArea.setVisibility(View.INVISIBLE);
            p1 = calEnlarge(right - left, bottom - top);
            AnimatorSet animatorSet = new AnimatorSet();
            float translateX = (right - left) / 2 - rlThreeLabelEditBg.getWidth() / 2;
            float toScale = p1;
            // translateY is the background's top plus the frame centre, minus half of ll1's
            // height, forced to zero or below. Example: background top 200, frame top 60 and
            // bottom 160 give 200 + 50 + 60 = 310; with ll1 1000 px tall that is 310 - 500 = -190.
            float translateY = (float) (rlThreeLabelEditBg.getTop() + (bottom - top) / 2 + top) - ll1.getHeight() / 2;
            if (!(translateY < 0)) {
                translateY = -translateY;
            }
            ll1.setScaleY(ll1.getHeight() / 2);
            animatorSet.playTogether(ObjectAnimator.ofFloat(ll1, "translationY", 0, translateY * p1).setDuration(500),
                    ObjectAnimator.ofFloat(ll1, "scaleX", 1f, toScale).setDuration(500),
                    ObjectAnimator.ofFloat(ll1, "scaleY", 1f, toScale).setDuration(500));
            animatorSet.start();
            // The flag flips after the animation starts, so the next tap takes the shrink branch.
            isEnlarge = true;
        }
    }


    //提交服务器
    private void setSendDto() {
        // One DTO entry is built for each area holding a sticker; areas without one are left out.
        MaterialProgrammeDtoBean materialProgrammeDtoBean = new MaterialProgrammeDtoBean();
        List<MaterialProgrammeDtoBean.ProgrammeAreaDTOListBean> programmeAreaDTOListBeanList = new ArrayList<>();
        for (int i = 0; i < mThreeLabelSpuInfoModel.getAreaList().size(); i++) {
            if (mThreeLabelSpuInfoModel.getAreaList().get(i).getSticker() != null) {
                List<MaterialProgrammeDtoBean.ProgrammeAreaDTOListBean.PrintsDTOListBean> printsDTOListBeanList = new ArrayList<>();
                MaterialProgrammeDtoBean.ProgrammeAreaDTOListBean programmeAreaDTOListBean = new MaterialProgrammeDtoBean.ProgrammeAreaDTOListBean();
                MaterialProgrammeDtoBean.ProgrammeAreaDTOListBean.PrintsDTOListBean printsDTOListBean = new MaterialProgrammeDtoBean.ProgrammeAreaDTOListBean.
                        PrintsDTOListBean();
                // Turns the sticker's on-screen corner back into label units relative to the
                // area's own dashed frame and realP. This is the reverse of the offset applied in
                // resetData. Example: corner at x 130, left 30, realP 2 gives (130 - 30) / 2 = 50.
                float[] bounds = areaBounds(mThreeLabelSpuInfoModel.getAreaList().get(i));
                printsDTOListBean.setAeraxAxis((int) ((mThreeLabelSpuInfoModel.getAreaList().get(i).getSticker().getMappedBoundPoints()[0] - bounds[0]) / bounds[2]));
                printsDTOListBean.setAerayAxis((int) ((mThreeLabelSpuInfoModel.getAreaList().get(i).getSticker().getMappedBoundPoints()[1] - bounds[1]) / bounds[2]));
                printsDTOListBean.setPrintImgPath(mThreeLabelSpuInfoModel.getAreaList().get(i).getPrintPath());
                // Print size is the sticker's mapped width (x of corner 1 minus x of corner 0) and
                // height (y of the last corner minus y of corner 0), each divided by the area's
                // scale. Example: 160 by 120 px at scale 2 gives 80 by 60.
                int printH = (int) (mThreeLabelSpuInfoModel.getAreaList().get(i).getSticker().getMappedBoundPoints()[7] - mThreeLabelSpuInfoModel.getAreaList().
                        get(i).getSticker().getMappedBoundPoints()[1]);
                int printW = (int) (mThreeLabelSpuInfoModel.getAreaList().get(i).getSticker().getMappedBoundPoints()[2] - mThreeLabelSpuInfoModel.getAreaList().
                        get(i).getSticker().getMappedBoundPoints()[0]);
                printsDTOListBean.setPrintsWidth((int) (printW / bounds[2]));
                printsDTOListBean.setPrintsHeight((int) (printH / bounds[2]));
                printsDTOListBeanList.add(printsDTOListBean);
                programmeAreaDTOListBean.setPrintsDTOList(printsDTOListBeanList);
                programmeAreaDTOListBean.setAreaImg(mThreeLabelSpuInfoModel.getAreaList().get(i).getAreaImg());
                programmeAreaDTOListBean.setAreaImgPath(mThreeLabelSpuInfoModel.getAreaList().get(i).getFilePath());
                programmeAreaDTOListBean.setAreaShadowImg(mThreeLabelSpuInfoModel.getAreaList().get(i).getAreaShadowImg());
                programmeAreaDTOListBean.setSpuId(hangTagEditModel.getLabelSpuId());
                programmeAreaDTOListBean.setId(mThreeLabelSpuInfoModel.getAreaList().get(i).getId());
                programmeAreaDTOListBeanList.add(programmeAreaDTOListBean);//i决定areaId

                // Set inside the loop, so the last area with a sticker supplies the programme
                // image.
                materialProgrammeDtoBean.setProgrammeImgPath(mThreeLabelSpuInfoModel.getAreaList().get(i).getFilePath());
            }
        }
        materialProgrammeDtoBean.setProgrammeAreaDTOList(programmeAreaDTOListBeanList);
        // Without a chosen colour nothing is sent and a toast is shown. Otherwise the name, type,
        // sku id and spu id go with the area list.
        if (colorInfo!=null) {
            materialProgrammeDtoBean.setSpuColorId(colorInfo.getColorId() + "");
            materialProgrammeDtoBean.setColorName(colorInfo.getColorName());
            materialProgrammeDtoBean.setProgrammeName(programName);//方案名称
            materialProgrammeDtoBean.setProgrammeType("2");
            materialProgrammeDtoBean.setSkuId(skuId + "");
            materialProgrammeDtoBean.setSpuId(threeLabelSpuId + "");
            // Edit mode also sets the programme id on the DTO.
            if (isEdit) {
                materialProgrammeDtoBean.setId(programmeId + "");
            }
            mPresenter.sendDto(materialProgrammeDtoBean);
        }else {
            ToastUtils.showShort("改三标颜色配置为空，不能保存，请联系客服修改。");
        }
    }

    /**
     * Dashed-frame origin and realP of one area, worked out as setData does when it is shown.
     */
    private float[] areaBounds(ThreeLabelSpuInfoModel.AreaListBean area) {
        List<Integer> areaSize = SetSizeUtil.getEditSize(hangTagEditModel.getLabelWidth(), imgDitu.getWidth(), area.getCustomizedWidth(), area.getCustomizedHeight(), area.getAeraxAxis(), area.getAerayAxis());
        // The area's own scale is its frame width over the label width. An area with zero
        // customised height falls back to the shown area's realP, just as setData keeps realP in
        // that case.
        float p = area.getCustomizedHeight() != 0 ? (areaSize.get(0)) / (float) hangTagEditModel.getLabelWidth() : realP;
        return new float[]{imgDitu.getLeft() + areaSize.get(2), imgDitu.getTop() + areaSize.get(3), p};
    }

    //计算放大和缩小倍数
    private float calEnlarge(int imgDituWidth, int imgDituHeight) {
        // The zoom target is the screen width less 100 px and ll1's height less 100 px. A wide
        // frame is fitted by width, so its height becomes the target width over the aspect ratio;
        // the scale is that height over the frame height. Example: screen 1080 and frame 200 by
        // 100 give w 980, h 490 and scale 4.9; a tall 100 by 200 frame with ll1 at 1100 px keeps h
        // 1000, for scale 5.
        float w = DeviceUtils.deviceWidth(this) - 100;
        float h = ll1.getHeight() - 100;
        if (imgDituWidth > imgDituHeight) {
            h = (int) (w / ((float) imgDituWidth / imgDituHeight));
        }
        float scale = h / imgDituHeight;
        return scale;
    }

    //打开动画
    private void openLinearLayout(int targetWidth, View view) {
        // Animates the view's layout width from its measured width to targetWidth over 500 ms,
        // writing the layout params on each frame. Example: three colours open to 198 dp.
        ValueAnimator va = ValueAnimator.ofInt(view.getMeasuredWidth(), targetWidth);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                int w = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = w;
                view.setLayoutParams(layoutParams);
            }
        });
        va.setDuration(500);
        va.start();
    }

    //关闭动画
    private void closeLinearLayout(int targetWidth, View view) {
        // The same width animation as openLinearLayout, used to shrink a strip back to one cell.
        ValueAnimator va = ValueAnimator.ofInt(view.getMeasuredWidth(), targetWidth);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                int w = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = w;
                view.setLayoutParams(layoutParams);
            }
        });
        va.setDuration(500);
        va.start();
    }

    private void openGallery() {
        // Opens the album for a single photo; each result is loaded and becomes the shown area's
        // sticker.
        EasyPhotos.createAlbum(this, true, GlideImageLoader.getInstance())
                .setFileProviderAuthority("com.zaldatia.lightchain.fileprovider")
                .setCount(1)
                .start(new SelectCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        ArrayList<String> paths = new ArrayList<>();
                        for (Photo photo : photos) {
                            String path = photo.path;
                            // The picture is loaded as a square whose side is the smaller of the
                            // first size's width and height in pixels. Example: a label of 50 by
                            // 40 units at realP 2 gives 100 and 80, so 80 by 80. sizeListBeans
                            // must hold at least one size.
                            int w = (int) (sizeListBeans.get(0).getLabelWidth() * realP);
                            int h = (int) (sizeListBeans.get(0).getLabelHeight() * realP);
                            if (w > h) {
                                w = h;
                            }
                            int finalW = w;
                            // Glide's submit().get() blocks, so it runs in an AsyncTask; a failed
                            // load returns null and shows a toast instead of adding a sticker.
                            AsyncTask<Void, Void, Drawable> t = new AsyncTask<Void, Void, Drawable>() {
                                @Override
                                protected Drawable doInBackground(Void... voids) {
                                    Drawable resource = null;
                                    try {
                                        resource = Glide.with(ThreeLabelEditActivity.this).asDrawable().load(path).submit(finalW, finalW).get();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return resource;
                                }

                                @Override
                                protected void onPostExecute(Drawable drawable) {
                                    if (drawable == null) {
                                        ToastUtils.showShort("图片加载失败");
                                        return;
                                    }
                                    // On success the local path is kept on area 0 for upload, the
                                    // delete icon is bound to that path, the sticker is added, and
                                    // confirm is enabled.
                                    areaListBeanList.get(0).setPrintPathLocal(path);
                                    mSticker = new DrawableSticker(drawable);
                                    svThreeLabelEditArea.getIcons().get(0).setIconEvent(new DeleteIconEvent(ThreeLabelEditActivity.this, path));
                                    svThreeLabelEditArea.addSticker(mSticker, true);
                                    svThreeLabelEditArea.setConstrained(false);
                                    tvConfirm.setEnabled(true);
                                }
                            };
                            t.execute();
                        }
                    }
                });
    }

    /**
     * Parsed colour: color holds red, green, blue and alpha in that order, colorId is the colour's
     * id as a string, and colorName is its label.
     */
    class ColorInfo {
        //颜色值
        int[] color;
        //color
        String colorId;
        //颜色名称
        String colorName;

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public String getColorId() {
            return colorId;
        }

        public void setColorId(String colorId) {
            this.colorId = colorId;
        }

        public int[] getColor() {
            return color;
        }

        public void setColor(int[] color) {
            this.color = color;
        }
    }

    //设置颜色
    class ColorAdapter extends BaseQuickAdapter<ColorInfo, BaseViewHolder> {

        public ColorAdapter(List<ColorInfo> data) {
            super(R.layout.item_custom_color, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ColorInfo item) {
            ImageView imgItemColor = helper.getView(R.id.imgItemColor);
            // mutate() gives this item's background its own drawable state, so tinting one swatch
            // leaves the others unchanged.
            GradientDrawable gradientDrawable = (GradientDrawable) imgItemColor.getBackground().mutate();
            gradientDrawable.setColor(Color.argb(item.color[3], item.color[0], item.color[1], item.color[2]));
        }
    }

    /**
     * Locks the canvas, snapshots the background, and shows the naming dialog for new designs
     * before collecting the files to upload.
     */
    private void setSku() {
        svThreeLabelEditArea.setLocked(true);
        Bitmap bitmap = PictureUtil.makingView2Bitmap(rlThreeLabelEditBg);
        if (!isEdit) {
            Dialog dialogSave = new TwoButtonDialog(this);
            ImageView img2Top = dialogSave.findViewById(R.id.img2Top);
            EditText et2Text = dialogSave.findViewById(R.id.et2Text);
            TextView tv2SaveAndProduce = dialogSave.findViewById(R.id.tv2SaveAndProduce);
            tv2SaveAndProduce.setVisibility(View.GONE);
            // The field is prefilled with the current name, and programName is read back from it
            // at once, before the user types.
            et2Text.setText(programName);
            programName = et2Text.getText().toString();
            GlideUtils.loadBitmapPic(this, bitmap, img2Top);
            dialogSave.show();
            dialogSave.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });
            ImageView imgDismiss = dialogSave.findViewById(R.id.img2Dismiss);
            imgDismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogSave.dismiss();
                }
            });
        }
        // The picture on the shown area is stored on area 0 with its matrix, together with a fresh
        // snapshot file as the area image, so area 0 uploads like any parked area.
        if (mSticker != null) {
            ThreeLabelSpuInfoModel.AreaListBean areaListSpuBean = areaListBeanList.get(0);
            float[] f = new float[9];
            mSticker.getMatrix().getValues(f);
            areaListSpuBean.setMatrixFloat(f);
            areaListSpuBean.setSticker(mSticker);
            Bitmap bitmap1 = PictureUtil.makingView2Bitmap(rlThreeLabelEditBg);
            File appFile = StickerUtils.saveImageToGallery(getExternalCacheDir() + "/temp" + System.currentTimeMillis() +
                    ".jpg", bitmap1);
            areaListSpuBean.setFilePathLocal(appFile.getPath());
        }
        List<String> paths = new ArrayList<>();
        // The loading dialog stays up until httpFileSuccess dismisses it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // For each area with a sticker, the area image path and then the print path go into the
        // list, two per area: pictures on two areas give four paths. httpFileSuccess maps them
        // back by local path.
        for (int i = 0; i < areaListBeanList.size(); i++) {
            DrawableSticker sticker = areaListBeanList.get(i).getSticker();
            if (sticker != null) {
                areaListBeanList.get(i).setSticker(sticker);
                String file = areaListBeanList.get(i).getFilePathLocal();
                String print = areaListBeanList.get(i).getPrintPathLocal();
                paths.add(file);
                paths.add(print);
            }
        }
        mPresenter.putFile(paths);
    }

    private void savePicture(View view, int width, String color, boolean isLock) {
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        gradientDrawable.setStroke(DensityUtil.dip2px(this, width), Color.parseColor(color));
        view.setBackground(gradientDrawable);
        if (isLock) {
            svThreeLabelEditArea.setLocked(true);
        } else {
            svThreeLabelEditArea.setLocked(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Events carry an int type: 0 means the picture was removed, 1 and 2 send the programme,
        // and 4 reloads the picture; other types do nothing.
        switch (messageEvent.getType()) {
            case 0:
                //删除图片
                mSticker = null;
                areaListBeanList.get(0).setSticker(null);
                // Confirm is disabled, then enabled again if any area still holds a sticker.
                // Example: removing the picture from the shown area while another area keeps a
                // parked one leaves confirm enabled.
                tvConfirm.setEnabled(false);
                for (int i = 0; i < areaListBeanList.size(); i++) {
                    if (areaListBeanList.get(i).getSticker() != null) {
                        tvConfirm.setEnabled(true);
                    }
                }
                break;
            case 1:
            case 2:
                svThreeLabelEditArea.setLocked(false);
                // The event data is the programme name, and setSendDto runs 300 ms later on the
                // main thread.
                programName = messageEvent.getData().toString();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setSendDto();
                    }
                }, 300);
                break;
            case 4:
                //重置图片
                svThreeLabelEditArea.removeCurrentSticker();
                String printPath = areaListBeanList.get(0).getPrintPathLocal();
                int hmage = (int) (sizeListBeans.get(0).getLabelWidth() * realP);
                int wmage = (int) (sizeListBeans.get(0).getLabelHeight() * realP);
                if (hmage > wmage) {
                    hmage = wmage;
                }
                int finalHmage = hmage;
                AsyncTask<Void, Void, Drawable> t = new AsyncTask<Void, Void, Drawable>() {
                    @Override
                    protected Drawable doInBackground(Void... voids) {
                        Drawable resource = null;
                        try {
                            resource = Glide.with(ThreeLabelEditActivity.this).asDrawable().load(printPath).submit(finalHmage, finalHmage).get();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return resource;
                    }

                    @Override
                    protected void onPostExecute(Drawable drawable) {
                        // The restored sticker gets a delete icon bound to the same path and is
                        // added back; mSticker points to it again.
                        areaListBeanList.get(0).setPrintPathLocal(printPath);
                        mSticker = new DrawableSticker(drawable);
                        svThreeLabelEditArea.getIcons().get(0).setIconEvent(new DeleteIconEvent(ThreeLabelEditActivity.this, printPath));
                        svThreeLabelEditArea.addSticker(mSticker, true);
                        svThreeLabelEditArea.setConstrained(false);
                    }
                };
                t.execute();
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void resetData(MaterialProgrammeModel materialProgrammeModel) {
        // Takes the id and name from the stored programme, then tints with the first colour;
        // changeColor skips this while skuList is still empty.
        this.programmeId = materialProgrammeModel.getId();
        this.programName = materialProgrammeModel.getProgrammeName();
        changeColor(skuList, 0);
        areaListBeanList = mThreeLabelSpuInfoModel.getAreaList();
        // If the first stored area is not named as tested, it moves to the end; with two stored
        // areas this swaps them. Example: entries A, B, with A not matching, become B, A.
        if (!materialProgrammeModel.getProgrammeAreaDTOList().get(0).getAreaName().equals("正面")) {
            MaterialProgrammeModel.ProgrammeAreaDTOListBean bean = materialProgrammeModel.getProgrammeAreaDTOList().get(0);
            materialProgrammeModel.getProgrammeAreaDTOList().remove(0);
            materialProgrammeModel.getProgrammeAreaDTOList().add(bean);
        }
        // Stored area i is copied onto area i of the current list, so the list needs at least as
        // many areas as the stored programme; only the first print of each area is read.
        for (int i = 0; i < materialProgrammeModel.getProgrammeAreaDTOList().size(); i++) {
            ThreeLabelSpuInfoModel.AreaListBean areaListBean = areaListBeanList.get(i);
            areaListBean.setId(materialProgrammeModel.getProgrammeAreaDTOList().get(i).getId() + "");
            areaListBean.setStatus(materialProgrammeModel.getProgrammeAreaDTOList().get(i).getStatus());
            areaListBean.setTagSkuId(materialProgrammeModel.getSkuId());
            areaListBean.setTagAreaName(materialProgrammeModel.getProgrammeAreaDTOList().get(i).getAreaName());
            areaListBean.setCustomizedWidth(materialProgrammeModel.getProgrammeAreaDTOList().get(i).getCustomizedWidth());
            areaListBean.setCustomizedHeight(materialProgrammeModel.getProgrammeAreaDTOList().get(i).getCustomizedHeight());
            areaListBean.setAeraxAxis(materialProgrammeModel.getProgrammeAreaDTOList().get(i).getAeraxAxis());
            areaListBean.setAerayAxis(materialProgrammeModel.getProgrammeAreaDTOList().get(i).getAerayAxis());
            areaListBean.setAreaImg(materialProgrammeModel.getProgrammeAreaDTOList().get(i).getAreaImg());
            areaListBean.setAreaShadowImg(materialProgrammeModel.getProgrammeAreaDTOList().get(i).getAreaShadowImg());
            areaListBean.setSort(materialProgrammeModel.getProgrammeAreaDTOList().get(i).getSort());

            String imgUrl = materialProgrammeModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getPrintImgPath();
            String areaUrl = materialProgrammeModel.getProgrammeAreaDTOList().get(i).getAreaImgPath();
            //区域信息
            areaListBean.setPrintPath(materialProgrammeModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getPrintImgPath());
            // Stored print offsets are relative to the frame. Adding left / realP and top / realP
            // makes them relative to the background in label units, which setSpuData multiplies by
            // realP. Example: a stored 50 with left 30 and realP 2 gives 65.
            areaListBean.setPrintAreaXAxis((int) (materialProgrammeModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getAeraxAxis() + left / realP));
            areaListBean.setPrintAreaYAxis((int) (materialProgrammeModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getAerayAxis() + top / realP));
            areaListBean.setPrintWidth(materialProgrammeModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getPrintsWidth());
            areaListBean.setPrintHeight(materialProgrammeModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getPrintsHeight());
            // w and h are the print size in pixels at the shown area's scale. Example: 80 by 60 at
            // realP 2 gives 160 by 120.
            int w = (int) (materialProgrammeModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getPrintsWidth() * realP);
            int h = (int) (materialProgrammeModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getPrintsHeight() * realP);
            // Three downloads run for each area: the area image and the print image to local
            // files, which setSku uploads again, and the print image as a drawable for the
            // sticker. A failed file download leaves that local path unset.
            AsyncTask<Void, Void, File> t1 = new AsyncTask<Void, Void, File>() {
                @Override
                protected File doInBackground(Void... voids) {
                    File file = null;
                    try {
                        file = Glide.with(ThreeLabelEditActivity.this).asFile().load(areaUrl).submit(w, h).get();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return file;
                }

                @Override
                protected void onPostExecute(File file) {
                    if (file == null) {
                        return;
                    }
                    areaListBean.setFilePathLocal(file.getPath());
                }
            };
            t1.execute();
            AsyncTask<Void, Void, File> t2 = new AsyncTask<Void, Void, File>() {
                @Override
                protected File doInBackground(Void... voids) {
                    File file = null;
                    try {
                        file = Glide.with(ThreeLabelEditActivity.this).asFile().load(imgUrl).submit(w, h).get();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return file;
                }

                @Override
                protected void onPostExecute(File file) {
                    if (file == null) {
                        return;
                    }
                    areaListBean.setPrintPathLocal(file.getPath());
                }
            };
            t2.execute();
            AsyncTask<Void, Void, Drawable> t = new AsyncTask<Void, Void, Drawable>() {
                @Override
                protected Drawable doInBackground(Void... voids) {
                    Drawable resource = null;
                    try {
                        resource = Glide.with(ThreeLabelEditActivity.this).asDrawable().load(imgUrl).submit(w, h).get();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return resource;
                }

                @Override
                protected void onPostExecute(Drawable drawable) {
                    // The sticker is built at w by h and stored on the area; setData then redraws
                    // area 0, and its delayed setSpuData places the sticker. Each area's completed
                    // download triggers that redraw.
                    DrawableSticker sticker = new DrawableSticker(drawable, w, h);
                    areaListBean.setSticker(sticker);
                    svThreeLabelEditArea.getIcons().get(0).setIconEvent(new DeleteIconEvent(ThreeLabelEditActivity.this, imgUrl));
                    setData(mThreeLabelSpuInfoModel, 0);
                }
            };
            t.execute();
        }
    }


}
