/*
 * Drives a garment customizing screen: it loads a style's colors and print areas through the
 * presenter, lays out one area at a time as a tinted base image with a StickerView panel on top,
 * and lets the user place a single gallery image on the area shown as a sticker. After any area
 * switch, the area at index 0 of clothesSpuAreaVOSBeanList is the one being edited, and mSticker
 * is the sticker on its canvas. Saving snapshots the panel to a cache file and uploads the local
 * files through the presenter. The upload callbacks then post EventBus messages that this activity
 * itself receives, and those messages build and send the programme DTO. The sendDto callback then
 * loads another style, finishes, or opens CustomFinishActivity; when the screen is opened to edit
 * a saved programme, the first detail load replays that programme onto the areas through
 * resetData.
 */
package com.zaldatia.lightchain.view.custom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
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
import com.zaldatia.lightchain.adapter.CustomStyleAdapter;
import com.zaldatia.lightchain.adapter.RvAreaAdapter;
import com.zaldatia.lightchain.beans.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.dialog.BottomDialog;
import com.zaldatia.xlibrary.widget.LoadingDialog;
import com.zaldatia.lightchain.dialog.OneButtonDialog;
import com.zaldatia.lightchain.dialog.TwoButtonDialog;
import com.zaldatia.lightchain.base.model.MessageEvent;
import com.zaldatia.lightchain.model.CustomClothesSpuDetailModel;
import com.zaldatia.lightchain.custom.model.CustomClothesSpuPageModel;
import com.zaldatia.lightchain.model.CustomDetailModel;
import com.zaldatia.lightchain.prestener.custom.CustomActivityPresenter;
import com.zaldatia.lightchain.prestener.custom.joggle.ICustomActivity;
import com.zaldatia.lightchain.stickerEvent.DeleteIconEvent;
import com.zaldatia.lightchain.utils.ChangeSizeUtil;
import com.zaldatia.lightchain.utils.DensityUtil;
import app.helper.GlideImageLoader;
import com.zaldatia.lightchain.utils.GlideUtils;
import com.zaldatia.xlibrary.utils.PictureUtil;
import com.zaldatia.lightchain.utils.SetSizeUtil;
import com.zaldatia.lightchain.utils.UserUtils;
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
 * Implements the ICustomActivity callbacks that CustomActivityPresenter calls with loaded details,
 * style pages, upload results and save results; views are bound by ButterKnife from
 * activity_custom.
 */
public class CustomActivity extends BaseActivity<CustomActivityPresenter> implements ICustomActivity {

