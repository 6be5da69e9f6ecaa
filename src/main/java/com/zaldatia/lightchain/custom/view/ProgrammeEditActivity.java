/*
 * Drives the garment customisation screen. Intent parameters make ClothesProgrammePresenter load a
 * product (SPU) or a saved programme, and the presenter calls back showSpuColor, showMaterial and
 * showMessage to fill CustomView and create the four tab pages. Tabs, sticker selection, text
 * input, photo picking and EventBus events feed into CustomView, a sliding font-setting panel and
 * two NestedDragLayout panels. Saving runs from the next button through login to
 * submitProgrammeColors. A CUSTOM_SAVE_PIC_FINISH bus event later drives checkMergeAndSave: one
 * merge dialog per clipped image, then presenter submission. The view tags on flFontSetting and
 * subDragLayout hold the shared "font panel open" state.
 */
package com.zaldatia.lightchain.custom.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.model.CustomerMaterialModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.lightchain.base.widget.NestedDragLayout;
import com.zaldatia.lightchain.base.service.LoginObserver;
import app.dialog.BaseViewDialog;
import app.dialog.ConfirmDialog;
import app.helper.GlideImageLoader;
import com.zaldatia.lightchain.custom.R;
import com.zaldatia.lightchain.custom.R2;
import com.zaldatia.lightchain.custom.model.ClothesSpuColor;
import com.zaldatia.lightchain.custom.model.ProgrammeColorInfo;
import com.zaldatia.lightchain.custom.model.TextStyle;
import com.zaldatia.lightchain.custom.model.XClothesSpuColor;
import com.zaldatia.lightchain.custom.model.clothes.ClothesAreaBlock;
import com.zaldatia.lightchain.custom.model.spu.SpuVO;
import app.custom.presenter.ClothesProgrammePresenter;
import app.custom.mvp.list.MaterialSpuView;
import com.zaldatia.lightchain.custom.view.fragment.CustomColorFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomFontFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomInputFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomMaterialFragment;
import com.zaldatia.lightchain.custom.view.fragment.CustomTextFragment;
import com.zaldatia.lightchain.custom.view.fragment.ProgrammeEditMySpuFragment;
import com.zaldatia.lightchain.custom.widget.AreaView;
import com.zaldatia.lightchain.custom.widget.CStickerListener;
import com.zaldatia.lightchain.custom.widget.CustomLoadingPopup;
import com.zaldatia.lightchain.custom.widget.CustomView;
import com.zaldatia.lightchain.custom.widget.dialog.ConfirmBottomDialog;
import com.zaldatia.lightchain.custom.widget.dialog.DesignerServiceDialog;
import com.zaldatia.lightchain.custom.widget.dialog.MergeStickerDialog;
import com.zaldatia.lightchain.custom.widget.dialog.NetErrorPopup;
import com.zaldatia.xlibrary.utils.SPUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;

import lib.base.utils.DensityUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MaterialSpuView, so the presenter built in initInjects reports results through the
 * show* and loading methods overridden here.
 */
public class ProgrammeEditActivity extends BaseActivityLC<ClothesProgrammePresenter> implements MaterialSpuView {
    @BindView(R2.id.contentFL)
    public LinearLayout contentFL;
    @BindView(R2.id.customView)
    public CustomView customView;
    @BindView(R2.id.mTab)
    public RadioGroup mTabGroup;
    @BindView(R2.id.viewPager)
    public ViewPager viewPager;
    @BindView(R2.id.dragLayout)
    public NestedDragLayout dragLayout;
    @BindView(R2.id.subDragLayout)
    public NestedDragLayout subDragLayout;
    @BindView(R2.id.edit_next)
    public View nextStep;
    @BindView(R2.id.qualityTv)
    public TextView qualityTv;
    @BindView(R2.id.actionLL)
    public LinearLayout actionLL;
    @BindView(R2.id.c_service)
    public LinearLayout cServiceLL;
    @BindView(R2.id.zoomCB)
    public CheckBox zoomCB;
    @BindView(R2.id.positionCB)
    public CheckBox positionCB;
    @BindView(R2.id.tipsRL)
    public RelativeLayout tipsRL;
    @BindView(R2.id.fl_font_setting)
    public FrameLayout flFontSetting;
    @BindView(R2.id.bottomLL)
    public LinearLayout bottomLL;
    @BindView(R2.id.titleLL)
    public LinearLayout titleLL;
    /**
     * Passed to mPresenter.restoreProgramme on every initParamsFromIntent call, including calls
     * made from onNewIntent.
     */
    @Autowired(name = "suitClothesProgramme")
    public String suitClothesProgramme;
    /**
     * When set, showMaterial adds this model as the sticker and ignores the material the presenter
     * supplies.
     */
    @Autowired(name = "materialModel")
    public CustomerMaterialModel materialModel;

