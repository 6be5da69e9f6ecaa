/*
 * Lets the user design a hang tag: pick a colour, size or material and a tag area, place one
 * picture on the area as a movable sticker, and save the result as a named programme. Loading is a
 * chain of callbacks. init asks for the saved programme in edit mode, or for the tag detail
 * otherwise; getJudgeDetail then requests colours, areas and the judge list, and getHangTagArea
 * draws the edit frame and, when editing, rebuilds the saved stickers through resetData. Index 0
 * of areaListBeanList is the area on screen, and every setData call passes 0; switching areas
 * stores the sticker, its matrix and a canvas snapshot on that entry before moving the picked
 * entry to the front. Saving goes through setSku, which uploads files; httpFileSuccess records the
 * remote paths, and a type 1 or 2 MessageEvent then runs setSendDto. The fields left, top, right,
 * bottom and realP, written by setData, convert between view pixels and tag units in both
 * directions.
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
import android.os.Build;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zaldatia.lightchain.adapter.HangTagEditAdapter;
import com.zaldatia.lightchain.adapter.HangTagMatericalAdapter;
import com.zaldatia.lightchain.adapter.HangTagSizeAdapter;
import com.zaldatia.lightchain.adapter.HangTagStyleAdapter;
import com.zaldatia.lightchain.beans.MaterialProgrammeDtoBean;
import com.zaldatia.lightchain.dialog.BottomDialog;
import com.zaldatia.xlibrary.widget.LoadingDialog;
import com.zaldatia.lightchain.dialog.OneButtonDialog;
import com.zaldatia.lightchain.dialog.TwoButtonDialog;
import com.zaldatia.lightchain.base.model.MessageEvent;
import com.zaldatia.lightchain.model.AddJudgeModel;
import com.zaldatia.lightchain.custom.model.CustomClothesSpuPageModel;
import com.zaldatia.lightchain.model.HangTagEditModel;
import com.zaldatia.lightchain.model.HangTagSpuInfoModel;
import com.zaldatia.lightchain.model.MaterialProgrammeModel;
import com.zaldatia.lightchain.prestener.material.HangTagEditPresenter;
import com.zaldatia.lightchain.prestener.material.joggle.IJudgeEdit;
import com.zaldatia.lightchain.stickerEvent.DeleteIconEvent;
import com.zaldatia.lightchain.utils.ChangeSizeUtil;
import com.zaldatia.lightchain.utils.DensityUtil;
import com.zaldatia.lightchain.utils.DeviceUtils;
import app.helper.GlideImageLoader;
import com.zaldatia.lightchain.utils.GlideUtils;
import com.zaldatia.xlibrary.utils.PictureUtil;
import com.zaldatia.lightchain.utils.SetSizeUtil;
import com.zaldatia.xlibrary.base.BaseActivity;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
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
 * 三标编辑
 */