    /**
     * Color swatch list; it stays one swatch wide while collapsed and is widened and made
     * scrollable while a color is being picked.
     */
    @BindView(R.id.rvCustom)
    RecyclerView rvCustom;
    /**
     * Save button; sticker touches, color changes and image picks enable it, and it is disabled
     * when the last sticker is cleared or a change is discarded.
     */
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    /**
     * Color entries built from the detail model; the chosen color is moved to index 0 so the
     * collapsed list shows it.
     */
    private List<ColorInfo> skuList = new ArrayList<>();
    /**
     * Selected color; programmeAreaDTO sends its id as spuColorId.
     */
    private ColorInfo colorInfo;
    /**
     * Style id used to load the detail; the intent extra defaults to -1, and in edit mode it is
     * replaced by the saved programme's spu id.
     */
    private int id;
    private ColorAdapter adapter;
    /**
     * Base image of the area shown; changeColor tints it with the selected color.
     */
    @BindView(R.id.imgDitu)
    ImageView imgDitu;
    @BindView(R.id.rlCustomBg)
    RelativeLayout rlCustomBg;
    /**
     * Canvas holding the sticker; it is sized like the base image, and its panel rectangle comes
     * from left, top, right and bottom.
     */
    @BindView(R.id.svCustomArea)
    StickerView svCustomArea;
    /**
     * Print-area list; it expands and collapses like the color list, at 60 dp per item, and
     * reorders the areas themselves.
     */
    @BindView(R.id.rvArea)
    RecyclerView rvArea;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tvCustomEnlarge)
    TextView tvCustomEnlarge;
    @BindView(R.id.imgCustomEnlarge)
    ImageView imgCustomEnlarge;
    @BindView(R.id.imgCustomClose)
    ImageView imgCustomClose;
    @BindView(R.id.rvCustomStyle)
    RecyclerView rvCustomStyle;
    @BindView(R.id.llCustomStyle)
    LinearLayout llCustomStyle;
    @BindView(R.id.llCustomImg)
    LinearLayout llCustomImg;
    @BindView(R.id.llArea)
    LinearLayout llArea;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imgCustomShape)
    ImageView imgCustomShape;
    @BindView(R.id.imgAreaShadow)
    ImageView imgAreaShadow;
    /**
     * Print areas of the loaded style, taken from the detail model in setData; the area at index 0
     * is the one on screen after an area switch, and each area keeps its own sticker, matrix, file
     * paths, panel offset and realP.
     */
    private List<CustomClothesSpuDetailModel.ClothesSpuAreaVOSBean> clothesSpuAreaVOSBeanList = new ArrayList<>();
    /**
     * Model-unit limits of the first craft of the area last laid out; setData also passes them to
     * the canvas after scaling them by realP.
     */
    private int limitWidth, limitHeight;
    /**
     * True while the color list is expanded; the next swatch tap then applies a color instead of
     * expanding, and closeRv collapses the list.
     */
    private boolean isOpen = false;
    /**
     * True while the area list is expanded; the next tap on it switches areas.
     */
    private boolean spuRvIsOpen = false;
    private RvAreaAdapter rvAreaAdapter;
    /**
     * Sticker on the canvas for the area shown, or null. A non-null value blocks picking another
     * image and makes dialogShow ask before leaving or switching style.
     */
    private DrawableSticker mSticker;
    private CustomStyleAdapter styleAdapter;
    /**
     * Style page; its records supply the ids used when switching style by list position.
     */
    private CustomClothesSpuPageModel customClothesSpuPageModel;
    /**
     * Last loaded detail; setData is rerun with it on each area switch and after an edited
     * programme's sticker loads.
     */
    private CustomClothesSpuDetailModel mCustomClothesSpuDetailModel;
    /**
     * True while editing a saved programme. In that mode the style panel is refused, color changes
     * enable saving, and httpFileSuccess(Map) posts the save event itself. Tapping another style
     * clears it.
     */
    private boolean isEdit;
    /**
     * Set when the save prompt for a style switch is accepted; sendDto then loads the chosen style
     * instead of finishing, and setSku hides save-and-produce.
     */
    private boolean changeSpu;
    /**
     * Once true, later detail loads no longer replay the edited programme through resetData.
     */
    private boolean editChangeSpu;
    /**
     * Style list position picked last; sendDto loads that style after a save.
     */
    private int spuPos;
    /**
     * Saved programme passed in the intent; read in edit mode for the spu id and replayed by
     * resetData.
     */
    private CustomDetailModel customDetailModel;
    /**
     * Position tapped in the expanded color list; closeRv moves that color to index 0 and resets
     * this to 0.
     */
    private int colorPos;
    /**
     * Rebuilt from scratch on each programmeAreaDTO call.
     */
    private CustomIZedProgrammeDTOBean customIZedProgrammeDTOBean;
    /**
     * dialogShow asks about saving only when a sticker is on canvas and this is false. It starts
     * true for a new programme and is set by sticker touches and color changes. It is cleared when
     * a style is tapped.
     */
    private boolean customIsChange = false;
    /**
     * Set only by resetData; when nonzero, programmeAreaDTO sends it as the DTO id.
     */
    private int programmeId;//方案ID 编辑方案时获取
    /**
     * Also overwritten from the save event data just before the DTO is built, and cleared when
     * changes are discarded.
     */
    private String programmeName;//方案名称 编辑方案时获取
    /**
     * Pixel rectangle of the panel inside the canvas, from SetSizeUtil.getEditSize. left and top
     * also become the area offset used to convert sticker positions back to model units, and all
     * four drive the enlarge animation.
     */
    private int left;//编辑区的坐标
    private int top;
    private int right;
    private int bottom;
    /**
     * httpFileSuccess(String, int, int) posts the save event only when this is 1 and the file is
     * for position 1, then resets it to 0.
     */
    private int edited = 0;//0为为编辑 1为完成编辑
    /**
     * Scale from calEnlarge applied when zooming in; it is kept so zooming out animates back from
     * the same value.
     */
    private float enlargeScale; //放大倍数
    /**
     * Time of the last confirm tap, used for the 1000 ms debounce.
     */
    private long lastClickTime;//按钮重复点击
    /**
     * True while the panel is zoomed in by setEnlarge.
     */
    private boolean isEnlarge = false;
    /**
     * Pixels per model unit of the area last laid out: panel pixel height divided by the area's
     * customizedHeight.
     */
    private double realP;//等比例尺
    /**
     * Created and shown on each setSku, and dismissed by the upload callbacks and showErrorMsg.
     * Those calls null-check it because an error can arrive before any save.
     */
    private LoadingDialog loadingDialog;//请求loading
    /**
     * Only defers to the base class; screen setup is done in init.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Reads the intent, fixes the list layouts, installs the sticker listener and starts the
     * loads. The serializable is read through getExtras, so the intent must carry extras. In edit
     * mode customDetailModel must be present, because its spu id replaces id.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // Registered for onMessageEvent; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        id = getIntent().getIntExtra("id", -1);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        customDetailModel = (CustomDetailModel) getIntent().getExtras().getSerializable("customDetailModel");
        if (isEdit) {
            id = customDetailModel.getSpuId();
        } else {
            // A new programme counts as changed from the start, so dialogShow leaves or switches
            // without asking.
            customIsChange = true;
        }
        svCustomArea.setLocked(false);
        // Layout managers that refuse horizontal scrolling keep the collapsed lists still; they
        // are swapped for scrolling ones when a list expands.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        rvCustom.setLayoutManager(linearLayoutManager);
        LinearLayoutManager clothesSpuAreaVosLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        rvArea.setLayoutManager(clothesSpuAreaVosLayoutManager);
        getCustomData();

        // The touched-down handler draws a white border while the sticker is being handled, and
        // touch-up, drag-finished and zoom-finished clear the background again.
        svCustomArea.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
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
                svCustomArea.setBackground(null);
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                // Touching the sticker unlocks the canvas, marks it chosen and counts as a change,
                // which enables saving.
                svCustomArea.setBackground(getDrawable(R.drawable.bg_white_stroke));
                svCustomArea.getCurrentSticker();
                svCustomArea.setLocked(false);
                svCustomArea.setChoose(true);
                customIsChange = true;
                tvConfirm.setEnabled(true);
            }

            @Override
            public void onStickerTouchedUp(@NonNull Sticker sticker) {
                svCustomArea.setBackground(null);
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                svCustomArea.setBackground(null);
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {

            }

            // Asks before removing the sticker. The dismiss button posts event type 4, which
            // onMessageEvent answers by re-adding the sticker from area 0's local print path.
            // Confirm removes it and posts type 0, which rechecks whether any area still has a
            // sticker.
            @Override
            public void onStickerViewRemoveSticker(@NonNull Sticker sticker) {
                Dialog dialog = new OneButtonDialog(CustomActivity.this);
                ImageView imgDismiss = dialog.findViewById(R.id.imgDismiss);
                imgDismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent<String> messageEvent = new MessageEvent<>();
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
                        // Area 0 holds the sticker on screen, so its stored sticker is cleared
                        // together with the canvas copy.
                        svCustomArea.removeCurrentSticker();
                        mSticker = null;
                        clothesSpuAreaVOSBeanList.get(0).setSticker(null);
                        MessageEvent<String> messageEvent = new MessageEvent<>();
                        messageEvent.setType(0);
                        messageEvent.setData("removePicture");
                        EventBus.getDefault().post(messageEvent);
                        dialog.dismiss();
                    }
                });
                ImageView imgTop = dialog.findViewById(R.id.imgTop);
                GlideUtils.loadNetLocalPic(CustomActivity.this, "", imgTop);
                dialog.show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom;
    }

    /**
     * Angle in degrees of the line from the second point to the first; atan2 keeps all four
     * quadrants apart, so (1, 1) against (0, 0) gives 45.
     */
    protected float calculateRotation(float x1, float y1, float x2, float y2) {
        Double rotation = Math.atan2(y1 - y2, x1 - x2);
        return (float) Math.toDegrees(rotation);
    }

    /**
     * calculate the distance
     */
    protected float calculateDistance(MotionEvent event) {
        // Returns 0 unless at least two pointers are down, then measures between the first two.
        if (event == null || event.getPointerCount() < 2) {
            return 0;
        }
        return calculateDistance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
    }

    /**
     * calculate the distance
     */
    protected float calculateDistance(float x1, float y1, float x2, float y2) {
        // Euclidean distance computed in double; (3, 4) against (0, 0) gives 5.
        double x = x1 - x2;
        double y = y1 - y2;
        return (float) Math.sqrt(x * x + y * y);
    }

    private PointF midPoint = new PointF();
    /**
     * Returns the shared midPoint instance, so a later call overwrites what an earlier caller
     * holds. With no sticker it is (0, 0); otherwise it is the sticker's center mapped through its
     * matrix, using point and tmp as scratch arrays.
     */
    protected PointF calculateMidPoint() {
        if (mSticker == null) {
            midPoint.set(0, 0);
            return midPoint;
        }
        mSticker.getMappedCenterPoint(midPoint, point, tmp);
        return midPoint;
    }

    private final Matrix moveMatrix = new Matrix();
    private float downX = 0;//点击的X坐标
    private float downY = 0;//点击的Y坐标

    private float oldDistance = 0f;
    /**
     * Drops the color and style adapters so new ones are built when the results arrive. It then
     * asks the presenter for the detail of style id and for the style list, and the results come
     * back through getDataSuccess and getPageList.
     */
    private void getCustomData() {

        if (adapter != null) {
            adapter = null;
        }
        if (styleAdapter != null) {
            styleAdapter = null;
        }
        mPresenter.getCategoryList(id, 0);
        mPresenter.getAllStyle(-1);

    }

    @Override
    public void initInjects() {
        // getCustomData and all save paths call mPresenter, so it is created here.
        mPresenter = new CustomActivityPresenter(this);
    }

    /**
     * Animates the view's layout width from its measured width to newWidth over 500 ms by
     * rewriting LayoutParams.width on each frame; used to widen the color and area lists.
     */
    private void openLinearLayout(int newWidth, View v) {
        final ValueAnimator mAnmiator = ValueAnimator.ofInt(v.getMeasuredWidth(), newWidth);

        mAnmiator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int mHeight = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams mParams = v.getLayoutParams();
                mParams.width = mHeight;
                v.setLayoutParams(mParams);
            }
        });
        mAnmiator.setDuration(500);
        mAnmiator.start();
    }

    /**
     * Same width animation as openLinearLayout, used to shrink a list back to one item.
     */
    private void closeLinearLayout(int newWidth, View v) {
        final ValueAnimator mAnmiator = ValueAnimator.ofInt(v.getMeasuredWidth(), newWidth);
        mAnmiator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int mHeight = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams mParams = v.getLayoutParams();
                mParams.width = mHeight;
                v.setLayoutParams(mParams);
            }
        });
        mAnmiator.setDuration(500);
        mAnmiator.start();
    }

    @Override
    public void getDataSuccess(CustomClothesSpuDetailModel customClothesSpuDetailModel, int Pos) {
        mCustomClothesSpuDetailModel = customClothesSpuDetailModel;
        setColors(mCustomClothesSpuDetailModel);
        setData(mCustomClothesSpuDetailModel, Pos);
        if (isEdit && !editChangeSpu) {
            resetData(customDetailModel);
        }
    }

    @Override
    public void getPageList(CustomClothesSpuPageModel customClothesSpuPageModel) {
        this.customClothesSpuPageModel = customClothesSpuPageModel;

        for (int i = 0; i < this.customClothesSpuPageModel.getRecords().size(); i++) {
            if (String.valueOf(id).equals(this.customClothesSpuPageModel.getRecords().get(i).getId())) {
                this.customClothesSpuPageModel.getRecords().get(i).setChoose(true);
            }
        }
        styleAdapter = new CustomStyleAdapter(this.customClothesSpuPageModel.getRecords(), this, id);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvCustomStyle.setLayoutManager(linearLayoutManager);
        rvCustomStyle.setAdapter(styleAdapter);
        // Tapping a style leaves edit mode and clears customIsChange, so dialogShow asks to save
        // first when a sticker is on canvas; type 2 means switch to that style.
        styleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                isEdit = false;
                spuPos = position;
                customIsChange = false;
                dialogShow(position, 2);
            }
        });
    }

    @Override
    public void httpFileSuccess(String s, int pos, int id) {
        if (id == 1) {
            clothesSpuAreaVOSBeanList.get(pos).setFilePath(s);
        } else if (id == 2) {
            clothesSpuAreaVOSBeanList.get(pos).setPrintPath(s);
            loadingDialog.dismiss();
            // Posts the save event with the programme name only when edited is 1 and the file is
            // for position 1, then resets edited.
            if (edited==1 && pos==1){
                MessageEvent<String> messageEvent = new MessageEvent<>();
                messageEvent.setType(1);
                messageEvent.setData(programmeName);
                EventBus.getDefault().post(messageEvent);
                edited=0;
            }
        }
        svCustomArea.setLocked(false);//去除白色虚线 完成保存
    }

    @Override
    public void sendDto(int type, CustomDetailModel customDetailModel) {
        if (type == 1) {
            if (changeSpu) {
                mPresenter.getCategoryList(Integer.parseInt(customClothesSpuPageModel.getRecords().get(spuPos).getId()), 0);
                for (int i = 0; i < customClothesSpuPageModel.getRecords().size(); i++) {
                    if (spuPos == i) {
                        customClothesSpuPageModel.getRecords().get(i).setChoose(true);
                    } else {
                        customClothesSpuPageModel.getRecords().get(i).setChoose(false);
                    }
                }
                styleAdapter.notifyDataSetChanged();
                mSticker = null;
                svCustomArea.removeAllStickers();
            } else {
                finish();
            }
        } else {
            Intent intent = new Intent(this, CustomFinishActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("CustomDetailModel", customDetailModel);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }
        ToastUtils.showShort("保存成功");
        changeSpu = false;
        // #80ffffff is half-transparent white, and with isCenter false the canvas is unlocked
        // again.
        savePicture(svCustomArea, 1, "#80ffffff", false);
    }


    /**
     * Scratch arrays passed to getMappedCenterPoint by calculateMidPoint.
     */
    private final float[] point = new float[2];
    private final float[] tmp = new float[2];

    @Override
    public void httpFileSuccess(Map<String, String> printFilePath, Map<String, String> fileFilePath) {
        for (String key : printFilePath.keySet()) {
            clothesSpuAreaVOSBeanList.get(Integer.parseInt(key)).setFilePath(printFilePath.get(key));
        }
        for (String key : fileFilePath.keySet()) {
            clothesSpuAreaVOSBeanList.get(Integer.parseInt(key)).setPrintPath(fileFilePath.get(key));
        }
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
        MessageEvent<String> messageEvent = new MessageEvent<>();
        messageEvent.setType(1);
        messageEvent.setData(programmeName);
        EventBus.getDefault().post(messageEvent);
        svCustomArea.setLocked(false);
    }


    @Override
    public void httpFileSuccess(Map<String, String> filePath) {
        for (int i = 0; i < clothesSpuAreaVOSBeanList.size(); i++) {
            clothesSpuAreaVOSBeanList.get(i).setFilePath(filePath.get(clothesSpuAreaVOSBeanList.get(i).getFilePathLocal()));
            clothesSpuAreaVOSBeanList.get(i).setPrintPath(filePath.get(clothesSpuAreaVOSBeanList.get(i).getPrintPathLocal()));
        }
        if (isEdit) {
            MessageEvent<String> messageEvent = new MessageEvent<>();
            messageEvent.setType(1);
            messageEvent.setData(programmeName);
            EventBus.getDefault().post(messageEvent);
            svCustomArea.setLocked(false);
        }
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    /**
     * Re-adds the saved sticker of area pos, if it has one. The branch depends on area 0's edit
     * flag. If area 0 is unedited, the sticker is placed at its print-area offset scaled by realP
     * plus the panel offset, at its print size scaled by realP. If it is edited, the matrix saved
     * when leaving the area is restored as is.
     */
    private void setSpuData(CustomClothesSpuDetailModel customClothesSpuDetailModel, int pos) {
        if (customClothesSpuDetailModel.getClothesSpuAreaVOS().get(pos).getSticker() != null) {
            // Clears the previous sticker first so the canvas holds only this area's sticker.
            svCustomArea.removeCurrentSticker();
            if (!customClothesSpuDetailModel.getClothesSpuAreaVOS().get(0).isEdit()) {
                mSticker =customClothesSpuDetailModel.getClothesSpuAreaVOS().get(pos).getSticker();
                // Example: a print offset of 30 at realP 1.5 with a panel left of 20 places the
                // sticker at x 65.
                int left = (int) (customClothesSpuDetailModel.getClothesSpuAreaVOS().get(pos).getPrintAreaXAxis() * realP + clothesSpuAreaVOSBeanList.get(pos).getLeft());
                int top = (int) (customClothesSpuDetailModel.getClothesSpuAreaVOS().get(pos).getPrintAreaYAxis() * realP + clothesSpuAreaVOSBeanList.get(pos).getTop());
                Matrix matrix = new Matrix();
                matrix.postTranslate(left, top);
                // The sticker was sized with the realP on screen when the programme was loaded,
                // which is another area's if this one was not shown then. It is scaled to the
                // saved print size at this area's realP.
                matrix.preScale((float) (customClothesSpuDetailModel.getClothesSpuAreaVOS().get(pos).getPrintWidth() * realP / mSticker.getWidth()), (float) (customClothesSpuDetailModel.getClothesSpuAreaVOS().get(pos).getPrintHeight() * realP / mSticker.getHeight()));
                mSticker.setMatrix(matrix);
                svCustomArea.addSticker( mSticker,false);
            } else {
                // Restores the nine matrix values saved when the user left this area; they already
                // hold the full transform in canvas pixels.
                Matrix matrix = new Matrix();
                matrix.setValues(customClothesSpuDetailModel.getClothesSpuAreaVOS().get(pos).getMatrixFloat());
                mSticker = customClothesSpuDetailModel.getClothesSpuAreaVOS().get(pos).getSticker();
                mSticker.setMatrix(matrix);
                svCustomArea.addSticker(mSticker, false);
            }

        }
    }

    /**
     * Rebuilds skuList from the detail colors, takes the first as the selected color and tints the
     * base image with it. The detail must have at least one color, since index 0 is read.
     */
    private void setColors(CustomClothesSpuDetailModel customClothesSpuDetailModel) {
        skuList.clear();
        for (int i = 0; i < customClothesSpuDetailModel.getClothesSpuColors().size(); i++) {
            ColorInfo info = new ColorInfo();
            info.setColor(customClothesSpuDetailModel.getClothesSpuColors().get(i).getSupporColor());
            info.setColorId(customClothesSpuDetailModel.getClothesSpuColors().get(i).getId());
            skuList.add(info);
        }
        colorInfo = skuList.get(0);
        adapter = new ColorAdapter(skuList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvCustom.setLayoutManager(linearLayoutManager);
        rvCustom.setAdapter(adapter);
        // A tap on the collapsed list expands it to 66 dp per color, at most five, and lets it
        // scroll; 3 colors give 198 dp and 8 give 330 dp. A tap on the expanded list previews that
        // color and records colorPos, and the list collapses in closeRv.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                rvCustom.setVisibility(View.VISIBLE);
                if (isOpen) {
                    colorPos = position;
                    changeColor(skuList, position);
                    customIsChange = true;
                    if (isEdit) {
                        tvConfirm.setEnabled(true);
                    }
                } else {
                    rvCustom.setFocusable(true);
                    rvCustom.setFocusableInTouchMode(true);
                    rvCustom.requestFocusFromTouch();
                    rvCustom.requestFocus();
                    if (skuList.size() < 5) {
                        openLinearLayout(DensityUtil.dip2px(CustomActivity.this, skuList.size() * 66), rvCustom);
                    } else {
                        openLinearLayout(DensityUtil.dip2px(CustomActivity.this, 66 * 5), rvCustom);
                    }
                    isOpen = true;
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CustomActivity.this, LinearLayoutManager.HORIZONTAL, false) {

                        @Override
                        public boolean canScrollHorizontally() {
                            return true;
                        }
                    };
                    rvCustom.setLayoutManager(linearLayoutManager);
                }
            }
        });
        changeColor(skuList, 0);
    }

    /**
     * Collapses the color list to one 66 dp slot and moves the picked color to the front, so [A,
     * B, C] with colorPos 2 becomes [C, A, B]. It does nothing while the list is collapsed, and
     * onViewClicked calls it after each click.
     */
    private void closeRv() {
        if (isOpen) {
            isOpen = false;
            closeLinearLayout(DensityUtil.dip2px(this, 66), rvCustom);
            // The color is read before the remove because colorPos indexes the list as it was
            // before reordering.
            colorInfo = skuList.get(colorPos);
            rvCustom.smoothScrollToPosition(0);
            skuList.remove(colorPos);
            skuList.add(0, colorInfo);
            colorPos = 0;
            customIsChange = true;
            if (isEdit) {
                tvConfirm.setEnabled(true);
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CustomActivity.this, LinearLayoutManager.HORIZONTAL, false) {

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            rvCustom.setLayoutManager(linearLayoutManager);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Lays out area pos. It fits the base image, shadow and canvas to the space left, computes
     * realP and the panel rectangle, and stores them on the area. It then re-adds the area's
     * sticker after a short delay, loads the images and rebuilds the area list. The views must
     * already be measured, because heights are read from them.
     */
    private void setData(CustomClothesSpuDetailModel customClothesSpuDetailModel, int pos) {
        clothesSpuAreaVOSBeanList = customClothesSpuDetailModel.getClothesSpuAreaVOS();

        clothesSpuAreaVOSBeanList.get(pos).setChoose(true);
        // Height left for the image: rl1 minus the color list, ll2, ll3 and a 90 dp margin.
        // Heights of 1600, 198, 200 and 150 px with 90 dp at 270 px leave 782 px.
        int imgHeight = rl1.getHeight() - rvCustom.getHeight() - ll2.getHeight() - ll3.getHeight() - DensityUtil.dip2px(CustomActivity.this, 90);
        //计算框高
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlCustomBg.getLayoutParams();
        layoutParams.height = imgHeight;
        rlCustomBg.setLayoutParams(layoutParams);
        //计算图高
        List<Integer> bfSize = SetSizeUtil.getProportion(this, customClothesSpuDetailModel.getClothesSpuAreaVOS().get(pos).getRealWidth(),
                customClothesSpuDetailModel.getClothesSpuAreaVOS().get(pos).getRealHeight(), layoutParams.height);
        // bfSize holds the fitted width and then the height in pixels; the base image, shadow and
        // canvas all take that size so panel coordinates line up with the image.
        ChangeSizeUtil.relativeChangeSize(imgDitu, bfSize.get(0), bfSize.get(1));
        ChangeSizeUtil.relativeChangeSize(imgAreaShadow,bfSize.get(0), bfSize.get(1));
        //面板尺寸
        List<Integer> ditu = SetSizeUtil.getEditSize(customClothesSpuDetailModel.getClothesSpuAreaVOS().get(pos).getRealHeight(),
                bfSize.get(1), customClothesSpuDetailModel.getClothesSpuAreaVOS().get(pos).getCustomizedWidth(),
                customClothesSpuDetailModel.getClothesSpuAreaVOS().get(pos).getCustomizedHeight(),
                customClothesSpuDetailModel.getClothesSpuAreaVOS().get(pos).getAeraxAxis(),
                customClothesSpuDetailModel.getClothesSpuAreaVOS().get(pos).getAerayAxis());
         // ditu holds panel width, height, left and top in pixels, as the right and bottom sums
         // below show. A panel 400 px high for a customizedHeight of 200 gives realP 2.
         realP = ditu.get(1) / (double) customClothesSpuDetailModel.getClothesSpuAreaVOS().get(pos).getCustomizedHeight();



        // Limits come from the area's first craft; the canvas gets them in pixels, so 120 units at
        // realP 2 become 240 px.
        limitWidth = clothesSpuAreaVOSBeanList.get(pos).getClothesCrafts().get(0).getLimitWidth();
        limitHeight = clothesSpuAreaVOSBeanList.get(pos).getClothesCrafts().get(0).getLimitHeight();
        svCustomArea.setLimitWidth((float) (clothesSpuAreaVOSBeanList.get(pos).getClothesCrafts().get(0).getLimitWidth() * realP));
        svCustomArea.setLimitHeight((float) (clothesSpuAreaVOSBeanList.get(pos).getClothesCrafts().get(0).getLimitHeight() * realP));
        ChangeSizeUtil.relativeChangeSize(svCustomArea, bfSize.get(0), bfSize.get(1));
        left = ditu.get(2);
        top = ditu.get(3);
        right = ditu.get(0) + ditu.get(2);
        bottom = ditu.get(1) + ditu.get(3);
        svCustomArea.drawCanvas(left, top, right, bottom);
        // The panel offset and realP are stored on the area so setSpuData and programmeAreaDTO
        // can later convert between sticker pixels and model units for this area.
        clothesSpuAreaVOSBeanList.get(pos).setLeft(left);
        clothesSpuAreaVOSBeanList.get(pos).setTop(top);
        clothesSpuAreaVOSBeanList.get(pos).setRealP(realP);
        // Re-adding the sticker is posted to run 50 ms later on the main thread, after this method
        // and the size changes above have been queued.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                setSpuData(customClothesSpuDetailModel, pos);
            }
        }, 50L);
        GlideUtils.loadNetPic(this, customClothesSpuDetailModel.getClothesSpuAreaVOS().get(pos).getAreaImg(), imgDitu);
        GlideUtils.loadNetPic(this, customClothesSpuDetailModel.getClothesSpuAreaVOS().get(pos).getAreaShadowImg(), imgAreaShadow);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CustomActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rvAreaAdapter = new RvAreaAdapter(customClothesSpuDetailModel.getClothesSpuAreaVOS(), this);
        rvArea.setLayoutManager(linearLayoutManager);
        rvArea.setAdapter(rvAreaAdapter);
        // A tap on the collapsed list expands it to 60 dp per area, at most five. A tap on the
        // expanded list switches to the tapped area and collapses the list.
        rvAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                rvCustom.setVisibility(View.VISIBLE);
                if (spuRvIsOpen) {
                    spuRvIsOpen = false;
                    closeLinearLayout(DensityUtil.dip2px(CustomActivity.this, 60), rvArea);
                    if (mSticker != null) {
                        // Before leaving, the sticker is stored on area 0. The panel is saved as a
                        // jpg in the external cache as that area's display file, and the sticker
                        // is kept with its nine matrix values. Marking area 0 edited makes
                        // setSpuData restore that matrix instead of recomputing it.
                        svCustomArea.setLocked(true);//去除白色虚线 完成保存
                        CustomClothesSpuDetailModel.ClothesSpuAreaVOSBean clothesSpuAreaVOSBean = clothesSpuAreaVOSBeanList.get(0);
                        Bitmap b1 = PictureUtil.makingView2Bitmap(rlCustomBg);
                        File file1 = StickerUtils.saveImageToGallery(getExternalCacheDir() + "/temp" + System.currentTimeMillis() + ".jpg", b1);
                        float[] matrix = new float[9];
                        mSticker.getMatrix().getValues(matrix);
                        clothesSpuAreaVOSBean.setFilePathLocal(file1.getPath());
                        clothesSpuAreaVOSBean.setEdit(true);//设置已编辑
                        clothesSpuAreaVOSBean.setSticker(mSticker);
                        clothesSpuAreaVOSBean.setMatrixFloat(matrix);
                        svCustomArea.removeCurrentSticker();
                        mSticker = null;
                    }
                    //其他片区
                    CustomClothesSpuDetailModel.ClothesSpuAreaVOSBean clothesSpuAreaVOSBean = clothesSpuAreaVOSBeanList.get(position);
                    clothesSpuAreaVOSBeanList.remove(clothesSpuAreaVOSBean);
                    clothesSpuAreaVOSBeanList.add(0, clothesSpuAreaVOSBean);
                    rvArea.scrollToPosition(0);
                    setData(mCustomClothesSpuDetailModel, 0);

                    // Only the new index 0 stays marked chosen in the list.
                    for (int i = 0; i < clothesSpuAreaVOSBeanList.size(); i++) {
                        if (i == 0) {
                            clothesSpuAreaVOSBeanList.get(i).setChoose(true);
                        } else {
                            clothesSpuAreaVOSBeanList.get(i).setChoose(false);
                        }
                    }
                    rvAreaAdapter.notifyDataSetChanged();

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CustomActivity.this, LinearLayoutManager.HORIZONTAL, false) {

                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    };
                    rvArea.setLayoutManager(linearLayoutManager);
                } else {
                    if (clothesSpuAreaVOSBeanList.size() < 5) {
                        openLinearLayout(DensityUtil.dip2px(CustomActivity.this, clothesSpuAreaVOSBeanList.size() * 60), rvArea);
                    } else {
                        openLinearLayout(DensityUtil.dip2px(CustomActivity.this, 60 * 5), rvArea);
                    }
                    spuRvIsOpen = true;
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CustomActivity.this, LinearLayoutManager.HORIZONTAL, false) {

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


    /**
     * Tints the base image with the color string at position, parsed by Color.parseColor; a null
     * or empty list leaves the image as it is.
     */
    private void changeColor(List<ColorInfo> skuList, int position) {
        if (skuList == null || skuList.size() <= 0) {
            return;
        }
        String color = skuList.get(position).color;
        imgDitu.setColorFilter(Color.parseColor(color));
    }

    /**
     * Entry of the swatch list: the color string passed to Color.parseColor and the color id sent
     * in the DTO.
     */
    class ColorInfo {
        String color;
        int colorId;

        public int getColorId() {
            return colorId;
        }

        public void setColorId(int colorId) {
            this.colorId = colorId;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * Swatch adapter that paints each item's background with its color.
     */
    class ColorAdapter extends BaseQuickAdapter<ColorInfo, BaseViewHolder> {


        public ColorAdapter(@Nullable List<ColorInfo> data) {
            super(R.layout.item_custom_color, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ColorInfo item) {
            ImageView imgItemColor = helper.getView(R.id.imgItemColor);
            // mutate gives this item its own drawable state, so recoloring one swatch does not
            // recolor others that share the same background resource.
            GradientDrawable gradientDrawable = (GradientDrawable) imgItemColor.getBackground().mutate();
            gradientDrawable.setColor(Color.parseColor(item.color));
        }
    }

    //相册
    private void openGallery() {
        // Opens the album for one photo and turns it into the sticker of area 0.
        EasyPhotos.createAlbum(this, true, GlideImageLoader.getInstance())
                .setFileProviderAuthority("com.zaldatia.lightchain.fileprovider")
                .setCount(1)
                .start(new SelectCallback() {
                    @Override
                    public void onCancel() {
                    }


                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {

                        List<String> list = new ArrayList<>();
                        for (Photo photo : photos) {
                            String path = photo.path;
                            final int[] wh = new int[2];
                            // The decoding size is a square whose side is the smaller of the
                            // area's craft limits in pixels; limits of 100 by 150 at realP 2 give
                            // 200 by 300, so the square is 200 px.
                            int x = (int) (clothesSpuAreaVOSBeanList.get(0).getClothesCrafts().get(0).getLimitWidth() * realP);
                            int y = (int) (clothesSpuAreaVOSBeanList.get(0).getClothesCrafts().get(0).getLimitHeight() * realP);
                            if (x > y) {
                                wh[0] = y;
                                wh[1] = y;
                            } else {
                                wh[0] = x;
                                wh[1] = x;
                            }
                            // Glide's submit().get() blocks, so the load runs in doInBackground
                            // and the sticker is added in onPostExecute on the main thread. A
                            // failed load returns null and adds nothing.
                            @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Drawable> mAsyncTask = new AsyncTask<Void, Void, Drawable>() {
                                @Override
                                protected Drawable doInBackground(Void... params) {
                                    Drawable drawable = null;
                                    try {
                                        drawable = Glide.with(CustomActivity.this)
                                                .asDrawable()
                                                .load(path) // 图片地址
                                                .submit(wh[0], wh[1]) // 设置加载到内存中的图片尺寸[width宽, height高]
                                                .get();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return drawable;
                                }

                                @Override
                                protected void onPostExecute(Drawable drawable) {
                                    if (drawable == null) {
                                        return;
                                    }
                                    // The picked file becomes area 0's local print path, which
                                    // setSku uploads and event type 4 reloads; the delete icon is
                                    // given the same path.
                                    clothesSpuAreaVOSBeanList.get(0).setPrintPathLocal(path);
                                    mSticker = new DrawableSticker(drawable);
                                    svCustomArea.getIcons().get(0).setIconEvent(new DeleteIconEvent(CustomActivity.this, path));
                                    svCustomArea.addSticker(mSticker, true);
                                    svCustomArea.setConstrained(false);
                                    svCustomArea.setLocked(true);//去除白色虚线 完成保存
                                    tvConfirm.setEnabled(true);
                                }
                            };
                            mAsyncTask.execute();

                        }
                    }
                });
    }


    /**
     * Each click ends with closeRv, so any tap here collapses an open color list.
     */
    @OnClick({R.id.rl1, R.id.imgBack, R.id.imgCustomClose, R.id.llCustomStyle, R.id.llCustomImg, R.id.imgCustomEnlarge, R.id.imgCustomShape, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                // Type 1 means leave the screen.
                dialogShow(0, 1);
                break;
            case R.id.rl1:
                closeRv();
                svCustomArea.setLocked(true);//去除白色虚线 完成保存
                svCustomArea.setChoose(false);
                break;
            case R.id.imgCustomClose:
                rvCustomStyle.setVisibility(View.GONE);
                imgCustomClose.setVisibility(View.GONE);
                break;
            case R.id.llCustomStyle:
                // Switching style is refused while editing a saved programme.
                if (isEdit) {
                    ToastUtils.showShort("编辑模式暂不可使用");
                    break;
                }
                rvCustomStyle.setVisibility(View.VISIBLE);
                imgCustomClose.setVisibility(View.VISIBLE);

                break;
            case R.id.llCustomImg:
                // Only one image is allowed on the canvas at a time.
                if (mSticker != null) {
                    ToastUtils.showShort("仅可添加一个图案");
                    break;
                }
                openGallery();
                break;
            case R.id.imgCustomEnlarge:
                setEnlarge();
                break;
            case R.id.tvConfirm:
                // lastClickTime is updated on every tap, so taps at 0, 600 and 1200 ms run setSku
                // only once, because each later tap comes within 1000 ms of the one before.
                if ((System.currentTimeMillis() - lastClickTime) > 1000) {
                    setSku();
                }
                lastClickTime = System.currentTimeMillis();

                break;
            case R.id.imgCustomShape:
                ToastUtils.showShort("该功能正在开发，敬请期待。");
                break;
        }
        closeRv();
    }

    /**
     * Saves every area that has a sticker. It hides the border and, for a new programme, shows a
     * preview dialog; it stores area 0's sticker and snapshot and uploads each area's display and
     * print files. Results come back through httpFileSuccess, which leads to the DTO being sent.
     */
    private void setSku() {
        // A fully transparent border with the canvas locked keeps the border out of the snapshot
        // taken next.
        savePicture(svCustomArea, 1, "#00ffffff", true);
        svCustomArea.setLocked(true);//去除白色虚线 完成保存
        Bitmap b = PictureUtil.makingView2Bitmap(rlCustomBg);
        // For a new programme the dialog shows the preview and the current name; closing it
        // without saving restores the half-transparent border and unlocks the canvas.
        if (!isEdit) {
            Dialog dialog = new TwoButtonDialog(CustomActivity.this);
            ImageView img2Top = dialog.findViewById(R.id.img2Top);
            EditText et2Text = dialog.findViewById(R.id.et2Text);
            TextView tv2SaveAndProduce = dialog.findViewById(R.id.tv2SaveAndProduce);
            // Save-and-produce is hidden when saving before a style switch.
            if (changeSpu) {
                tv2SaveAndProduce.setVisibility(View.GONE);
            }
            et2Text.setText(programmeName);
            programmeName = et2Text.getText().toString();
            GlideUtils.loadBitmapPic(this, b, img2Top);
            dialog.show();
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    savePicture(svCustomArea, 1, "#80ffffff", false);

                }
            });
            ImageView img2Dismiss = dialog.findViewById(R.id.img2Dismiss);
            img2Dismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    savePicture(svCustomArea, 1, "#80ffffff", false);
                    dialog.dismiss();
                }
            });
        }

        // Area 0 is the one on screen, so only its sticker and snapshot are refreshed here; other
        // areas keep those saved when the user left them.
        if (mSticker != null) {
            CustomClothesSpuDetailModel.ClothesSpuAreaVOSBean clothesSpuAreaVOSBean = clothesSpuAreaVOSBeanList.get(0);
            clothesSpuAreaVOSBean.setSticker(mSticker);
            clothesSpuAreaVOSBeanList.set(0, clothesSpuAreaVOSBean);
            //获取文字图片保存原画和打印
            savePicture(svCustomArea, 1, "#00ffffff", true);
            Bitmap b1 = PictureUtil.makingView2Bitmap(rlCustomBg);
            File file1 = StickerUtils.saveImageToGallery(getExternalCacheDir() + "/temp" + System.currentTimeMillis() + ".jpg", b1);
            String filePathLocal = clothesSpuAreaVOSBeanList.get(0).getPrintPathLocal();
            clothesSpuAreaVOSBean.setFilePathLocal(file1.getPath());
        }
        //可修改
        List<String> list = new ArrayList<>();
        // The loop adds the display path and then the print path for each area, so two areas with
        // stickers give four paths in area order.
        loadingDialog=new LoadingDialog(CustomActivity.this);
        loadingDialog.show();
        for (int i = 0; i < clothesSpuAreaVOSBeanList.size(); i++) {
            DrawableSticker mSticker = clothesSpuAreaVOSBeanList.get(i).getSticker();
            if (mSticker != null) {
                clothesSpuAreaVOSBeanList.get(i).setSticker(mSticker);
                savePicture(svCustomArea, 1, "#00ffffff", true);
                String filePathLocal = clothesSpuAreaVOSBeanList.get(i).getFilePathLocal();
                String printPathLocal = clothesSpuAreaVOSBeanList.get(i).getPrintPathLocal();
                list.add(filePathLocal);
                list.add(printPathLocal);
            }
        }
        mPresenter.putFile(list);
    }

    /**
     * Scale that fits the panel into a box of device width minus 100 by ll1 height minus 100 px. A
     * wider panel is fitted to the box width, otherwise to the box height, and the result is
     * capped so the width stays inside the box. A 200 by 400 panel with width 1080 and ll1 at 1600
     * gives 1500/400 = 3.75, and the 750 px width fits; a 400 by 200 panel gives 2.45.
     */
    private float calEnlarge(int witdh, int height) {
        int newWidth = 0, newHeight = 0;
        newWidth = DensityUtil.getDeviceWidth(this) - 100;
        newHeight = ll1.getHeight() - 100;
        float a = witdh;
        float b = height;
        float p = a / b;
        float p1 = 1.00f;
        if (witdh > height) {
            newHeight = (int) (newWidth / p);
            p1 = newHeight / b;
        } else {
            newWidth = (int) (newHeight * p);
            p1 = newWidth / a;
        }
        if (newWidth > DensityUtil.getDeviceWidth(this) - 100) {
            p1 = (DensityUtil.getDeviceWidth(this) - 100) / a;
        }
        return p1;
    }

    /**
     * Toggles zoom on ll1. Zooming in hides the color and area lists, then moves and scales ll1
     * over 500 ms to draw the panel center toward the middle. Zooming out runs the same values
     * backwards from the stored enlargeScale.
     */
    private void setEnlarge() {
        if (isEnlarge) {
            imgCustomEnlarge.setImageResource(R.drawable.icon_enlarge);
            tvCustomEnlarge.setText("放大");
            rvCustom.setVisibility(View.VISIBLE);
            llArea.setVisibility(View.VISIBLE);
            isEnlarge = false;
            AnimatorSet animatorSet=new AnimatorSet();
            // Recomputes the same offsets as zooming in, so the animation ends at translation 0
            // and scale 1.
            float x=(right-left)/2+left;
            float x1=x-rlCustomBg.getWidth()/2;
            float y=rlCustomBg.getTop()+ (bottom-top)/2+top;
            float y1=y-ll1.getHeight()/2;
            if (y1<0){
                y1=y1;
            }else{
                y1=-y1;
            }
            Log.e("svCustomArea",y+","+ll1.getHeight()/2+","+y1);
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(ll1,"translationY",y1*enlargeScale,0).setDuration(500),
                    ObjectAnimator.ofFloat(ll1,"translationX",-x1*enlargeScale,0).setDuration(500),
                    ObjectAnimator.ofFloat(ll1,"scaleX",enlargeScale,1).setDuration(500),
                    ObjectAnimator.ofFloat(ll1,"scaleY",enlargeScale,1).setDuration(500)
            );
            animatorSet.start();
        } else {
            imgCustomEnlarge.setImageResource(R.drawable.icon_shrink);
            tvCustomEnlarge.setText("缩小");
            // INVISIBLE keeps the lists' space, so ll1's layout does not shift during the zoom.
            rvCustom.setVisibility(View.INVISIBLE);
            llArea.setVisibility(View.INVISIBLE);
            enlargeScale = calEnlarge(right - left, bottom - top);
            Log.e("p1",enlargeScale+"");
            AnimatorSet animatorSet=new AnimatorSet();
            // x1 is how far the panel center lies from the center of rlCustomBg. With left 40 and
            // right 440 the center is 240, so in a 400 px wide background x1 is 40 and ll1 moves
            // by -40 times the scale. y1 ends up zero or below.
            float x=(right-left)/2+left;
            float x1=x-rlCustomBg.getWidth()/2;
            float y=rlCustomBg.getTop()+(bottom-top)/2+top;
            float y1=y-ll1.getHeight()/2;
            if (y1<0){
                y1=y1;
            }else{
                y1=-y1;
            }
            ll1.setScaleY(ll1.getHeight()/2);
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(ll1,"translationY",0,y1*enlargeScale).setDuration(500),
                    ObjectAnimator.ofFloat(ll1,"translationX",0,-x1*enlargeScale).setDuration(500),
                    ObjectAnimator.ofFloat(ll1,"scaleX",1,enlargeScale).setDuration(500),
                    ObjectAnimator.ofFloat(ll1,"scaleY",1,enlargeScale).setDuration(500)
            );
            animatorSet.start();

            isEnlarge = true;
        }


    }

    /**
     * position is a style index and i picks the action: 1 leaves the screen, 2 switches to that
     * style. With a sticker on canvas and customIsChange false it offers save, discard or cancel;
     * otherwise it leaves or switches at once.
     */
    private void dialogShow(int position, int i) {
        if (mSticker != null && !customIsChange) {
            Dialog dialog = new BottomDialog(CustomActivity.this);
            TextView tvBottomDialog1 = dialog.findViewById(R.id.tvBottomDialog1);
            if (i == 1) {
                if (isEdit && !customIsChange) {
                    tvBottomDialog1.setText("方案已变更，是否保留本次编辑");
                } else {
                    tvBottomDialog1.setText("切换样式后定制操作将清空，是否保存");
                }
            } else {
                if (isEdit && !customIsChange) {
                    tvBottomDialog1.setText("方案已变更，是否保留本次编辑");
                } else {
                    tvBottomDialog1.setText("切换样式后定制操作将清空，是否保存");
                }
            }
            TextView tvBottomDialog2 = dialog.findViewById(R.id.tvBottomDialog2);
            tvBottomDialog2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saving sets changeSpu only for a switch, so sendDto loads the chosen style
                    // afterwards; editChangeSpu stops the next load from replaying the edited
                    // programme.
                    changeSpu = i == 2;
                    editChangeSpu = true;
                    setSku();
                    dialog.dismiss();
                }
            });
            //不保留修改
            TextView tvBottomDialog3 = dialog.findViewById(R.id.tvBottomDialog3);
            tvBottomDialog3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Discarding drops the name and loaded detail and disables saving before
                    // leaving or loading the chosen style.
                    editChangeSpu = true;
                    programmeName="";
                    mCustomClothesSpuDetailModel = null;
                    tvConfirm.setEnabled(false);
                    if (i == 1) {
                        finish();
                    } else {
                        dialog.dismiss();
                        // Marks only the chosen style in the list while its detail loads.
                        mPresenter.getCategoryList(Integer.parseInt(customClothesSpuPageModel.getRecords().get(position).getId()), 0);
                        for (int i = 0; i < customClothesSpuPageModel.getRecords().size(); i++) {
                            if (position == i) {
                                customClothesSpuPageModel.getRecords().get(i).setChoose(true);
                            } else {
                                customClothesSpuPageModel.getRecords().get(i).setChoose(false);
                            }
                        }
                        styleAdapter.notifyDataSetChanged();
                        mSticker = null;
                        svCustomArea.removeCurrentSticker();
                    }
                }
            });
            TextView tvBottomDialogCancel = dialog.findViewById(R.id.tvBottomDialogCancel);
            tvBottomDialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel clears any pending switch flag.
                    changeSpu = false;
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            // No prompt is needed here, so the screen is left or the chosen style is loaded
            // directly.
            if (i == 1) {
                finish();
            } else {
                mPresenter.getCategoryList(Integer.parseInt(customClothesSpuPageModel.getRecords().get(position).getId()), 0);
                for (int i1 = 0; i1 < customClothesSpuPageModel.getRecords().size(); i1++) {
                    if (position == i1) {
                        customClothesSpuPageModel.getRecords().get(i1).setChoose(true);
                    } else {
                        customClothesSpuPageModel.getRecords().get(i1).setChoose(false);
                    }
                }
                styleAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sets the canvas background stroke to strokeSize dp in strokeColor when a background is set,
     * then locks the canvas when isCenter is true and unlocks it otherwise. The sticker touch-up
     * and finished callbacks set the background to null, and in that case only the lock changes.
     */
    private void savePicture(View view, int strokeSize, String strokeColor, boolean isCenter) {
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        if (gradientDrawable != null) {
            gradientDrawable.setStroke(DensityUtil.dip2px(CustomActivity.this, strokeSize), Color.parseColor(strokeColor));
            view.setBackground(gradientDrawable);
        }
        if (isCenter) {
            svCustomArea.setLocked(true);
        } else {
            svCustomArea.setLocked(false);
        }
    }


    /**
     * Builds the programme DTO from each area holding a sticker, with one print per area from its
     * first craft, and sends it with i as the type that sendDto later receives.
     */
    private void programmeAreaDTO(int i) {
        customIZedProgrammeDTOBean = new CustomIZedProgrammeDTOBean();
        List<CustomIZedProgrammeDTOBean.ProgrammeAreaDTOListBean> programmeAreaDTOListBeanList = new ArrayList<>();
        for (int pos = 0; pos < clothesSpuAreaVOSBeanList.size(); pos++) {
            if (clothesSpuAreaVOSBeanList.get(pos).getSticker() != null) {
                List<CustomIZedProgrammeDTOBean.ProgrammeAreaDTOListBean.PrintsDTOListBean> printsDTOListBeanList = new ArrayList<>();
                CustomIZedProgrammeDTOBean.ProgrammeAreaDTOListBean programmeAreaDTOListBean = new CustomIZedProgrammeDTOBean.ProgrammeAreaDTOListBean();
                CustomIZedProgrammeDTOBean.ProgrammeAreaDTOListBean.PrintsDTOListBean printsDTOListBean = new CustomIZedProgrammeDTOBean.ProgrammeAreaDTOListBean.PrintsDTOListBean();
                //可修改
                printsDTOListBean.setCraftId(clothesSpuAreaVOSBeanList.get(pos).getClothesCrafts().get(0).getId());
                printsDTOListBean.setCraftName(clothesSpuAreaVOSBeanList.get(pos).getClothesCrafts().get(0).getCraftName());
                //编辑区距离
                int areaLeft = clothesSpuAreaVOSBeanList.get(pos).getLeft();
                int areaTop = clothesSpuAreaVOSBeanList.get(pos).getTop();
                double areaRealP = clothesSpuAreaVOSBeanList.get(pos).getRealP();
                // Offsets go back to model units by removing the panel offset and dividing by the
                // area's own realP. Example: a corner at x 140 with panel left 40 and realP 2
                // gives 50. A corner at exactly (0, 0) is taken as not placed, and the stored
                // print-area offsets are used instead.
                if (clothesSpuAreaVOSBeanList.get(pos).getSticker().getMappedBoundPoints()[0] == 0.0f && clothesSpuAreaVOSBeanList.get(pos).getSticker().getMappedBoundPoints()[1] == 0.0f) {
                    printsDTOListBean.setAeraxAxis(clothesSpuAreaVOSBeanList.get(pos).getPrintAreaXAxis());//贴图边距
                    printsDTOListBean.setAerayAxis(clothesSpuAreaVOSBeanList.get(pos).getPrintAreaYAxis());
                } else {
                    printsDTOListBean.setAeraxAxis((int) ((clothesSpuAreaVOSBeanList.get(pos).getSticker().getMappedBoundPoints()[0] - areaLeft) / areaRealP));//贴图边距
                    printsDTOListBean.setAerayAxis((int) ((clothesSpuAreaVOSBeanList.get(pos).getSticker().getMappedBoundPoints()[1] - areaTop) / areaRealP));
                }
                printsDTOListBean.setPrintImgPath(clothesSpuAreaVOSBeanList.get(pos).getPrintPath());
                // Size comes from the sticker's mapped bound points: width is x at index 2 minus
                // index 0, and height is index 7 minus index 1. Both are divided by the area's
                // realP, so 300 by 240 px at realP 2 give 150 by 120.
                int height = (int) (clothesSpuAreaVOSBeanList.get(pos).getSticker().getMappedBoundPoints()[7] - clothesSpuAreaVOSBeanList.get(pos).getSticker().getMappedBoundPoints()[1]);
                int width = (int) (clothesSpuAreaVOSBeanList.get(pos).getSticker().getMappedBoundPoints()[2] - clothesSpuAreaVOSBeanList.get(pos).getSticker().getMappedBoundPoints()[0]);
                printsDTOListBean.setPrintsHeight((int) (height / areaRealP));
                printsDTOListBean.setPrintsWidth((int) (width / areaRealP));
                printsDTOListBeanList.add(printsDTOListBean);
                programmeAreaDTOListBean.setPrintsDTOList(printsDTOListBeanList);
                //片区解决
                programmeAreaDTOListBean.setId(clothesSpuAreaVOSBeanList.get(pos).getId());
                // The uploaded display file of the area is sent as its image path.
                programmeAreaDTOListBean.setAreaImgPath(clothesSpuAreaVOSBeanList.get(pos).getFilePath());
                programmeAreaDTOListBean.setAreaImg(clothesSpuAreaVOSBeanList.get(pos).getAreaImg());
                programmeAreaDTOListBean.setAreaName(clothesSpuAreaVOSBeanList.get(pos).getAreaName());
                programmeAreaDTOListBeanList.add(programmeAreaDTOListBean);
            }
        }
        // With exactly two areas, the one whose name contains 正 is moved to the front, so it
        // supplies the programme image path below.
        if (programmeAreaDTOListBeanList.size() == 2) {
            for (int i1 = 0; i1 < programmeAreaDTOListBeanList.size(); i1++) {
                if (programmeAreaDTOListBeanList.get(i1).getAreaName().contains("正")) {
                    CustomIZedProgrammeDTOBean.ProgrammeAreaDTOListBean programmeAreaDTOListBean1 = programmeAreaDTOListBeanList.get(i1);
                    programmeAreaDTOListBeanList.remove(i1);
                    programmeAreaDTOListBeanList.add(0, programmeAreaDTOListBean1);
                }
            }
        }
        customIZedProgrammeDTOBean.setProgrammeAreaDTOList(programmeAreaDTOListBeanList);
        customIZedProgrammeDTOBean.setSpuId(clothesSpuAreaVOSBeanList.get(0).getSpuId());
        customIZedProgrammeDTOBean.setSpuColorId(colorInfo.getColorId() + "");
        // The programme image is the display file of the first sent area, so at least one area
        // must hold a sticker.
        customIZedProgrammeDTOBean.setProgrammeImgPath(programmeAreaDTOListBeanList.get(0).getAreaImgPath());
        customIZedProgrammeDTOBean.setCustomerId(UserUtils.getLoginUser().getId());
        customIZedProgrammeDTOBean.setProgrammeName(programmeName);
        // A nonzero programmeId, which only resetData sets, is sent as the id; otherwise an empty
        // id is sent.
        if (programmeId != 0) {
            customIZedProgrammeDTOBean.setId(programmeId + "");

        } else {
            customIZedProgrammeDTOBean.setId("");
        }
        mPresenter.sendDto(customIZedProgrammeDTOBean, i);
    }

    /**
     * Handles MessageEvents on the main thread, including those this screen posts. Type 0 clears
     * area 0's sticker, and type 1 or 2 builds and sends the DTO with that type using the name in
     * the event. Type 4 re-adds area 0's sticker from its local print path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.getType()) {
            case 0://清空
                mSticker = null;
                clothesSpuAreaVOSBeanList.get(0).setSticker(null);
                tvConfirm.setEnabled(false);
                // Saving stays enabled only if some area still has a sticker; a sticker kept on
                // area 1 leaves it enabled after area 0 is cleared.
                for (int i = 0; i < clothesSpuAreaVOSBeanList.size(); i++) {
                    if (clothesSpuAreaVOSBeanList.get(i).getSticker() != null) {
                        tvConfirm.setEnabled(true);
                    }
                }
                break;
            case 1://保存
                svCustomArea.setLocked(false);
                programmeName = messageEvent.getData().toString();
                programmeAreaDTO(1);
                break;
            case 2:
                svCustomArea.setLocked(false);
                programmeName = messageEvent.getData().toString();
                programmeAreaDTO(2);
                break;
            case 4:
                svCustomArea.removeCurrentSticker();
                String printPathLocal = clothesSpuAreaVOSBeanList.get(0).getPrintPathLocal();
                final int[] wh = new int[2];
                // Uses the same square decoding size as openGallery.
                int x = (int) (clothesSpuAreaVOSBeanList.get(0).getClothesCrafts().get(0).getLimitWidth() * realP);
                int y = (int) (clothesSpuAreaVOSBeanList.get(0).getClothesCrafts().get(0).getLimitHeight() * realP);
                if (x > y) {
                    wh[0] = y;
                    wh[1] = y;
                } else {
                    wh[0] = x;
                    wh[1] = x;
                }
                @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Drawable> mAsyncTask = new AsyncTask<Void, Void, Drawable>() {
                    @Override
                    protected Drawable doInBackground(Void... params) {
                        Drawable drawable = null;
                        try {
                            drawable = Glide.with(CustomActivity.this)
                                    .asDrawable()
                                    .load(printPathLocal) // 图片地址
                                    .submit(wh[0], wh[1]) // 设置加载到内存中的图片尺寸[width宽, height高]
                                    .get();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return drawable;
                    }

                    @Override
                    protected void onPostExecute(Drawable drawable) {
                        mSticker = new DrawableSticker(drawable);
                        svCustomArea.getIcons().get(0).setIconEvent(new DeleteIconEvent(CustomActivity.this, printPathLocal));
                        svCustomArea.addSticker(mSticker, true);
                        svCustomArea.setConstrained(false);
                    }
                };
                mAsyncTask.execute();
                svCustomArea.setConstrained(false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init so the finished activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replays a saved programme. It selects the saved color, keeps the programme id and name, and
     * copies each saved area's geometry and first print onto the loaded areas. It then fetches the
     * saved images in the background to rebuild files and stickers.
     */
    private void resetData(CustomDetailModel customDetailModel) {
        for (int i = 0; i < skuList.size(); i++) {
            // The saved color is moved to the front of skuList and becomes the tint.
            if (skuList.get(i).getColorId() == customDetailModel.getClothesSpuColor().getId()) {
                colorInfo = skuList.get(i);
                rvCustom.smoothScrollToPosition(0);
                skuList.remove(i);
                skuList.add(0, colorInfo);

            }

        }
        programmeId = customDetailModel.getId();
        programmeName = customDetailModel.getProgrammeName();
        changeColor(skuList, 0);
        for (int i = 0; i < customDetailModel.getProgrammeAreaDTOList().size(); i++) {
            CustomClothesSpuDetailModel.ClothesSpuAreaVOSBean clothesSpuAreaVOSBean = null;
            // An area named 正面 fills index 0, and any other name fills index 1.
            if (customDetailModel.getProgrammeAreaDTOList().get(i).getAreaName().equals("正面")) {
                clothesSpuAreaVOSBean = clothesSpuAreaVOSBeanList.get(0);
            } else {
                clothesSpuAreaVOSBean = clothesSpuAreaVOSBeanList.get(1);
            }
            clothesSpuAreaVOSBean.setId(customDetailModel.getProgrammeAreaDTOList().get(i).getId());
            clothesSpuAreaVOSBean.setSpuId(customDetailModel.getProgrammeAreaDTOList().get(i).getSpuId());
            clothesSpuAreaVOSBean.setAreaName(customDetailModel.getProgrammeAreaDTOList().get(i).getAreaName());
            clothesSpuAreaVOSBean.setRealWidth(customDetailModel.getProgrammeAreaDTOList().get(i).getRealWidth());
            clothesSpuAreaVOSBean.setRealHeight(customDetailModel.getProgrammeAreaDTOList().get(i).getRealHeight());
            clothesSpuAreaVOSBean.setCustomizedWidth(customDetailModel.getProgrammeAreaDTOList().get(i).getCustomizedWidth());
            clothesSpuAreaVOSBean.setCustomizedHeight(customDetailModel.getProgrammeAreaDTOList().get(i).getCustomizedHeight());
            clothesSpuAreaVOSBean.setAeraxAxis(customDetailModel.getProgrammeAreaDTOList().get(i).getAeraxAxis());
            clothesSpuAreaVOSBean.setAerayAxis(customDetailModel.getProgrammeAreaDTOList().get(i).getAerayAxis());
            clothesSpuAreaVOSBean.setDefaultCraft(customDetailModel.getProgrammeAreaDTOList().get(i).getDefaultCraft());
            clothesSpuAreaVOSBean.setAreaImg(customDetailModel.getProgrammeAreaDTOList().get(i).getAreaImg());
            clothesSpuAreaVOSBean.setAreaShadowImg(customDetailModel.getProgrammeAreaDTOList().get(i).getAreaShadowImg());
            // Print offsets and size are kept in model units; setSpuData scales them by realP when
            // the area is laid out.
            clothesSpuAreaVOSBean.setPrintAreaXAxis(customDetailModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getAeraxAxis());
            clothesSpuAreaVOSBean.setPrintAreaYAxis(customDetailModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getAerayAxis());

            clothesSpuAreaVOSBean.setPrintWidth(customDetailModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getPrintsWidth());
            clothesSpuAreaVOSBean.setPrintHeight(customDetailModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getPrintsHeight());
            String printFilePath = customDetailModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getPrintImgPath();
            String filePath = customDetailModel.getProgrammeAreaDTOList().get(i).getAreaImgPath();
            // Prints are fetched at their saved size in pixels of the area on screen. Example: a
            // print width of 100 at realP 2 is requested 200 px wide. The area keeps that realP
            // until it is laid out itself, so a sticker of an area not shown yet is saved back at
            // the scale it was sized with.
            int width = (int) (customDetailModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getPrintsWidth() * realP);
            int height = (int) (customDetailModel.getProgrammeAreaDTOList().get(i).getPrintsDTOList().get(0).getPrintsHeight() * realP);
            clothesSpuAreaVOSBean.setRealP(realP);
            CustomClothesSpuDetailModel.ClothesSpuAreaVOSBean finalClothesSpuAreaVOSBean = clothesSpuAreaVOSBean;
            // Downloads the saved display image to a local file for filePathLocal, which setSku
            // uploads again; a failed load leaves the path unset.
            AsyncTask<Void, Void, File> mAsyncTask5 = new AsyncTask<Void, Void, File>() {
                @Override
                protected File doInBackground(Void... params) {
                    File file = null;
                    try {
                        file = Glide.with(CustomActivity.this)
                                .asFile()
                                .load(filePath) // 图片地址
                                .submit(width, height) // 设置加载到内存中的图片尺寸[width宽, height高]
                                .get();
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
                    finalClothesSpuAreaVOSBean.setFilePathLocal(file.getPath());
                }
            };
            mAsyncTask5.execute();

            // Downloads the print image the same way for printPathLocal, which is uploaded and is
            // also the source that event type 4 reloads.
            AsyncTask<Void, Void, File> mAsyncTask3 = new AsyncTask<Void, Void, File>() {
                @Override
                protected File doInBackground(Void... params) {
                    File file = null;
                    try {
                        file = Glide.with(CustomActivity.this)
                                .asFile()
                                .load(printFilePath) // 图片地址
                                .submit(width, height) // 设置加载到内存中的图片尺寸[width宽, height高]
                                .get();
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
                    finalClothesSpuAreaVOSBean.setPrintPathLocal(file.getPath());

                }
            };
            mAsyncTask3.execute();

            // Loads the print image as a drawable at width by height and makes it the area's
            // sticker. setData then lays out area 0 again, which adds area 0's sticker through
            // setSpuData when it has one.
            AsyncTask<Void, Void, Drawable> mAsyncTask2 = new AsyncTask<Void, Void, Drawable>() {
                @Override
                protected Drawable doInBackground(Void... params) {
                    Drawable drawable = null;
                    try {
                        drawable = Glide.with(CustomActivity.this)
                                .asDrawable()
                                .load(printFilePath) // 图片地址
                                .submit(width, height) // 设置加载到内存中的图片尺寸[width宽, height高]
                                .get();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return drawable;
                }

                @Override
                protected void onPostExecute(Drawable drawable) {
                    //可修改
                    if (drawable == null) {
                        return;
                    }
                    // The sticker is created at the requested pixel size, and setSpuData later
                    // rescales it to the saved print size.
                    DrawableSticker mSticker = new DrawableSticker(drawable, width, height);
                    finalClothesSpuAreaVOSBean.setSticker(mSticker);
                    svCustomArea.getIcons().get(0).setIconEvent(new DeleteIconEvent(CustomActivity.this, printFilePath));
                    setData(mCustomClothesSpuDetailModel, 0);
                }
            };
            mAsyncTask2.execute();

        }


    }


}