    /**
     * A "spuId" query parameter on the intent's data URI overwrites this in initParamsFromIntent.
     */
    @Autowired(name = "spuId")
    public String spuId = null;
    @Autowired(name = "tideSessionId")
    public String tideSessionId;
    @Autowired(name = "tideId")
    public String tideId = null;

    @Autowired(name = "programmeId")
    public String programmeId;

    /**
     * Chooses the loading path in initParamsFromIntent: true loads only the programme's SPU; false
     * loads the SPU detail and the programme separately.
     */
    @Autowired(name = "reedit")
    public boolean reEdit;

    /**
     * Parameters sent with reports 15.63 and 15.62. The "spuId" entry is filled from the intent
     * and again from each showSpuColor item.
     */
    public final Map<String, String> spuParams = new HashMap<>();
    // 记录当前选择的文字 style
    public TextStyle currentTextStyle;
    /**
     * Kept so showTextInputFragment can see whether its dialog is still showing and avoid opening
     * a second one.
     */
    public CustomInputFragment inputFragment;
    /**
     * One animator shared by showFontSetting and dismissFontSettingPanel. Each cancels the running
     * one first, so opposite slides never overlap.
     */
    public ObjectAnimator fontAnimator;
    /**
     * Rebuilt by showLoadingPopup whenever it is null or already dismissed.
     */
    public BasePopupView loadingPopup;

    public BasePopupView netErrorPopup;