public class HangTagEditActivity extends BaseActivity<HangTagEditPresenter> implements IJudgeEdit {
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.rvJudgeEdit)
    RecyclerView rvJudgeEdit;
    @BindView(R.id.rvArea)
    RecyclerView rvArea;
    @BindView(R.id.imgDitu)
    ImageView imgDitu;
    @BindView(R.id.imgAreaShadow)
    ImageView imgAreaShadow;
    @BindView(R.id.svJudgeEditArea)
    StickerView svJudgeEditArea;
    @BindView(R.id.rlJudgeEditBg)
    RelativeLayout rlJudgeEditBg;
    @BindView(R.id.rvJudgeEditStyle)
    RecyclerView rvJudgeEditStyle;
    @BindView(R.id.llJudgeEditMaterial)
    LinearLayout llJudgeEditMaterial;
    @BindView(R.id.llJudgeEditSize)
    LinearLayout llJudgeEditSize;
    @BindView(R.id.llJudgeEditImg)
    LinearLayout llJudgeEditImg;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.llArea)
    LinearLayout llArea;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.imgJudgeEditClose)
    ImageView imgJudgeEditClose;
    @BindView(R.id.imgJudgeEditEnlarge)
    ImageView imgJudgeEditEnlarge;
    @BindView(R.id.tvJudgeEditEnlarge)
    TextView tvJudgeEditEnlarge;

    /**
     * Saved programme used in edit mode. getDataSuccess sets it before the tag detail is
     * requested, so setColors and getHangTagArea can read it whenever isEdit is true.
     */
    private MaterialProgrammeModel materialProgrammeModel;
    private String programmeId;
    /**
     * Sticker now on the canvas for the area at index 0, or null when that area has none. While it
     * is set, the picture button refuses a second picture, and back or restyle ask before
     * discarding it.
     */
    private DrawableSticker mSticker;
    private String spuId = "";
    private String programName;
    /**
     * Tag colours in display order. A picked colour is moved to index 0, and changeColor and
     * setSendDto then treat that first entry as the applied colour.
     */
    private List<ColorInfo> skuList = new ArrayList<>();
    private List<HangTagSpuInfoModel.MaterialListBean> materialListBeans;
    private List<HangTagSpuInfoModel.SizeListBean> sizeListBeans;
    /**
     * Edit area bounds in pixels inside rlJudgeEditBg: imgDitu's left or top plus the offsets from
     * SetSizeUtil.getEditSize. They are drawn as the canvas frame and are also read by resetData,
     * areaBounds callers and setEnlarge.
     */
    private int left;
    private int right;
    private int top;
    private int bottom;
    /**
     * Pixels per tag unit for the shown area: the edit area's pixel width divided by the tag
     * width. When an area has customized height 0, setData and areaBounds keep the previous value.
     */
    private double realP;
    private HangTagSpuInfoModel mHangTagSpuInfoModel;
    private List<AddJudgeModel> addJudgeModelList;
    private ColorAdapter adapter;
    private int spuPos;
    private int skuPos;
    /**
     * Areas of the current tag. Entry 0 is drawn and edited, and each entry carries its own
     * sticker, matrix, local file paths and remote paths between area switches and uploads.
     */
    private List<HangTagSpuInfoModel.AreaListBean> areaListBeanList = new ArrayList<>();
    private HangTagEditAdapter hangTagEditAdapter;
    /**
     * True while the area list is expanded. The next item tap then selects that area; when false,
     * a tap only expands the list.
     */
    private boolean spuRvIsOpen = false;
    /**
     * The material and size lists share rvJudgeEditStyle, and the click handler keeps at most one
     * of these two flags true, so the shared list's visibility follows the last button pressed.
     */
    private boolean materialStyleRvOpen = false;
    private boolean sizeStyleRvOpen = false;
    /**
     * Applied colour, sent with the programme. setSendDto refuses to save while it is null.
     */
    private ColorInfo colorInfo;
    private HangTagStyleAdapter hangTagStyleAdapter;
    private HangTagEditModel hangTagEditModel;
    /**
     * Set while the applied colour's name contains 透, and cleared when another colour is applied.
     * Shadows are then skipped, and non-front areas are shown mirrored.
     */
    private boolean alpha;
    private LoadingDialog dialog;
    private int skuId;
    /**
     * True while a transparent tag's back is shown mirrored and dimmed. In that state touches are
     * ignored on the canvas, and changeColor undoes the view when a solid colour is applied.
     */
    private boolean isAlphaBack;
    /**
     * Tag spu id. The intent supplies it, or the saved programme does in edit mode; the size list
     * preselects the entry whose tag spu id matches it.
     */
    private int hangtagSpuId;
    /**
     * Time of the last confirm tap, for the one-second debounce in onViewClicked.
     */
    private long lastClickTime;
    private boolean isEdit = false;
    private boolean isEnlarge = false;
    /**
     * Scale computed when enlarging. It is kept so that shrinking animates back from exactly the
     * same value instead of recomputing it.
     */
    private float enlargeScale;


    @Override
    public int getLayoutId() {
        return R.layout.activity_hang_tag_edit;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy. Events of types 0, 1, 2 and 4 drive
        // sticker removal, saving and picture reload in onMessageEvent.
        EventBus.getDefault().register(this);
        spuId = getIntent().getStringExtra("spuId");
        skuId = getIntent().getIntExtra("skuId", -1);
        hangtagSpuId = getIntent().getIntExtra("hangtagSpuId", -1);
        programmeId = getIntent().getStringExtra("programmeId");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // Edit mode first fetches the saved programme, and getDataSuccess takes the tag ids from
        // it before asking for the judge detail. A new design asks for the judge detail at once
        // with the sku id from the intent.
        if (isEdit) {
            mPresenter.getProgrammeDetail(programmeId);
        } else {
            mPresenter.getJudgeDetail(skuId, 0);
        }


        svJudgeEditArea.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                // Ending a drag, a zoom or a touch clears the white frame that touch-down puts
                // around the canvas.
                svJudgeEditArea.setBackground(null);
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                // While a transparent tag's back is shown, the canvas stays locked and touches
                // neither frame it, unlock it nor enable confirm.
                if (!isAlphaBack) {
                    svJudgeEditArea.setBackground(getDrawable(R.drawable.bg_white_stroke));
                    svJudgeEditArea.getCurrentSticker();
                    svJudgeEditArea.setLocked(false);
                    svJudgeEditArea.setChoose(true);
                    tvConfirm.setEnabled(true);
                }
            }

            @Override
            public void onStickerTouchedUp(@NonNull Sticker sticker) {
                svJudgeEditArea.setBackground(null);
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                svJudgeEditArea.setBackground(null);
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerViewRemoveSticker(Sticker sticker) {

                // Asks before removing the picture. Dismissing posts a type 4 event, which
                // rebuilds the sticker from area 0's print path. Confirming clears the sticker
                // from area 0 and from the canvas, then posts type 0, which decides whether
                // confirm stays enabled.
                Dialog dialog = new OneButtonDialog(HangTagEditActivity.this);
                ImageView imgDismiss = dialog.findViewById(R.id.imgDismiss);
                imgDismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
                    public void onClick(View view) {

                        mSticker = null;

                        areaListBeanList.get(0).setSticker(null);

                        svJudgeEditArea.removeCurrentSticker();
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setType(0);
                        messageEvent.setData("removePicture");
                        EventBus.getDefault().post(messageEvent);
                        dialog.dismiss();

                    }
                });
                ImageView imgTop = dialog.findViewById(R.id.imgTop);

                GlideUtils.loadNetLocalPic(HangTagEditActivity.this, "", imgTop);
                dialog.show();
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initInjects() {
        mPresenter = new HangTagEditPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getJudgeDetail(HangTagEditModel hangTagEditModel, int tagAreaType) {
        this.hangTagEditModel = hangTagEditModel;
        // Sizes the base and shadow images for this tag before the colour, area and judge list
        // requests are made.
        setHangTagImage(hangTagEditModel, tagAreaType);
        // Requested only after hangTagEditModel is stored, because setData and areaBounds read its
        // tag width when the area answer is drawn.
        mPresenter.getHangTagColor(hangtagSpuId);
        mPresenter.getHangTagArea(skuId);
        mPresenter.getJudgeList(spuId);
    }

    @Override
    public void getHangTagColor(HangTagSpuInfoModel hangTagSpuInfoModel) {
        // A null answer leaves the colours and sizeListBeans unset. sizeListBeans is read later by
        // the size button, openGallery and the type 4 reload.
        if (hangTagSpuInfoModel != null) {
            setColors(hangTagSpuInfoModel);
            sizeListBeans = hangTagSpuInfoModel.getSizeList();
        }

    }

    @Override
    public void getHangTagArea(HangTagSpuInfoModel hangTagSpuInfoModel) {
        // setData runs before resetData because resetData reads left, top and realP from it.
        this.mHangTagSpuInfoModel = hangTagSpuInfoModel;
        setData(hangTagSpuInfoModel, 0);
        // In edit mode the saved stickers are rebuilt after the first draw, using the left, top
        // and realP that setData has just set.
        if (isEdit) {
            resetData(materialProgrammeModel);
        }
    }

    @Override
    public void getHangTagMaterial(HangTagSpuInfoModel hangTagSpuInfoModel) {
        materialListBeans = hangTagSpuInfoModel.getMaterialList();
    }

    @Override
    public void getMaterial(List<AddJudgeModel> addJudgeModelList) {
        // Kept for the material button, which builds its list from these entries.
        this.addJudgeModelList = addJudgeModelList;
    }

    @Override
    public void getDataSuccess(MaterialProgrammeModel materialProgrammeModel) {
        this.materialProgrammeModel = materialProgrammeModel;
        // In edit mode the saved programme replaces the tag spu and sku ids from the intent.
        // Integer.parseInt throws NumberFormatException if either id is not numeric.
        if (isEdit) {
            hangtagSpuId = Integer.parseInt(materialProgrammeModel.getSpuId());
            skuId = Integer.parseInt(this.materialProgrammeModel.getSkuId());
        }
        mPresenter.getJudgeDetail(skuId, 0);
    }


    @Override
    public void sendDtoSuccess(Object o) {
        ToastUtils.showShort("保存完成");
        finish();
    }

    @Override
    public void httpFileSuccess(Map<String, String> filePathList) {

        // Each area's remote paths are looked up by its local paths, the same strings setSku put
        // in the upload list. A local path missing from the map yields null as the remote path.
        for (int i = 0; i < areaListBeanList.size(); i++) {
            areaListBeanList.get(i).setFilePath(filePathList.get(areaListBeanList.get(i).getFilePathLocal()));
            areaListBeanList.get(i).setPrintPath(filePathList.get(areaListBeanList.get(i).getPrintPathLocal()));
        }
        // Edit mode keeps the programme name it already has and continues straight to saving:
        // onMessageEvent handles the type 1 event by building and sending the DTO.
        if (isEdit) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setType(1);
            messageEvent.setData(programName);
            EventBus.getDefault().post(messageEvent);
            svJudgeEditArea.setLocked(false);
        }
        // This is the loading dialog that setSku shows before the upload.
        if (dialog != null) {
            dialog.dismiss();
        }


    }

    @Override
    public void httpFileSuccess(String filePath, int tagAreasIndex, int printsDTOListIndex) {

    }

    /**
     * Parsed tag colour. color holds red, green and blue in the range 0 to 255 and alpha in the
     * range 0 to 1, in that order, as setColors reads them from the comma-separated list.
     */
    class ColorInfo {
        public String getColorName() {
            return colorName;
        }

        public void setColorName(String color) {
            this.colorName = color;
        }

        String colorName;

        public String getColorId() {
            return colorId;
        }

        public void setColorId(String colorId) {
            this.colorId = colorId;
        }

        String colorId;

        public float[] getColor() {
            return color;
        }

        public void setColor(float[] color) {
            this.color = color;
        }

        float[] color;
    }

    private void setHangTagImage(HangTagEditModel hangTagEditModel, int tagAreaType) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlJudgeEditBg.getLayoutParams();
        int ll3Height = ll3.getHeight();

        // The canvas gets the height rl1 leaves after the colour list, ll2, ll3 and a 90 dp
        // margin. For example, 1600 − 150 − 120 − 200 − 270 (90 dp at density 3) gives 860 px.
        layoutParams.height = rl1.getHeight() - rvJudgeEdit.getHeight() - ll2.getHeight() - ll3Height - DensityUtil.dip2px(this, 90);

        rlJudgeEditBg.setLayoutParams(layoutParams);

        // getProportion fits the tag's width and height into that canvas height. Base and shadow
        // images get the same two values, so the shadow lines up over the base.
        List<Integer> sizeList = SetSizeUtil.getProportion(this, hangTagEditModel.getTagSizeWidth(), hangTagEditModel.getTagSizeHeight(), layoutParams.height);
        ChangeSizeUtil.relativeChangeSize(imgDitu, sizeList.get(0), sizeList.get(1));
        ChangeSizeUtil.relativeChangeSize(imgAreaShadow, sizeList.get(0), sizeList.get(1));
    }

    private void setData(HangTagSpuInfoModel hangTagSpuInfoModel, int pos) {
        areaListBeanList = hangTagSpuInfoModel.getAreaList();
        areaListBeanList.get(pos).setChoose(true);
        // The base image always comes from area 0, while the shadow comes from area pos. Because
        // every call passes 0, both follow the area moved to the front.
        GlideUtils.loadNetPic(this, hangTagSpuInfoModel.getAreaList().get(0).getAreaImg(), imgDitu);
        // Transparent colours skip the shadow. changeColor reloads it when a solid colour is
        // applied again.
        if (!alpha) {
            GlideUtils.loadNetPic(this, hangTagSpuInfoModel.getAreaList().get(pos).getAreaShadowImg(), imgAreaShadow);
        }
        // For an area whose name lacks 正, the shadow moves to the top of its parent's drawing
        // order, unless the colour is transparent.
        if (!alpha && !hangTagSpuInfoModel.getAreaList().get(pos).getTagAreaName().contains("正")) {
            imgAreaShadow.bringToFront();
        }

        // getEditSize returns the edit area as width, height, x offset and y offset in pixels,
        // read below as indices 0 to 3.
        List<Integer> areaSize = SetSizeUtil.getEditSize(hangTagEditModel.getTagSizeWidth(), imgDitu.getWidth(), hangTagSpuInfoModel.getAreaList().get(pos).getCustomizedWidth(), hangTagSpuInfoModel.getAreaList().get(pos).getCustomizedHeight(), hangTagSpuInfoModel.getAreaList().get(pos).getAeraxAxis(), hangTagSpuInfoModel.getAreaList().get(pos).getAerayAxis());
        // For example, a 300 px wide edit area on a tag 100 wide gives realP 3.0. A customized
        // height of 0 leaves realP as it was.
        if (hangTagSpuInfoModel.getAreaList().get(pos).getCustomizedHeight() != 0) {
            realP = ((float) areaSize.get(0)) / hangTagEditModel.getTagSizeWidth();
        }

        // For example, imgDitu left 40, x offset 60 and width 300 give left 100 and right 400. Top
        // and bottom follow in the same way from the y offset and the height.
        left = imgDitu.getLeft() + areaSize.get(2);
        top = imgDitu.getTop() + areaSize.get(3);
        right = imgDitu.getLeft() + areaSize.get(0) + areaSize.get(2);
        bottom = imgDitu.getTop() + areaSize.get(1) + areaSize.get(3);

        // The sticker view covers the whole background, and the frame is drawn at the area bounds
        // inside it.
        ChangeSizeUtil.relativeChangeSize(svJudgeEditArea, rlJudgeEditBg.getMeasuredWidth(), rlJudgeEditBg.getMeasuredHeight());

        svJudgeEditArea.drawCanvas(left, top, right, bottom);
        // Sticker placement runs 50 ms later on the main thread and reads the realP set above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setSpuData(hangTagSpuInfoModel, pos);
            }
        }, 50);
        // The area adapter and its click handler are rebuilt on each call, so the handler closes
        // over the model passed in this time.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        hangTagEditAdapter = new HangTagEditAdapter(hangTagSpuInfoModel.getAreaList(), HangTagEditActivity.this);
        rvArea.setLayoutManager(linearLayoutManager);
        rvArea.setAdapter(hangTagEditAdapter);
        hangTagEditAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                rvJudgeEdit.setVisibility(View.VISIBLE);
                /**
                 * 当前展开时，关闭
                 */
                if (spuRvIsOpen) {
                    spuRvIsOpen = false;
                    closeLinearLayout(DensityUtil.dip2px(HangTagEditActivity.this, 60), rvArea);
                    // A transparent tag keeps the front design on the canvas. Picking an area
                    // without 正 mirrors the canvas, dims it to half opacity and locks it, so the
                    // design shows through as the back view; picking the 正 area restores the
                    // normal editable view.
                    if (alpha) {
                        if (hangTagSpuInfoModel.getAreaList().get(position).getTagAreaName().contains("正")) {
                            svJudgeEditArea.setLocked(false);
                            svJudgeEditArea.setChoose(true);
                            rlJudgeEditBg.setScaleX(1);
                            rlJudgeEditBg.setAlpha(1);
                            isAlphaBack = false;
                        } else {
                            svJudgeEditArea.setLocked(true);
                            svJudgeEditArea.setChoose(false);
                            rlJudgeEditBg.setScaleX(-1);
                            rlJudgeEditBg.setAlpha((float) 0.5);
                            isAlphaBack = true;
                            // Snapshot of the area being left, which is still index 0: the canvas
                            // bitmap is written to a cache JPEG, and the sticker and its 3×3
                            // matrix as nine floats are stored, so setSpuData can restore them
                            // exactly.
                            HangTagSpuInfoModel.AreaListBean areaListBean = hangTagSpuInfoModel.getAreaList().get(0);
                            svJudgeEditArea.setLocked(true);
                            Bitmap bitmap = PictureUtil.makingView2Bitmap(rlJudgeEditBg);
                            String fileName = getExternalCacheDir() + "/temp" + System.currentTimeMillis() + ".jpg";
                            File file = StickerUtils.saveImageToGallery(fileName, bitmap);
                            hangTagSpuInfoModel.getAreaList().get(0).setFilePathLocal(file.getPath());
                            areaListBean.setEdit(true);
                            float[] mm = new float[9];
                            // The area may have no sticker here. Its stored matrix is then left
                            // unchanged, and null is stored as its sticker.
                            if (mSticker != null) {
                                mSticker.getMatrix().getValues(mm);
                                areaListBean.setMatrixFloat(mm);
                            }

                            areaListBean.setSticker(mSticker);
                            mSticker = null;
                        }


                    } else {
                        // With a solid colour, the area is saved only when it holds a sticker. The
                        // sticker is then removed from the canvas, so the next area starts empty
                        // or with its own stored sticker.
                        if (mSticker != null) {
                            HangTagSpuInfoModel.AreaListBean areaListBean = hangTagSpuInfoModel.getAreaList().get(0);

                            svJudgeEditArea.setLocked(true);
                            Bitmap bitmap = PictureUtil.makingView2Bitmap(rlJudgeEditBg);
                            String fileName = getExternalCacheDir() + "/temp" + System.currentTimeMillis() + ".jpg";
                            File file = StickerUtils.saveImageToGallery(fileName, bitmap);
                            hangTagSpuInfoModel.getAreaList().get(0).setFilePathLocal(file.getPath());
                            areaListBean.setEdit(true);
                            float[] mm = new float[9];
                            mSticker.getMatrix().getValues(mm);
                            areaListBean.setMatrixFloat(mm);
                            areaListBean.setSticker(mSticker);
                            svJudgeEditArea.removeCurrentSticker();
                            mSticker = null;

                        }
                    }

                    // Moves the picked area to index 0 in both area lists, keeping them aligned by
                    // index. For example, picking position 2 of [A, B, C] gives [C, A, B].
                    HangTagSpuInfoModel.AreaListBean areaListBean1 = areaListBeanList.get(position);
                    HangTagEditModel.HangtagAreasBean hangtagAreasBean = HangTagEditActivity.this.hangTagEditModel.getHangtagAreas().get(position);
                    areaListBeanList.remove(position);
                    areaListBeanList.add(0, areaListBean1);
                    HangTagEditActivity.this.hangTagEditModel.getHangtagAreas().remove(position);
                    HangTagEditActivity.this.hangTagEditModel.getHangtagAreas().add(0, hangtagAreasBean);

                    // Redraws the frame, shadow and sticker for the new front area and sizes the
                    // images again.
                    setData(mHangTagSpuInfoModel, 0);
                    setHangTagImage(hangTagEditModel, 0);
                    // Only the front entry is shown as chosen.
                    for (int i = 0; i < areaListBeanList.size(); i++) {
                        if (i == 0) {
                            areaListBeanList.get(i).setChoose(true);
                        } else {
                            areaListBeanList.get(i).setChoose(false);
                        }
                    }
                    hangTagEditAdapter.notifyDataSetChanged();
                    // The collapsed list cannot scroll, so only its first item, the chosen area,
                    // stays in view.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HangTagEditActivity.this, LinearLayoutManager.HORIZONTAL, false) {
                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    };
                    rvArea.setLayoutManager(linearLayoutManager);
                } else {
                    // The expanded width is 60 dp per area, capped at 300 dp for five or more
                    // areas. For example, three areas open to 180 dp.
                    if (areaListBeanList.size() < 5) {
                        openLinearLayout(DensityUtil.dip2px(HangTagEditActivity.this, areaListBeanList.size() * 60), rvArea);
                    } else {
                        openLinearLayout(DensityUtil.dip2px(HangTagEditActivity.this, 300), rvArea);
                    }
                    spuRvIsOpen = true;
                    // While expanded, the list scrolls horizontally so all areas can be reached.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HangTagEditActivity.this, LinearLayoutManager.HORIZONTAL, false) {
                        @Override
                        public boolean canScrollHorizontally() {
                            return true;
                        }
                    };
                    rvArea.setLayoutManager(linearLayoutManager);
                }


            }
        });


    }

    private void setSpuData(HangTagSpuInfoModel hangTagSpuInfoModel, int pos) {


        // An area with no stored sticker changes nothing on the canvas.
        if (hangTagSpuInfoModel.getAreaList().get(pos).getSticker() != null) {
            svJudgeEditArea.removeCurrentSticker();
            // Stickers rebuilt by resetData are not yet marked edited, so they are placed by
            // translation from their print position in tag units. For example, printAreaXAxis 60
            // with realP 2.5 moves the sticker 150 px right.
            if (!hangTagSpuInfoModel.getAreaList().get(pos).isEdit()) {
                mSticker = hangTagSpuInfoModel.getAreaList().get(pos).getSticker();
                int count = (int) (hangTagSpuInfoModel.getAreaList().get(pos).getPrintAreaXAxis() * realP);
                int count2 = (int) (hangTagSpuInfoModel.getAreaList().get(pos).getPrintAreaYAxis() * realP);
                Matrix matrix = new Matrix();
                matrix.postTranslate(count, count2);
                mSticker.setMatrix(matrix);
                svJudgeEditArea.addSticker(mSticker, false);
            } else {
                // Stickers stored by the area switch restore their full saved matrix, including
                // scale and rotation as well as position.
                Matrix matrix = new Matrix();
                matrix.setValues(hangTagSpuInfoModel.getAreaList().get(pos).getMatrixFloat());
                mSticker = hangTagSpuInfoModel.getAreaList().get(pos).getSticker();
                mSticker.setMatrix(matrix);
                svJudgeEditArea.addSticker(mSticker, false);
            }
        }


    }


    private void setColors(HangTagSpuInfoModel hangTagSpuInfoModel) {

        skuList.clear();
        for (int i = 0; i < hangTagSpuInfoModel.getColorList().size(); i++) {
            // tagColor is read as comma-separated red, green, blue and alpha. For example,
            // "255,0,0,0.5" gives {255, 0, 0, 0.5}; with fewer parts, the remaining entries stay
            // 0.
            String[] ditu = hangTagSpuInfoModel.getColorList().get(i).getTagColor().split(",");
            float[] color = new float[4];
            for (int j = 0; j < ditu.length; j++) {
                color[j] = Float.parseFloat(ditu[j]);
            }
            ColorInfo colorInfo = new ColorInfo();
            colorInfo.setColor(color);
            colorInfo.setColorId(hangTagSpuInfoModel.getColorList().get(i).getId() + "");
            colorInfo.setColorName(hangTagSpuInfoModel.getColorList().get(i).getColorName());
            skuList.add(colorInfo);
        }
        // An edit starts on its saved colour, moved to the front here with the colours, so no
        // later answer undoes a pick.
        for (int i = 0; isEdit && i < skuList.size(); i++) {
            if (skuList.get(i).getColorId().equals(materialProgrammeModel.getSpuColorId())) {
                skuList.add(0, skuList.remove(i));
            }
        }
        // Expects at least one colour. The first one, which in edit mode is the saved one, becomes
        // the applied colour.
        colorInfo = skuList.get(0);
        adapter = new ColorAdapter(skuList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvJudgeEdit.setLayoutManager(linearLayoutManager);
        rvJudgeEdit.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                rvJudgeEdit.setVisibility(View.VISIBLE);
                // isOpen tracks the colour list. When the list is open, a tap applies that colour
                // and collapses the list; when it is closed, a tap only expands it.
                if (isOpen) {
                    isOpen = false;
                    closeLinearLayout(DensityUtil.dip2px(HangTagEditActivity.this, 66), rvJudgeEdit);
                    ColorInfo colorInfo = skuList.get(position);
                    HangTagEditActivity.this.colorInfo = colorInfo;
                    rvJudgeEdit.smoothScrollToPosition(0);
                    // Moving the pick to index 0 keeps the applied colour first; changeColor reads
                    // it there, and the collapsed list shows it.
                    skuList.remove(position);
                    skuList.add(0, colorInfo);
                    changeColor(skuList, 0);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HangTagEditActivity.this, LinearLayoutManager.HORIZONTAL, false) {
                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    };
                    rvJudgeEdit.setLayoutManager(linearLayoutManager);
                    adapter.notifyDataSetChanged();
                } else {
                    // The expanded width is 66 dp per colour, capped at 330 dp. For example, four
                    // colours open to 264 dp.
                    if (skuList.size() < 5) {
                        openLinearLayout(DensityUtil.dip2px(HangTagEditActivity.this, skuList.size() * 66), rvJudgeEdit);
                    } else {
                        openLinearLayout(DensityUtil.dip2px(HangTagEditActivity.this, 330), rvJudgeEdit);
                    }
                    isOpen = true;
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HangTagEditActivity.this, LinearLayoutManager.HORIZONTAL, false) {
                        @Override
                        public boolean canScrollHorizontally() {
                            return true;
                        }
                    };
                    rvJudgeEdit.setLayoutManager(linearLayoutManager);
                }

            }
        });
        // Applies the first colour right away, which sets alpha and the base tint.
        changeColor(skuList, 0);
    }

    class ColorAdapter extends BaseQuickAdapter<ColorInfo, BaseViewHolder> {

        public ColorAdapter(@Nullable List<ColorInfo> data) {
            super(R.layout.item_custom_color, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ColorInfo item) {

            ImageView imgItemColor = helper.getView(R.id.imgItemColor);
            // mutate() gives this item its own drawable state, so tinting one swatch does not
            // recolour the others loaded from the same resource.
            GradientDrawable cd = (GradientDrawable) imgItemColor.getBackground().mutate();
            float[] colorDit = item.getColor();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Alpha is stored in the range 0 to 1 and scaled to 0 to 255, so 0.5 gives 127.
                // The colour parts are cast to int as they are. Below Android O the swatch keeps
                // its layout colour.
                cd.setColor(Color.argb((int) (colorDit[3] * 255), (int) colorDit[0], (int) colorDit[1], (int) colorDit[2]));
            }

        }
    }

    /**
     * Tints the base image with the colour at position. The transparent flag follows the applied
     * colour here.
     */
    private void changeColor(List<ColorInfo> skuList, int position) {
        if (skuList != null && skuList.size() > 0) {
            float[] mfloat = skuList.get(position).getColor();
            boolean wasAlpha = alpha;
            alpha = skuList.get(position).getColorName().contains("透");
            // Leaving a transparent colour reloads the shadow that setData skipped. It follows the
            // same rule: areas without 正 put it on top.
            if (wasAlpha && !alpha && !areaListBeanList.isEmpty()) {
                GlideUtils.loadNetPic(this, areaListBeanList.get(0).getAreaShadowImg(), imgAreaShadow);
                if (!areaListBeanList.get(0).getTagAreaName().contains("正")) {
                    imgAreaShadow.bringToFront();
                }
            }
            // A solid colour cannot show the mirrored back, so that view is undone and the canvas
            // is unlocked again.
            if (!alpha && isAlphaBack) {
                svJudgeEditArea.setLocked(false);
                svJudgeEditArea.setChoose(true);
                rlJudgeEditBg.setScaleX(1);
                rlJudgeEditBg.setAlpha(1);
                isAlphaBack = false;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // imgDitu is tinted with the colour through an ImageView colour filter. For
                // example, {0, 128, 255, 1} gives argb(255, 0, 128, 255). Nothing is tinted below
                // Android O.
                int a = (int) (mfloat[3] * 255);
                int r = (int) mfloat[0];
                int g = (int) mfloat[1];
                int b = (int) mfloat[2];

                Log.e("argb", a + "," + r + "," + g + "," + b);
                imgDitu.setColorFilter(Color.argb(a, r, g, b));
            }
        }

    }


    /**
     * Expanded state of the colour list, toggled by its item taps in setColors.
     */
    private boolean isOpen;

    private void setHangTagMaterial(List<AddJudgeModel> addJudgeModelList) {
        HangTagMatericalAdapter hangTagMatericalAdapter = new HangTagMatericalAdapter(addJudgeModelList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HangTagEditActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rvJudgeEditStyle.setLayoutManager(linearLayoutManager);
        rvJudgeEditStyle.setAdapter(hangTagMatericalAdapter);
        hangTagMatericalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Confirm stays disabled until a picture is placed again. The material's id goes
                // to dialogShow1, which asks before replacing a placed design.
                tvConfirm.setEnabled(false);
                spuPos = position;
                dialogShow1(addJudgeModelList.get(position).getId(), 0, 1);
            }
        });

    }

    private void setHangTagSize(List<HangTagSpuInfoModel.SizeListBean> sizeListBeans) {
        // A list with a single size always has it chosen; otherwise the entry whose tag spu id
        // matches hangtagSpuId is chosen.
        if (sizeListBeans.size() == 1) {
            sizeListBeans.get(0).setChoose(true);
        }
        for (int i = 0; i < sizeListBeans.size(); i++) {
            if (hangtagSpuId == sizeListBeans.get(i).getTagSpuId()) {
                sizeListBeans.get(i).setChoose(true);
                break;
            }
        }
        HangTagSizeAdapter hangTagSizeAdapter = new HangTagSizeAdapter(sizeListBeans, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HangTagEditActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rvJudgeEditStyle.setLayoutManager(linearLayoutManager);
        rvJudgeEditStyle.setAdapter(hangTagSizeAdapter);
        hangTagSizeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single choice: only the tapped size is marked chosen, then its id goes to
            // dialogShow1 to reload the areas.
            for (int i = 0; i < sizeListBeans.size(); i++) {
                if (position == i) {
                    sizeListBeans.get(i).setChoose(true);
                } else {
                    sizeListBeans.get(i).setChoose(false);
                }
            }

            tvConfirm.setEnabled(false);
            spuPos = position;
            dialogShow1(sizeListBeans.get(position).getId(), 0, 1);
            hangTagSizeAdapter.notifyDataSetChanged();
        });


    }


    @OnClick({R.id.imgBack, R.id.llJudgeEditImg, R.id.llJudgeEditMaterial, R.id.llJudgeEditSize, R.id.rl1, R.id.imgJudgeEditEnlarge, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgJudgeEditEnlarge:
                setEnlarge();
                break;

            case R.id.imgBack:
                // Back uses type 1. With a sticker placed, dialogShow asks first; without one it
                // finishes at once. Every path that reads the records model needs a type other
                // than 1, so the null model is never read.
                dialogShow(null, 0, 1);
                break;
            case R.id.llJudgeEditImg:
                // Area 0 is the area on screen. When its supportPrints is 0 a toast is shown, and
                // at most one picture may be placed at a time.
                if (mHangTagSpuInfoModel.getAreaList().get(0).getSupportPrints() == 0) {
                    ToastUtils.showShort("当前区域不支持定制");
                } else {
                    if (mSticker != null) {
                        ToastUtils.showShort("仅可添加一个图案");
                    } else {
                        openGallery();
                    }
                }
                break;
            case R.id.tvConfirm:
                // lastClickTime is updated on every tap, including ignored ones, so rapid taps
                // stay ignored until there is a one-second gap. For example, taps at 0, 600 and
                // 1200 ms run only the first.
                if ((System.currentTimeMillis() - lastClickTime) > 1000L) {
                    setSku();
                }
                lastClickTime = System.currentTimeMillis();
                break;
            case R.id.llJudgeEditMaterial:
                // Materials are offered only outside edit mode. The list is rebuilt before the
                // toggle, and the flag pair lets a press while the sizes are showing keep the list
                // visible with materials instead of hiding it.
                if (!isEdit) {
                    setHangTagMaterial(addJudgeModelList);
                    if (materialStyleRvOpen) {
                        rvJudgeEditStyle.setVisibility(View.GONE);
                        materialStyleRvOpen = false;
                        sizeStyleRvOpen = false;
                    } else {
                        rvJudgeEditStyle.setVisibility(View.VISIBLE);
                        materialStyleRvOpen = true;
                        sizeStyleRvOpen = false;
                    }
                } else {
                    ToastUtils.showShort("编辑模式暂不可使用");
                }
                break;
            case R.id.llJudgeEditSize:
                setHangTagSize(sizeListBeans);
                if (sizeStyleRvOpen) {
                    rvJudgeEditStyle.setVisibility(View.GONE);
                    materialStyleRvOpen = false;
                    sizeStyleRvOpen = false;
                } else {
                    rvJudgeEditStyle.setVisibility(View.VISIBLE);
                    materialStyleRvOpen = false;
                    sizeStyleRvOpen = true;
                }
                break;
            case R.id.rl1:
                // A tap on the background ends sticker editing by locking the canvas and clearing
                // the selection.
                svJudgeEditArea.setLocked(true);
                svJudgeEditArea.setChoose(false);

                break;
        }
    }

    private void dialogShow(CustomClothesSpuPageModel customClothesSpuPageModel, int pos, int type) {
        // Asks only when a sticker is placed. Without one, type 1 finishes and other types mark
        // record pos as chosen.
        if (mSticker != null) {
            Dialog dialog = new BottomDialog(HangTagEditActivity.this);
            TextView tvBottomDialog2 = dialog.findViewById(R.id.tvBottomDialog1);
            // Type 1 keeps the layout's default prompt text; other types replace it.
            if (type != 1) {
                tvBottomDialog2.setText("切换样式后定制操作将清空，是否保存");
            }


            TextView tvBottomDialog21 = dialog.findViewById(R.id.tvBottomDialog2);
            // tvBottomDialog2 opens a preview of the canvas with a name field. Only type 2 wires
            // its save button, which needs a name, marks record pos as chosen and clears the
            // sticker.
            tvBottomDialog21.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                    Bitmap bitmap = PictureUtil.makingView2Bitmap(rlJudgeEditBg);

                    Dialog dialog1 = new TwoButtonDialog(HangTagEditActivity.this);
                    ImageView imageView = dialog1.findViewById(R.id.img2Top);
                    GlideUtils.loadBitmapPic(HangTagEditActivity.this, bitmap, imageView);
                    EditText et2Text = dialog1.findViewById(R.id.et2Text);

                    dialog1.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {

                        }
                    });
                    ImageView img2Dismiss = dialog1.findViewById(R.id.img2Dismiss);
                    img2Dismiss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog1.dismiss();
                        }
                    });

                    if (type == 2) {
                        TextView tv2Save = dialog1.findViewById(R.id.tv2Save);
                        TextView tv2SaveAndProduce = dialog1.findViewById(R.id.tv2SaveAndProduce);
                        tv2SaveAndProduce.setVisibility(View.GONE);
                        tv2Save.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if (TextUtils.isEmpty(et2Text.getText())) {
                                    ToastUtils.showShort("请输入方案名称");
                                } else {
                                    ToastUtils.showShort("保存成功");
                                    dialog1.dismiss();

                                    for (int i = 0; i < customClothesSpuPageModel.getRecords().size(); i++) {
                                        if (pos == i) {
                                            customClothesSpuPageModel.getRecords().get(i).setChoose(true);

                                        } else {
                                            customClothesSpuPageModel.getRecords().get(i).setChoose(false);

                                        }
                                    }
                                    mSticker = null;
                                    svJudgeEditArea.removeAllStickers();
                                }

                            }
                        });
                    }
                    dialog1.show();
                }
            });

            TextView tvBottomDialog3 = dialog.findViewById(R.id.tvBottomDialog3);
            // tvBottomDialog3 finishes for type 1. Other types discard the design and mark record
            // pos as chosen.
            tvBottomDialog3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type == 1) {
                        finish();
                    } else {
                        dialog.dismiss();

                        for (int i = 0; i < customClothesSpuPageModel.getRecords().size(); i++) {
                            if (pos == i) {
                                customClothesSpuPageModel.getRecords().get(i).setChoose(true);

                            } else {
                                customClothesSpuPageModel.getRecords().get(i).setChoose(false);

                            }
                        }
                        mSticker = null;
                        svJudgeEditArea.removeAllStickers();
                    }
                }
            });

            TextView tvBottomDialogCancel = dialog.findViewById(R.id.tvBottomDialogCancel);
            tvBottomDialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } else {
            if (type == 1) {
                finish();
            } else {
                for (int i = 0; i < customClothesSpuPageModel.getRecords().size(); i++) {
                    if (pos == i) {
                        customClothesSpuPageModel.getRecords().get(i).setChoose(true);

                    } else {
                        customClothesSpuPageModel.getRecords().get(i).setChoose(false);

                    }
                }
            }


        }


    }

    private void dialogShow1(int id, int pos, int type) {
        // A placed design must be confirmed first, because the new area answer replaces
        // areaListBeanList in setData. Without a sticker the areas are requested at once.
        if (mSticker != null) {
            Dialog dialog = new BottomDialog(HangTagEditActivity.this);


            TextView tvBottomDialog21 = dialog.findViewById(R.id.tvBottomDialog2);
            // tvBottomDialog2 only shows a preview with the name field; this path makes no area
            // request.
            tvBottomDialog21.setOnClickListener(view -> {
                dialog.dismiss();

                Bitmap bitmap = PictureUtil.makingView2Bitmap(rlJudgeEditBg);

                Dialog dialog1 = new TwoButtonDialog(HangTagEditActivity.this);
                ImageView imageView = dialog1.findViewById(R.id.img2Top);
                GlideUtils.loadBitmapPic(HangTagEditActivity.this, bitmap, imageView);
                EditText et2Text = dialog1.findViewById(R.id.et2Text);
                TextView tv2SaveAndProduce = dialog1.findViewById(R.id.tv2SaveAndProduce);
                tv2SaveAndProduce.setVisibility(View.GONE);

                dialog1.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {

                    }
                });
                ImageView img2Dismiss = dialog1.findViewById(R.id.img2Dismiss);
                img2Dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog1.dismiss();
                    }
                });

                dialog1.show();
            });

            TextView tvBottomDialog3 = dialog.findViewById(R.id.tvBottomDialog3);
            tvBottomDialog3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // tvBottomDialog3 drops the design, keeps confirm disabled and requests areas
                    // for the picked id.
                    dialog.dismiss();
                    mSticker = null;
                    svJudgeEditArea.removeAllStickers();
                    mPresenter.getHangTagArea(id);
                    tvConfirm.setEnabled(false);
                }
            });

            TextView tvBottomDialogCancel = dialog.findViewById(R.id.tvBottomDialogCancel);
            tvBottomDialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } else {
            mPresenter.getHangTagArea(id);
        }


    }


    private void setEnlarge() {
        // Shrinking runs the enlarge animation in reverse from the stored enlargeScale and shows
        // both lists again.
        if (isEnlarge) {
            imgJudgeEditEnlarge.setImageResource(R.drawable.icon_enlarge);
            tvJudgeEditEnlarge.setText("放大");
            rvJudgeEdit.setVisibility(View.VISIBLE);
            llArea.setVisibility(View.VISIBLE);
            isEnlarge = false;
            AnimatorSet animatorSet = new AnimatorSet();
            int width = right - left;
            int x = width / 2 + svJudgeEditArea.getWidth() / 2;
            // y is the edit area's vertical centre, and y2 is its distance from ll1's centre, made
            // zero or negative. For example, y 700 with ll1 height 1000 gives y2 −200; at scale 2
            // the layout moves up 400 px.
            float y = svJudgeEditArea.getTop() + (bottom - top) / 2 + top;
            float y2 = y - ll1.getHeight() / 2;
            if (y2 < 0) {
            } else {
                y2 = -y2;
            }
            Log.e("svJudgeEditArea", y + "," + ll1.getHeight() / 2 + "," + y2);
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(ll1, "translationY", y2 * enlargeScale, 0f).setDuration(500),
                    ObjectAnimator.ofFloat(ll1, "scaleX", enlargeScale, 1.0f).setDuration(500),
                    ObjectAnimator.ofFloat(ll1, "scaleY", enlargeScale, 1.0f).setDuration(500)
            );
            animatorSet.start();
        } else {
            imgJudgeEditEnlarge.setImageResource(R.drawable.icon_shrink);
            tvJudgeEditEnlarge.setText("缩小");
            // The lists are made invisible rather than gone, so they keep their space while the
            // layout zooms.
            rvJudgeEdit.setVisibility(View.INVISIBLE);
            llArea.setVisibility(View.INVISIBLE);
            enlargeScale = calEnlarge(right - left, bottom - top);
            Log.e("p1", enlargeScale + "");
            AnimatorSet animatorSet = new AnimatorSet();
            int width = right - left;
            int x = width / 2 + svJudgeEditArea.getWidth() / 2;
            float y = svJudgeEditArea.getTop() + (bottom - top) / 2 + top;
            float y2 = y - ll1.getHeight() / 2;
            if (y2 < 0) {
            } else {
                y2 = -y2;
            }
            ll1.setScaleY(ll1.getHeight() / 2);
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(ll1, "translationY", 0f, y2 * enlargeScale).setDuration(500),
                    ObjectAnimator.ofFloat(ll1, "scaleX", 1.0f, enlargeScale).setDuration(500),
                    ObjectAnimator.ofFloat(ll1, "scaleY", 1.0f, enlargeScale).setDuration(500)
            );
            animatorSet.start();
            isEnlarge = true;
        }

    }


    /**
     * 设置提交信息
     */
    private void setSendDto() {
        MaterialProgrammeDtoBean materialProgrammeDtoBean = new MaterialProgrammeDtoBean();
        List<MaterialProgrammeDtoBean.ProgrammeAreaDTOListBean> programmeAreaDTOListBeans = new ArrayList<>();
        MaterialProgrammeDtoBean.ProgrammeAreaDTOListBean.PrintsDTOListBean printsDTOListBean;
        MaterialProgrammeDtoBean.ProgrammeAreaDTOListBean programmeAreaDTOListBean;
        int type = 0;
        // Builds one area DTO, with a single print, for each area that holds a sticker; areas
        // without a sticker are left out of the DTO.
        for (int i = 0; i < mHangTagSpuInfoModel.getAreaList().size(); i++) {
            if (mHangTagSpuInfoModel.getAreaList().get(i).getSticker() != null) {
                List<MaterialProgrammeDtoBean.ProgrammeAreaDTOListBean.PrintsDTOListBean> printsDTOListBeans = new ArrayList<>();
                programmeAreaDTOListBean = new MaterialProgrammeDtoBean.ProgrammeAreaDTOListBean();
                printsDTOListBean = new MaterialProgrammeDtoBean.ProgrammeAreaDTOListBean.PrintsDTOListBean();

                // Sticker corners are converted from view pixels to tag units: subtract the area's
                // own edit origin, then divide by its own realP. For example, a corner x of 160
                // with left 100 and realP 3 saves 20. Corner order is left-top, right-top,
                // left-bottom, right-bottom, so [2]-[0] is the width and [7]-[1] the height.
                double[] bounds = areaBounds(mHangTagSpuInfoModel.getAreaList().get(i));
                printsDTOListBean.setAeraxAxis((int) ((mHangTagSpuInfoModel.getAreaList().get(i).getSticker().getMappedBoundPoints()[0] - bounds[0]) / bounds[2]));

                printsDTOListBean.setAerayAxis((int) ((mHangTagSpuInfoModel.getAreaList().get(i).getSticker().getMappedBoundPoints()[1] - bounds[1]) / bounds[2]));
                printsDTOListBean.setPrintImgPath(mHangTagSpuInfoModel.getAreaList().get(i).getPrintPath());
                printsDTOListBean.setPrintImgPath(mHangTagSpuInfoModel.getAreaList().get(i).getPrintPath());
                int mPrintHeight = (int) (mHangTagSpuInfoModel.getAreaList().get(i).getSticker().getMappedBoundPoints()[7] - mHangTagSpuInfoModel.getAreaList().get(i).getSticker().getMappedBoundPoints()[1]);
                // The width is truncated to whole pixels before the division. For example, 299.6
                // px at realP 3 gives 299 / 3, saved as 99.
                printsDTOListBean.setPrintsWidth((int) ((int) (mHangTagSpuInfoModel.getAreaList().get(i).getSticker().getMappedBoundPoints()[2] - mHangTagSpuInfoModel.getAreaList().get(i).getSticker().getMappedBoundPoints()[0]) / bounds[2]));
                printsDTOListBean.setPrintsHeight((int) (mPrintHeight / bounds[2]));
                printsDTOListBeans.add(printsDTOListBean);
                programmeAreaDTOListBean.setPrintsDTOList(printsDTOListBeans);
                programmeAreaDTOListBean.setAreaImg(mHangTagSpuInfoModel.getAreaList().get(i).getAreaImg());
                programmeAreaDTOListBean.setAreaImgPath(mHangTagSpuInfoModel.getAreaList().get(i).getFilePath());
                programmeAreaDTOListBean.setAreaShadowImg(mHangTagSpuInfoModel.getAreaList().get(i).getAreaShadowImg());
                programmeAreaDTOListBean.setSpuId(hangTagEditModel.getTagSpuId());
                programmeAreaDTOListBean.setId(mHangTagSpuInfoModel.getAreaList().get(i).getId());
                programmeAreaDTOListBeans.add(programmeAreaDTOListBean);
                // type ends as the index of the last area with a sticker; that area's uploaded
                // snapshot becomes the programme image.
                type = i;
            }
        }
        materialProgrammeDtoBean.setProgrammeAreaDTOList(programmeAreaDTOListBeans);
        if (colorInfo != null) {
            materialProgrammeDtoBean.setSpuColorId(colorInfo.getColorId() + "");
            materialProgrammeDtoBean.setColorName(colorInfo.getColorName());
            materialProgrammeDtoBean.setProgrammeImgPath(mHangTagSpuInfoModel.getAreaList().get(type).getFilePath());
            materialProgrammeDtoBean.setProgrammeName(programName);
            materialProgrammeDtoBean.setProgrammeType("1");
            materialProgrammeDtoBean.setSkuId(skuId + "");
            materialProgrammeDtoBean.setSpuId(hangtagSpuId + "");
            // Only edit mode sends the programme id, so new saves carry none.
            if (isEdit) {
                materialProgrammeDtoBean.setId(programmeId + "");
            }
            mPresenter.sendDto(materialProgrammeDtoBean);
        } else {
            ToastUtils.showShort("改三标颜色配置为空，不能保存，请联系客服修改。");
        }
    }

    /**
     * Edit area origin and realP of one area, worked out as setData does when it is shown.
     */
    private double[] areaBounds(HangTagSpuInfoModel.AreaListBean area) {
        List<Integer> areaSize = SetSizeUtil.getEditSize(hangTagEditModel.getTagSizeWidth(), imgDitu.getWidth(), area.getCustomizedWidth(), area.getCustomizedHeight(), area.getAeraxAxis(), area.getAerayAxis());
        // Falls back to the current realP when customized height is 0, just as setData keeps the
        // last value.
        double p = area.getCustomizedHeight() != 0 ? ((float) areaSize.get(0)) / hangTagEditModel.getTagSizeWidth() : realP;
        // Returns {left, top, realP} for the area, for example {100, 80, 3.0}.
        return new double[]{imgDitu.getLeft() + areaSize.get(2), imgDitu.getTop() + areaSize.get(3), p};
    }

    /**
     * 计算编辑区域放大到屏幕可用范围时的放大倍数
     *
     * @param width  编辑区域宽度
     * @param height 编辑区域高度
     * @return 放大倍数
     */

    private float calEnlarge(int width, int height) {
        // Keeps a 100 px margin on the screen width and on ll1's height.
        int deviWidth = DeviceUtils.deviceWidth(this) - 100;
        int deviHeight = ll1.getHeight() - 100;
        float radio = width / (float) height;
        int fitHeight;
        // Wide areas scale so their width fills the screen width; other areas scale their height
        // to ll1. For example, a 400×200 area on a 1080 px screen gives ratio 2, fitHeight 490 and
        // scale 2.45; a 200×400 area with ll1 at 1500 px gives 1400 / 400 = 3.5.
        if (width > height) {
            fitHeight = (int) (deviWidth / radio);
        } else {
            fitHeight = deviHeight;
        }
        return fitHeight / (float) height;

    }

    /**
     * 展开列表
     *
     * @param textHeight 目标宽度
     * @param view
     */
    private void openLinearLayout(int textHeight, View view) {
        //从当前宽度过渡到目标宽度
        ValueAnimator valueAnimator = ValueAnimator.ofInt(view.getMeasuredWidth(), textHeight);
        // On each frame the current width is written into the layout params, which are set back to
        // relayout the list. For example, the list grows from 66 to 264 px over 500 ms.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //获取动画过程中的属性值
                int currentValue = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams Layoutparams = view.getLayoutParams();
                Layoutparams.width = currentValue;
                view.setLayoutParams(Layoutparams);
            }
        });

        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    /**
     * 收起列表
     *
     * @param textHeight 目标宽度
     * @param view
     */
    private void closeLinearLayout(int textHeight, View view) {
        //从当前宽度过渡到目标宽度
        ValueAnimator valueAnimator = ValueAnimator.ofInt(view.getMeasuredWidth(), textHeight);
        // Same animation as openLinearLayout, shrinking from the current width to the collapsed
        // width.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //获取动画过程中的属性值
                int currentValue = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams Layoutparams = view.getLayoutParams();
                Layoutparams.width = currentValue;
                view.setLayoutParams(Layoutparams);
            }
        });

        valueAnimator.setDuration(500);
        valueAnimator.start();
    }


    private void openGallery() {
        // The album allows one photo. Its callback turns that photo into the sticker for area 0.
        EasyPhotos.createAlbum(this, true, GlideImageLoader.getInstance())
                .setFileProviderAuthority("com.zaldatia.lightchain.fileprovider")
                .setCount(1)
                .start(new SelectCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        List<String> mfileList = new ArrayList<>();
                        for (Photo photo : photos) {
                            String path = photo.path;

                            // The print path is recorded on area 0 at once, and again when the
                            // picture has loaded.
                            areaListBeanList.get(0).setPrintPathLocal(path);

                            // The picture is decoded to the shorter tag side in pixels, using the
                            // first size entry. For example, a 100×60 tag at realP 3 is 300×180,
                            // so it is loaded at 180 px square.
                            int width = (int) (sizeListBeans.get(0).getTagSizeWidth() * realP);
                            int height = (int) (sizeListBeans.get(0).getTagSizeHeight() * realP);
                            int size = width > height ? height : width;
                            AsyncTask<Void, Void, Drawable> task = new AsyncTask<Void, Void, Drawable>() {
                                @Override
                                protected Drawable doInBackground(Void... voids) {
                                    // Any exception during loading yields null, which
                                    // onPostExecute reports with a toast instead of adding a
                                    // sticker.
                                    try {
                                        // get() 会阻塞当前线程，直到图片加载完成
                                        Drawable drawable = Glide.with(HangTagEditActivity.this).asDrawable().load(path).submit(size, size).get();
                                        return drawable;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Drawable drawable) {
                                    if (drawable == null) {
                                        ToastUtils.showShort("图片加载失败");
                                        return;
                                    }
                                    areaListBeanList.get(0).setPrintPathLocal(path);
                                    mSticker = new DrawableSticker(drawable);
                                    // The first icon of the sticker view gets a new
                                    // DeleteIconEvent built with this picture's path.
                                    svJudgeEditArea.getIcons().get(0).setIconEvent(new DeleteIconEvent(HangTagEditActivity.this, path));

                                    svJudgeEditArea.addSticker(mSticker, true);
                                    svJudgeEditArea.setConstrained(false);
                                    tvConfirm.setEnabled(true);
                                }
                            };
                            task.execute();

                        }

                    }
                });
    }

    private void setSku() {
        // Locks the canvas before the snapshots below are taken.
        svJudgeEditArea.setLocked(true);

        Bitmap bitmap = PictureUtil.makingView2Bitmap(rlJudgeEditBg);
        // Outside edit mode, a preview dialog with a programme name field opens; its
        // save-and-produce button is hidden.
        if (!isEdit) {
            Dialog dialog1 = new TwoButtonDialog(HangTagEditActivity.this);
            ImageView imageView = dialog1.findViewById(R.id.img2Top);
            EditText editText = dialog1.findViewById(R.id.et2Text);
            TextView tv2SaveAndProduce = dialog1.findViewById(R.id.tv2SaveAndProduce);
            tv2SaveAndProduce.setVisibility(View.GONE);
            editText.setText(programName);
            programName = editText.getText().toString();
            GlideUtils.loadBitmapPic(HangTagEditActivity.this, bitmap, imageView);
            dialog1.show();
            dialog1.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {

                }
            });
            ImageView img2Dismiss = dialog1.findViewById(R.id.img2Dismiss);
            img2Dismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog1.dismiss();
                }
            });

        }


        // The front area's current sticker, its matrix and a fresh canvas snapshot are stored on
        // entry 0 before the upload list is built.
        if (mSticker != null) {
            HangTagSpuInfoModel.AreaListBean areaListBean = areaListBeanList.get(0);
            float[] mm = new float[9];
            mSticker.getMatrix().getValues(mm);
            areaListBean.setMatrixFloat(mm);
            areaListBean.setSticker(mSticker);

            Bitmap bitmap1 = PictureUtil.makingView2Bitmap(rlJudgeEditBg);
            String fileName = getExternalCacheDir() + "/temp" + System.currentTimeMillis() + ".jpg";
            File file = StickerUtils.saveImageToGallery(fileName, bitmap1);

            areaListBean.setFilePathLocal(file.getPath());
        }


        List<String> mfileList = new ArrayList<>();
        // The loading dialog stays up until httpFileSuccess dismisses it.
        dialog = new LoadingDialog(this);
        dialog.show();

        // Each area with a sticker adds two paths in order, the area snapshot and then the print
        // image. httpFileSuccess maps them back using the same keys, so two such areas upload four
        // files.
        for (int i = 0; i < areaListBeanList.size(); i++) {
            DrawableSticker drawableSticker = areaListBeanList.get(i).getSticker();
            if (drawableSticker != null) {
                areaListBeanList.get(i).setSticker(drawableSticker);
                String mPath1 = areaListBeanList.get(i).getFilePathLocal();
                String mPath2 = areaListBeanList.get(i).getPrintPathLocal();
                mfileList.add(mPath1);
                mfileList.add(mPath2);
            }
        }
        mPresenter.putFile(mfileList);
    }


    private void savePicture(View view, int width, String color, boolean isLock) {
        // The view's background must be a GradientDrawable. Its stroke is set to width dp in the
        // given colour, and Color.parseColor throws IllegalArgumentException for an unknown colour
        // string.
        GradientDrawable cd = (GradientDrawable) view.getBackground();
        cd.setStroke(DensityUtil.dip2px(this, width), Color.parseColor(color));
        view.setBackground(cd);
        if (isLock) {
            svJudgeEditArea.setLocked(true);
        } else {
            svJudgeEditArea.setLocked(false);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Delivered on the main thread, so the view changes in each case are allowed here.
        switch (messageEvent.getType()) {
            case 0:
                // Type 0 follows a confirmed removal. Area 0 loses its sticker, and confirm stays
                // enabled only while some other area still holds one.
                mSticker = null;

                areaListBeanList.get(0).setSticker(null);
                tvConfirm.setEnabled(false);
                for (int i = 0; i < areaListBeanList.size(); i++) {
                    if (areaListBeanList.get(i).getSticker() != null) {
                        tvConfirm.setEnabled(true);
                    }
                }
                break;
            case 1:
            // Types 1 and 2 carry the programme name; the DTO is built 300 ms later on the main
            // thread. httpFileSuccess posts type 1 only after it has set the remote paths that
            // setSendDto reads.
            case 2:
                svJudgeEditArea.setLocked(false);
                programName = messageEvent.getData().toString();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setSendDto();
                    }
                }, 300);

                break;
            case 4:
                // Type 4 puts the picture back. The current sticker is removed and rebuilt from
                // area 0's print path, decoded at the same size as in openGallery.
                svJudgeEditArea.removeCurrentSticker();
                String path = areaListBeanList.get(0).getPrintPathLocal();
                int width = (int) (sizeListBeans.get(0).getTagSizeWidth() * realP);
                int height = (int) (sizeListBeans.get(0).getTagSizeHeight() * realP);
                int size = width > height ? height : width;
                AsyncTask<Void, Void, Drawable> task = new AsyncTask<Void, Void, Drawable>() {
                    @Override
                    protected Drawable doInBackground(Void... voids) {
                        try {
                            // get() 会阻塞当前线程，直到图片加载完成
                            Drawable drawable = Glide.with(HangTagEditActivity.this).asDrawable().load(path).submit(size, size).get();
                            return drawable;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Drawable drawable) {
                        areaListBeanList.get(0).setPrintPathLocal(path);
                        mSticker = new DrawableSticker(drawable);
                        svJudgeEditArea.getIcons().get(0).setIconEvent(new DeleteIconEvent(HangTagEditActivity.this, path));

                        svJudgeEditArea.addSticker(mSticker, true);
                        svJudgeEditArea.setConstrained(false);
                    }
                };
                task.execute();
                break;
        }

    }


    /**
     * 根据已保存的方案重建编辑数据
     *
     * @param programmeModel
     */
    private void resetData(MaterialProgrammeModel programmeModel) {
        // Re-applies the first colour, which setColors made the saved one, so alpha matches before
        // the areas are filled.
        changeColor(skuList, 0);
        HangTagSpuInfoModel.AreaListBean mareaListBean;
        programmeId = programmeModel.getId();
        programName = programmeModel.getProgrammeName();
        // The saved fields are written onto the entries of the latest area answer, the same list
        // setData draws.
        areaListBeanList = mHangTagSpuInfoModel.getAreaList();
        for (int i = 0; i < programmeModel.getProgrammeAreaDTOList().size(); i++) {
            // A saved area whose name contains 正 goes to slot 0, and any other goes to slot 1, so
            // a saved area without 正 needs at least two areas in the list.
            if (programmeModel.getProgrammeAreaDTOList().get(i).getAreaName().contains("正")) {
                mareaListBean = areaListBeanList.get(0);
            } else {
                mareaListBean = areaListBeanList.get(1);
            }
            mareaListBean.setId(programmeModel.getProgrammeAreaDTOList().get(i).getId() + "");
            mareaListBean.setStatus(programmeModel.getProgrammeAreaDTOList().get(i).getStatus());
            mareaListBean.setTagSkuId(programmeModel.getSkuId());
            mareaListBean.setTagAreaName(programmeModel.getProgrammeAreaDTOList().get(i).getAreaName());
            mareaListBean.setCustomizedWidth(programmeModel.getProgrammeAreaDTOList().get(i).getCustomizedWidth());
            mareaListBean.setCustomizedHeight(programmeModel.getProgrammeAreaDTOList().get(i).getCustomizedHeight());
            mareaListBean.setAeraxAxis(programmeModel.getProgrammeAreaDTOList().get(i).getAeraxAxis());
            mareaListBean.setAerayAxis(programmeModel.getProgrammeAreaDTOList().get(i).getAerayAxis());
            mareaListBean.setSort(programmeModel.getProgrammeAreaDTOList().get(i).getSort());
            mareaListBean.setPrintPath(programmeModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getPrintImgPath());
            // Saved print offsets are relative to the edit area. Adding left / realP and top /
            // realP makes them relative to the canvas in tag units, which setSpuData multiplies
            // back by realP. For example, offset 20, left 100 and realP 2.5 give 20 + 40 = 60,
            // placed at 150 px.
            mareaListBean.setPrintAreaXAxis((int) (programmeModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getAeraxAxis() + left / realP));
            mareaListBean.setPrintAreaYAxis((int) (programmeModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getAerayAxis() + top / realP));
            mareaListBean.setPrintWidth(programmeModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getPrintsWidth());
            mareaListBean.setPrintHeight(programmeModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getPrintsHeight());
            mareaListBean.setColorId(programmeModel.getSpuColorId());
            String path = programmeModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getPrintImgPath();
            String filePath = programmeModel.getProgrammeAreaDTOList().get(i).getAreaImgPath();
            // The sticker's pixel size is the saved print size times realP.
            int width = (int) (programmeModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getPrintsWidth() * realP);
            int height = (int) (programmeModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getPrintsHeight() * realP);
            HangTagSpuInfoModel.AreaListBean finalMareaListBean = mareaListBean;
            // Each area starts three background loads: the area snapshot file, the print image
            // file and the print drawable. The local files give setSku paths to upload again for
            // an unchanged area. AsyncTask.execute runs these tasks one after another on a single
            // background thread.
            AsyncTask<Void, Void, File> task1 = new AsyncTask<Void, Void, File>() {
                @Override
                protected File doInBackground(Void... voids) {
                    try {
                        // get() 会阻塞当前线程，直到文件下载完成
                        File file = Glide.with(HangTagEditActivity.this).asFile().load(filePath).submit(width, height).get();
                        return file;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(File file) {
                    if (file != null) {
                        finalMareaListBean.setFilePathLocal(file.getPath());
                    }
                }
            };
            task1.execute();
            AsyncTask<Void, Void, File> task = new AsyncTask<Void, Void, File>() {
                @Override
                protected File doInBackground(Void... voids) {
                    try {
                        File file = Glide.with(HangTagEditActivity.this).asFile().load(path).submit(width, height).get();
                        return file;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(File file) {
                    if (file != null) {
                        finalMareaListBean.setPrintPathLocal(file.getPath());
                    }

                }
            };
            task.execute();

            AsyncTask<Void, Void, Drawable> task11 = new AsyncTask<Void, Void, Drawable>() {
                @Override
                protected Drawable doInBackground(Void... voids) {
                    try {
                        Drawable bitmap = Glide.with(HangTagEditActivity.this).asDrawable().load(path).submit(width, height).get();
                        return bitmap;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Drawable drawable) {
                    if (drawable == null) {
                        return;
                    }
                    // The sticker keeps the saved print size. setData then redraws, and setSpuData
                    // places area 0's sticker by translation, because it is not yet marked edited.
                    DrawableSticker drawableSticker = new DrawableSticker(drawable, width, height);
                    finalMareaListBean.setSticker(drawableSticker);
                    svJudgeEditArea.getIcons().get(0).setIconEvent(new DeleteIconEvent(HangTagEditActivity.this, path));

                    setData(mHangTagSpuInfoModel, 0);
                }
            };
            task11.execute();


        }
    }

}