    /**
     * Filled once in showSpuColor in a fixed order: 0 material, 1 text, 2 colour, 3 my SPU. Tab
     * handling uses these indices, and submitProgrammeColors casts index 2 to CustomColorFragment.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Runs the designer-service hint. Message 1 expands the button, stores SERVICE=true so init
     * does not schedule it again, and collapses it 2000 ms later with message 0. Any other message
     * collapses it.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                expandServiceLayout();
                SPUtils.getInstance().put("SERVICE", true);
                handler.sendEmptyMessageDelayed(0, 2000);
            } else {
                collapseServiceLayout();
            }
        }
    };

    /**
     * Called through dragLayout.post so both heights are already measured. Each panel grows by 100
     * dp, loses its top constraint and is hidden. For example, a 400 px panel at density 3 becomes
     * 400 + 300 = 700 px.
     */
    private void adjustDragLayoutHeights() {
        // 处理 dragLayout
        ConstraintLayout.LayoutParams lp1 = (ConstraintLayout.LayoutParams) dragLayout.getLayoutParams();
        lp1.height = dragLayout.getHeight() + DensityUtils.dp2px(100);
        lp1.topToTop = ConstraintSet.UNSET;
        dragLayout.setLayoutParams(lp1);
        dragLayout.hide();

        // 处理 subDragLayout
        ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams) subDragLayout.getLayoutParams();
        lp2.height = subDragLayout.getHeight() + DensityUtils.dp2px(100);
        lp2.topToTop = ConstraintSet.UNSET;
        subDragLayout.setLayoutParams(lp2);
        subDragLayout.hide();
    }

    /**
     * Moves the bottom bar and the tips row by the same offset as dragLayout, so they stay
     * attached to the panel while it is dragged.
     */
    private void setDragTranslation(float v) {
        bottomLL.setTranslationY(v);
        tipsRL.setTranslationY(v);
    }

    /**
     * Applies the same offset for subDragLayout, so either panel moves the same two views.
     */
    private void setSubDragTranslation(float v) {
        bottomLL.setTranslationY(v);
        tipsRL.setTranslationY(v);
    }


    /**
     * Any CustomDetailActivity instance posted on the bus closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CustomDetailActivity detailActivity) {
        finish();
    }

    /**
     * Text styles posted on the bus are applied to the current text in CustomView, the same way
     * the input fragment's listener applies them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(TextStyle textStyle) {
        applyStyleToCustomView(textStyle);
    }

    private void applyStyleToCustomView(TextStyle textStyle) {
        customView.applyTextStyle(textStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_programme_edit;
    }

    @Override
    public void initInjects() {
        isRegisterEventBus = true;
        mPresenter = new ClothesProgrammePresenter(this);
    }

    @Override
    public void showEmpty() {

    }

    /**
     * Called after the programme is saved. postId 0 also opens the new-order page with the saved
     * id. A non-empty tideId adds a report, and the screen always finishes.
     */
    @Override
    public void showMessage(int postId, String id) {
        ToastUtils.showShort("方案已保存到-我的-我的创意");
        if (postId == 0) {
            ARouter.getInstance().build("/custom/order/new").withString("id", id).withString("tideId", tideId).navigation();
        }
        if (!TextUtils.isEmpty(tideId)) {
            Map<String, String> map = new HashMap<>();
            map.put("tideId", tideId);
            map.put("programmeId", id);
            ReportManager.reportWithData("54.24", map);
        }
        finish();
    }

    /**
     * Loads the SPU's areas into CustomView. With one area or none, the position toggle is
     * disabled because there is nothing to switch between.
     */
    @Override
    public void showSpuColor(SpuVO item, ClothesSpuColor color) {
        spuParams.put("spuId", item.getId());
        customView.loadAreas(mPresenter.getSpu().getClothesSpuAreaVOS(), color);
        if (mPresenter.getSpu().getClothesSpuAreaVOS().size() <= 1) {
            positionCB.setEnabled(false);
        }
        // The pages are created only on the first call. Later calls, such as a retry re-running
        // init, reuse them instead of adding duplicates. An offscreen limit of 3 keeps all four
        // pages alive, so the colour page's selections survive tab switches.
        if (fragments.isEmpty()) {
            this.fragments.add(CustomMaterialFragment.newInstance());
            this.fragments.add(CustomTextFragment.newInstance());
            this.fragments.add(CustomColorFragment.newInstance(item.getId(), mPresenter.getProgramme().getProgrammeColorInfos()));
            this.fragments.add(ProgrammeEditMySpuFragment.newInstance(item.getId() + ""));

            viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
            viewPager.setOffscreenPageLimit(3);
            viewPager.setCurrentItem(0, false);
        }
        // If the presenter dropped prints whose areas no longer exist, a dialog that cannot be
        // cancelled tells the user to edit again. Its confirm callback does nothing more.
        if (mPresenter.clearExpiredPrints()) {
            ConfirmDialog dialog = new ConfirmDialog(this, "", "该款式定制区域已变更，请您\n重新编辑。", true).setCallback(new ConfirmDialog.ConfirmCallback() {
                @Override
                public void onConfirm() {
                }
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelEnabled(false);
            dialog.setOkButtonText("确定");
            dialog.show();
        }
    }


    /**
     * An intent-supplied material takes priority over the one the presenter loaded.
     */
    @Override
    public void showMaterial(CustomerMaterialModel material) {
        if (materialModel != null) {
            addSticker(materialModel);
        } else {
            addSticker(material);
        }
    }

    /**
     * Each guard shows a toast and adds nothing when the style, its font or its font colour is
     * missing. If the font file is not on disk yet, the method returns without any message.
     */
    public final void addTextSticker() {
        if (mPresenter.getTextStyle() == null) {
            ToastUtils.showShort("下载字体失败");
            return;
        }
        // 此时字体还没有下载下来
        if (mPresenter.getTextStyle().getFont() == null) {
            ToastUtils.showShort("下载字体失败");
            return;
        }

        if (mPresenter.getTextStyle().getFontColor() == null) {
            ToastUtils.showShort("没有支持的字体颜色，暂时不能添加新文本");
            return;
        }
        if (new File(mPresenter.getTextStyle().getFont().getFontFilePath()).exists()) {
            customView.addPrint(mPresenter.buildFontPrint());
        }
    }

    public void applyColor(XClothesSpuColor spuItemColor) {
        customView.setColor(spuItemColor);
    }

    /**
     * With no clipped area images, submission starts at once. Otherwise the loading popup is
     * closed and the first image is offered for merging.
     */
    public void checkMergeAndSave(int postId) {
        List<String> editedImages = mPresenter.getClippedAreaImages();
        if (editedImages.size() == 0) {
            mPresenter.prepareAndSubmit(postId);
        } else {
            hideLoading();
            showMergeStickerDialog(editedImages, editedImages.get(0), postId);
        }

    }

    /**
     * Walks the list one image at a time. Each confirm removes the shown path from the same list
     * and shows the next one, and an empty list submits. Two paths give two dialogs, then
     * prepareAndSubmit. Cancel ends the chain without submitting.
     */
    public void showMergeStickerDialog(List<String> paths, String mergeImage, int postId) {
        // 显示合并贴纸弹框
        XPopup.Builder dialog = new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasStatusBarShadow(true);
        dialog.dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new MergeStickerDialog(ProgrammeEditActivity.this, mergeImage, new MergeStickerDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        paths.remove(mergeImage);

                        if (paths.size() == 0) {
                            mPresenter.prepareAndSubmit(postId);
                        } else {
                            showMergeStickerDialog(paths, paths.get(0), postId);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                })).show();
    }

    /**
     * 选择文字或贴纸
     *
     * @param status   状态
     * @param tipsText 提示信息
     */
    public final void updateQualityTip(CStickerListener.Status status, String tipsText) {
        // The tip bar is hidden for status NONE or an empty text, even when a status is set.
        if (status == CStickerListener.Status.NONE || TextUtils.isEmpty(tipsText)) {
            actionLL.setVisibility(View.GONE);
        } else {
            actionLL.setVisibility(View.VISIBLE);
            // IMAGE_HIGH and IMAGE_MiDDLE each get their own colour. Every other non-NONE status
            // falls to the third.
            if (status == CStickerListener.Status.IMAGE_HIGH) {
                qualityTv.setBackgroundColor(Color.parseColor("#40BA49"));
            } else if (status == CStickerListener.Status.IMAGE_MiDDLE) {
                qualityTv.setBackgroundColor(Color.parseColor("#EBB03D"));
            } else {
                qualityTv.setBackgroundColor(Color.parseColor("#EB4D3D"));
            }
            qualityTv.setText(tipsText);
        }
    }

    /**
     * 显示文字输入区域
     *
     * @param style style
     */
    public final void showTextInputFragment(TextStyle style) {
        // 若已显示，直接返回，无需重复创建
        if (inputFragment != null && inputFragment.isDialogShowing()) {
            // Returns early, so a second request while the dialog is open neither rebuilds it nor
            // hides the controls again.
            return;
        }
        // A fresh fragment is created each time, and the field now points to it for the next
        // showing check.
        inputFragment = CustomInputFragment.newInstance(style);
        // Style edits made in the input dialog are applied to CustomView as they happen.
        inputFragment.setTextStyleListener(this::applyStyleToCustomView);
        inputFragment.setOnDismissListener(new CustomInputFragment.DismissListener() {
            @Override
            public void onCancel() {
                // 取消  图层清空选中
                customView.deselectStickers();
            }

            @Override
            public void onDismiss() {
                // 确定 需要将隐藏掉的view全部恢复显示
                dragLayout.setVisibility(View.VISIBLE);
                nextStep.setVisibility(View.VISIBLE);
                bottomLL.setVisibility(View.VISIBLE);
                tipsRL.setVisibility(View.VISIBLE);
                if (subDragLayout.getTag() == "visible") {
                    subDragLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        inputFragment.show(getSupportFragmentManager());
        // While text is being typed, the panels, next button, bottom bar and tips are made
        // invisible. onDismiss restores them.
        dragLayout.setVisibility(View.INVISIBLE);
        nextStep.setVisibility(View.INVISIBLE);
        bottomLL.setVisibility(View.INVISIBLE);
        tipsRL.setVisibility(View.INVISIBLE);
        subDragLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示字体设置
     *
     * @param style textStyle
     */
    public final void showFontSetting(TextStyle style) {
        // Returns early only when the panel is open for the same style object, compared by
        // reference. A different style rebuilds the panel.
        if (isFontSettingVisible() && currentTextStyle == style) {
            return;
        }
        dragLayout.hide();
        subDragLayout.hide();

        // The font fragment comes from an ARouter path with the style as a serializable extra and
        // replaces whatever is in the font_setting container.
        CustomFontFragment fontFragment = (CustomFontFragment) ARouter.getInstance().build("/custom/programme/programme").withSerializable("textStyle", style).navigation();
        getSupportFragmentManager().beginTransaction().replace(R.id.font_setting, fontFragment).commit();
        if (fontAnimator != null) {
            fontAnimator.cancel();
        }
        // Slides the panel up from its own height to 0 over 300 ms. It is made visible on start so
        // it does not appear before the slide.
        fontAnimator = ObjectAnimator.ofFloat(flFontSetting, "translationY", flFontSetting.getHeight(), 0);
        fontAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                flFontSetting.setVisibility(View.VISIBLE);
                subDragLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the slide ends, switches to page 1, the text page, if the pager still
                // exists.
                if (null != viewPager) viewPager.setCurrentItem(1, false);
            }
        });
        fontAnimator.setDuration(300);
        fontAnimator.start();
        // These tags are the state that isFontSettingVisible and the input dialog's onDismiss
        // read.
        flFontSetting.setTag("visible");
        subDragLayout.setTag("visible");

    }

    /**
     * Also subscribes to bus-posted materials. A model flagged as oversized only shows a toast.
     * The panel is hidden only when CustomView accepts the print.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addSticker(CustomerMaterialModel materialModel) {
        if (materialModel.isOver50M()) {
            ToastUtils.showShort("您上传的图片大小超过20MB");
            return;
        }
        if (customView.addPrint(mPresenter.buildMaterialPrint(materialModel))) {
            dragLayout.hide();
        }
    }

    /**
     * 关闭字体设置
     */
    public final void dismissFontSettingPanel(boolean isTab) {
        // Does nothing when the panel is already closed. isTab slides it down over 300 ms, while
        // false hides it at once. The tags are cleared immediately in both cases, so the panel
        // counts as closed even while it is still sliding.
        if (!isFontSettingVisible()) {
            return;
        }
        dragLayout.hide();
        if (fontAnimator != null) {
            fontAnimator.cancel();
        }
        if (isTab) {
            fontAnimator = ObjectAnimator.ofFloat(flFontSetting, "translationY", 0, flFontSetting.getHeight());
            fontAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    flFontSetting.setVisibility(View.INVISIBLE);
                    subDragLayout.setVisibility(View.INVISIBLE);
                }
            });
            fontAnimator.setDuration(300);
            fontAnimator.start();
        } else {
            flFontSetting.setVisibility(View.INVISIBLE);
            subDragLayout.setVisibility(View.INVISIBLE);
        }
        flFontSetting.setTag("");

        subDragLayout.setTag("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // 连接设计师
        if ("onConnectDesigner".equals(event)) {

            // Reports with the current spuParams, so the report carries whichever spuId was stored
            // last.
            ReportManager.reportWithData("15.63", spuParams);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(BusEvent busEvent) {
        // CUSTOM_SAVE_PIC_FINISH carries the postId as text in data, and parseInt throws on
        // anything that is not numeric. The keys are checked only for other codes.
        if (busEvent.getCode() == BusEvent.CUSTOM_SAVE_PIC_FINISH) {
            checkMergeAndSave(Integer.parseInt(busEvent.data));
        } else if ("addTextSticker".equals(busEvent.key)) {
            addTextSticker();
        } else if ("onTextStyleSetFinished".equals(busEvent.key)) {
            dismissFontSettingPanel(true);
        }
    }

    @Override
    public void onDestroy() {
        // Area views are released before the base class tears the activity down.
        customView.releaseAreaViews();
        super.onDestroy();
    }

    @Override
    public void hideLoading() {
        // Clears both the base loading state and this activity's popup, so callers only need this
        // one call.
        super.hideLoading();
        dismissLoadingPopup();
    }

    @Override
    public void showTempSolution() {
        findViewById(R.id.edit_next).setVisibility(View.INVISIBLE);
        View temp = findViewById(R.id.tempSolution);
        temp.setVisibility(View.VISIBLE);
        temp.setOnClickListener(v -> {
        });
    }

    @Override
    public void showLoadingPopup() {
        // A dismissed popup is replaced by a new builder result, and show is called only when it
        // is not already showing. Repeated calls therefore open at most one popup.
        if (loadingPopup == null || loadingPopup.isDismiss())
            loadingPopup = new XPopup.Builder(this).hasStatusBarShadow(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new CustomLoadingPopup(this));
        if (!(loadingPopup.isShow())) {
            loadingPopup.show();
        }
    }

    /**
     * Safe to call before any popup exists: it only acts when the field is set.
     */
    public void dismissLoadingPopup() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    /**
     * Loads the default font, reads the intent, then wires listeners. The NetErrorPopup retry
     * calls this again with null, which repeats all these steps and registers the listeners again.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        mPresenter.loadDefaultFont();
        initParamsFromIntent();
        initListener();
        // Schedules the service hint 3000 ms out only while SERVICE is false. The handler sets it
        // true, so the hint runs once per install.
        if (!SPUtils.getInstance().getBoolean("SERVICE", false))
            handler.sendEmptyMessageDelayed(1, 3000);


        // The title and content are pushed down by the status-bar height.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) titleLL.getLayoutParams();
        lp.topMargin = getHeadStatusHeight();
        titleLL.setLayoutParams(lp);

        contentFL.setPadding(0, getHeadStatusHeight(), 0, 0);

        // Deferred until after layout, because adjustDragLayoutHeights needs measured heights.
        dragLayout.post(() -> adjustDragLayoutHeights());
        dragLayout.setTranslationListener(v -> setDragTranslation(v));
        subDragLayout.setTranslationListener(v -> setSubDragTranslation(v));
        // Keeps the radio buttons in step with swipes. Checking a button fires the group listener
        // below, which hides the panels and sets the same page again.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) mTabGroup.getChildAt(position)).setChecked(true);
            }
        });
        // Every tab change first hides both drag panels. Only the text tab leaves the font panel
        // as it is; the others close it without animation.
        mTabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            dragLayout.hide();
            subDragLayout.hide();
            if (checkedId == R.id.material_rb) {
                dismissFontSettingPanel(false);
                viewPager.setCurrentItem(0, false);
                Map<String, String> param1 = new HashMap<>();
                param1.put("tideId", tideId);
                param1.put("tideSessionId", tideSessionId);
                ReportManager.reportWithData("15.53", param1);

            } else if (checkedId == R.id.text_rb) {
                viewPager.setCurrentItem(1, false);
                // Adds a new text sticker only when the font panel is closed, so returning to the
                // tab while editing text does not create another.
                if (!isFontSettingVisible()) {
                    addTextSticker();
                }
                ReportManager.report("15.52");
            } else if (checkedId == R.id.color_rb) {
                dismissFontSettingPanel(false);
                viewPager.setCurrentItem(2, false);
                ReportManager.report("15.54");
            } else if (checkedId == R.id.programme_rb) {
                dismissFontSettingPanel(false);
                viewPager.setCurrentItem(3, false);
                ReportManager.report("15.55");
            }
        });
        // CustomView's save start opens the loading popup, and a failure closes it through
        // hideLoading.
        customView.setSaveCustom(new CustomView.SaveCallback() {
            @Override
            public void onStart() {
                showLoadingPopup();
            }

            @Override
            public void onFailure() {
                hideLoading();
            }
        });

    }

    /**
     * 收集已选颜色并提交方案
     *
     * @param which int
     */
    public final void submitProgrammeColors(int which) {
        // which is passed through to generatePrint: the next button uses 0 and the back dialog
        // uses 1. The programme's colour list is cleared and rebuilt from the colour page (index
        // 2).
        Gson gson = new Gson();
        showLoadingPopup();
        CustomColorFragment fragment = (CustomColorFragment) fragments.get(2);
        mPresenter.getProgramme().getProgrammeColorInfos().clear();
        for (XClothesSpuColor color : fragment.getSelectedColors()) {
            // The Gson round trip copies fields with matching JSON names from the SPU colour into
            // a new ProgrammeColorInfo. spuColorId is then set explicitly.
            ProgrammeColorInfo programmeColorInfo = gson.fromJson(gson.toJson(color), ProgrammeColorInfo.class);
            programmeColorInfo.setSpuColorId(color.getSpuColorId());
            mPresenter.getProgramme().getProgrammeColorInfos().add(programmeColorInfo);

        }
        // If no colour is selected, or no sticker is placed below, a toast is shown and the popup
        // opened at the start is dismissed before returning.
        if (mPresenter.getProgramme().getProgrammeColorInfos() == null || mPresenter.getProgramme().getProgrammeColorInfos().size() == 0) {
            ToastUtils.showShort("您当前未选择颜色，需至少选择1款颜色");
            loadingPopup.dismiss();
            return;
        }

        if (customView.hasStickers()) {
            // Print generation only starts when at least one sticker exists.
            customView.generatePrint(mPresenter.getProgramme(), which);
        } else {
            ToastUtils.showShort("尚未选择图案，选择图案后下一步");
            loadingPopup.dismiss();
        }
    }

    @OnClick({R2.id.custom_back, R2.id.edit_next, R2.id.m_ll})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.edit_next) {
            Map<String, String> param = new HashMap<>();
            param.put("spuId", spuId);
            // Submission waits for the login observer. The bus post and the two reports below run
            // right away, whatever the login result.
            LoginService.getInstance().observe(this, new LoginObserver() {
                @Override
                public void onLoggedIn(boolean justLoggedIn) {
                    submitProgrammeColors(0);
                }
            }).login("15.72-2", param);
            BusEvent.post("finallyCreateProgramme");

            Map<String, String> param2 = new HashMap<>();
            param2.put("tideId", tideId);
            param2.put("tideSessionId", tideSessionId);
            ReportManager.reportWithData("54.23", param2);

            Map<String, String> param3 = new HashMap<>();
            param3.put("programmeId", programmeId);
            ReportManager.reportWithData("15.72-38", param3);
        } else if (viewId == R.id.custom_back) {
            onBackPressed();
        } else if (viewId == R.id.m_ll) {
            // Opens the web page with id "16" through the "/lightchain/webUrl" route.
            ARouter.getInstance().build("/lightchain/webUrl").withString("id", "16").navigation();
        }
    }

    public final boolean isFontSettingVisible() {
        // Matches only the literal "visible" stored by showFontSetting. dismissFontSettingPanel
        // resets the tag to "", and a null tag also means closed.
        return flFontSetting.getTag() == "visible";
    }

    public final void collapseServiceLayout() {
        // Shrinks the service button to 34 dp. expandServiceLayout widens it to 150 dp.
        ProgrammeEditActivity.this.animateViewWidth(cServiceLL, DensityUtils.dp2px(34));
    }

    @Override
    public void onBackPressed() {
        Gson json = new Gson();
        // A confirm sheet appears only when stickers exist and an area has been edited. Otherwise
        // back behaves normally.
        if (customView.hasStickers()) {
            if (customView.hasEditedArea()) {
                ConfirmBottomDialog confirmBottomDialog = new ConfirmBottomDialog(this);
                confirmBottomDialog.setListener(new BaseViewDialog.IntCallback() {
                    @Override
                    public void onItemClick(int param) {
                        // Choice 0 saves with which=1 and stays on screen until showMessage
                        // finishes it. Any other choice leaves without saving.
                        if (param == 0) {
                            submitProgrammeColors(1);
                        } else {
                            ProgrammeEditActivity.super.onBackPressed();
                        }
                    }
                });
                confirmBottomDialog.show();
                confirmBottomDialog.setTitle("返回后定制方案将被清空，是否保存？");
                confirmBottomDialog.setButtonTexts("保存至我的创意", "直接退出");
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent must be set before inject, so injection and initParamsFromIntent read the
        // new extras instead of the old ones.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        initParamsFromIntent();
    }

    public final void initParamsFromIntent() {
        // A deep-link URI's spuId replaces the injected one. If the URI has no such parameter,
        // spuId becomes null.
        Uri path = getIntent().getData();
        if (path != null) {
            spuId = path.getQueryParameter("spuId");
        }
        // Raw extras are handed to the presenter before the restore and load calls that follow.
        mPresenter.areaPrintsJson = getIntent().getStringExtra("areaDatas");
        mPresenter.spuColorId = getIntent().getStringExtra("spuColorId");
        mPresenter.restoreProgramme(suitClothesProgramme);
        if (reEdit) {
            // In re-edit mode nothing loads without a programmeId. In normal mode each id that is
            // present starts its own load.
            if (programmeId != null) mPresenter.loadProgrammeSpu(programmeId);
        } else {
            if (spuId != null) {
                mPresenter.loadSpuDetail(spuId);
                spuParams.put("spuId", spuId);
            }
            if (programmeId != null) mPresenter.loadProgramme(programmeId);
        }
    }

    public final void initListener() {
        zoomCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking zooms into the current area. Unchecking refreshes the stickers and
                // animates back to the custom area.
                if (isChecked) {
                    ReportManager.report("15.61");
                    zoomCurrentArea(true);
                } else {
                    clearEditSelection(true);
                }
            }
        });

        positionCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turns zoom on first when it is off, which fires the zoom listener above before
                // the view switch.
                if (!zoomCB.isChecked()) {
                    zoomCB.setChecked(!zoomCB.isChecked());
                }
                // 结束图层的焦点
                customView.getCurrentAreaView().getStickerLayout().clearFocus();

                // 显示定制外框还是显示效果图
                if (isChecked) {
                    ReportManager.report("15.59");
                    // Checked shows view 0 and unchecked shows view 1. The focus of the sticker
                    // layer is cleared before switching.
                    customView.setShowAreaView(0);
                } else {
                    ReportManager.report("15.60");
                    customView.setShowAreaView(1);
                }
            }
        });

        customView.setCustomListener(new CStickerListener() {
            @Override
            public void onImageLoaded(AreaView areaView) {
            }

            @Override
            public void onStickerCleared() {
                // Clearing a sticker opens the photo picker on the UI thread, because this
                // callback may arrive off it.
                ProgrammeEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pickPhotosForSticker();
                    }
                });
            }

            @Override
            public void onEditModeChanged(boolean isEdit) {
                // Leaving edit mode deselects stickers, and entering it refreshes them.
                if (!isEdit) {
                    ProgrammeEditActivity.this.customView.deselectStickers();
                } else {
                    ProgrammeEditActivity.this.customView.refreshStickers();
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                ProgrammeEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isLoading) {
                            showLoading();
                        } else {
                            hideLoading();
                        }
                    }
                });
            }

            @Override
            public void onAreaReady(AreaView area) {
                // Looks up the blocks by the area's print name. They are applied only when the
                // presenter has blocks for it.
                List<ClothesAreaBlock> clothesAreaBlock = mPresenter.getAreaBlocks(area.getAreaPrintInfo().getAreaName());
                if (customView != null && clothesAreaBlock != null)
                    customView.setAreaBlocks(area, clothesAreaBlock);
            }

            @Override
            public void onLoadError() {
                // Errors are ignored while the programme has no id, and while an error popup is
                // already showing, so only one is shown at a time.
                if (mPresenter.getProgramme().getId() == null)
                    return;
                if (netErrorPopup != null && netErrorPopup.isShow())
                    return;
                netErrorPopup = new XPopup.Builder(ProgrammeEditActivity.this)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .hasStatusBarShadow(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new NetErrorPopup(ProgrammeEditActivity.this, new NetErrorPopup.ActionListener() {
                            @Override
                            public void onRetry() {
                                // Retry re-runs the whole init sequence. Cancel closes the screen.
                                init(null);
                            }

                            @Override
                            public void onCancel() {
                                finish();
                            }
                        })).show();
            }

            @Override
            public void onTextStyleChanged(TextStyle currentStyle) {
            }

            @Override
            public void onStyleUpdated(TextStyle textStyle) {
                ProgrammeEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each style update is reported, then opens the text input dialog on the
                        // UI thread.
                        ReportManager.create("15.79").submit();
                        showTextInputFragment(textStyle);
                    }
                });
            }

            @Override
            public void onStickerSelected(CStickerListener.Status status, String qualityText, TextStyle textStyle) {
                ProgrammeEditActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null text style means an image sticker or no selection, which closes
                        // the font panel. A style opens it. currentTextStyle is updated after that
                        // call, so showFontSetting compares against the previous selection.
                        updateQualityTip(status, qualityText);
                        if (textStyle == null) {
                            dismissFontSettingPanel(false);
                        } else {
                            showFontSetting(textStyle);
                        }
                        currentTextStyle = textStyle;
                    }
                });
            }
        });
        cServiceLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the designer-service dialog for the current spuId and reports with
                // spuParams.
                new DesignerServiceDialog(ProgrammeEditActivity.this, spuId).show();
                ReportManager.reportWithData("15.62", spuParams);
            }
        });
    }

    public final void pickPhotosForSticker() {
        // Opens the album with a limit of one photo, using this app's file-provider authority.
        EasyPhotos.createAlbum(this, true, true, GlideImageLoader.getInstance()).setFileProviderAuthority("com.zaldatia.lightchain.fileprovider").setCount(1).start(new SelectCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                for (Photo p : resultPhotos) {
                    String path = p.path;
                    CustomerMaterialModel materialModel = new CustomerMaterialModel();
                    materialModel.setOriginalMaterialPath(path);
                    // 20 * 1024 * 1024 = 20,971,520 bytes. A photo at or above that is flagged,
                    // and addSticker then rejects it with a toast.
                    if (p.size >= 20 * 1024 * 1024) {
                        materialModel.setOver50M(true);
                    }
                    addSticker(materialModel);
                }
            }
        });
    }


    public final void clearEditSelection(boolean animate) {
        // Refreshes the stickers, then animates the current area view back to its custom area.
        customView.refreshStickers();
        customView.getCurrentAreaView().animateToCustomArea();
    }

    public final void expandServiceLayout() {
        animateViewWidth(cServiceLL, DensityUtils.dp2px(150));
    }

    /**
     * Animates from the current measured width to the target over 500 ms, writing the width into
     * the layout params on each frame. For example, collapsing from 150 dp at density 2 goes from
     * 300 px to 68 px.
     */
    public final void animateViewWidth(final View view, int width) {
        if (view == null) return;
        ValueAnimator animator = ValueAnimator.ofInt(view.getMeasuredWidth(), width);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = value;
                view.setLayoutParams(layoutParams);
            }
        });
        animator.setDuration(500);
        animator.start();
    }

    public final void zoomCurrentArea(boolean animate) {
        // Animates the current area view back to its area.
        customView.getCurrentAreaView().animateBackToArea();
    }

    /**
     * Reads the shared fragments list on every call, so the page count follows the list filled in
     * showSpuColor.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }


}
