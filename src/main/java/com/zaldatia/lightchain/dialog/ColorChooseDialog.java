/*
 * Lets the user pick a colour for a garment area, preview it, and return the choice along with an
 * uploaded snapshot. The base constructor binds the views, then initData checks the first colour,
 * tints the base image, fills a horizontal list, sizes the preview layers from the area's real and
 * customized dimensions, and loads the first print off the main thread as a sticker. The selected
 * index is shared by the list click handler, getColorNameAndId and the upload callback. Confirm
 * disables itself, renders the preview to a JPEG and uploads it; on success it hands the colour
 * and thumbnail URL to the listener and dismisses.
 */
package com.zaldatia.lightchain.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.google.gson.Gson;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.beans.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.custom.model.ColorSkuModel;
import com.zaldatia.lightchain.model.CustomClothesSpuDetailModel;
import com.zaldatia.lightchain.oss.FileUpload;
import com.zaldatia.lightchain.utils.ChangeSizeUtil;
import com.zaldatia.lightchain.utils.GlideUtils;
import com.zaldatia.xlibrary.utils.PictureUtil;
import com.zaldatia.lightchain.utils.SetSizeUtil;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerUtils;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 颜色选择器
 */

public class ColorChooseDialog extends BaseDialog {

    @BindView(R.id.tvChooseColorConfirm)
    TextView tvChooseColorConfirm;
    @BindView(R.id.imgChooseDitu)
    ImageView imgChooseDitu;
    @BindView(R.id.imgChooseChatu)
    ImageView imgChooseChatu;
    @BindView(R.id.rvChooseColor)
    RecyclerView rvChooseColor;
    @BindView(R.id.imgChooseShadowDitu)
    ImageView imgChooseShadowDitu;
    @BindView(R.id.allImage_rl)
    RelativeLayout allImageRl;
    @BindView(R.id.rlChooseShadow)
    StickerView rlChooseShadow;

    private ColorChooseAdapter adapter;
    /**
     * Index of the checked colour; it starts at 0, matching the item checked in initData.
     */
    private int selectedPosition;

    private List<CustomClothesSpuDetailModel.ClothesSpuColorsBean> clothesSpuColorsBeanList;
    private CustomIZedProgrammeDTOBean.ProgrammeAreaDTOListBean programmeAreaDTOListBean;
    private int spuId;

    ColorChooseDialogLinstener linstener;

    private Context context;

    public ColorChooseDialog(@NonNull Context context, int spuId, List<CustomClothesSpuDetailModel.ClothesSpuColorsBean> clothesSpuColorsBeanList, CustomIZedProgrammeDTOBean.ProgrammeAreaDTOListBean programmeAreaDTOListBean) {
        super(context, R.layout.dialog_color_choose);
        this.context = context;
        this.spuId = spuId;
        this.clothesSpuColorsBeanList = clothesSpuColorsBeanList;
        this.programmeAreaDTOListBean = programmeAreaDTOListBean;
        // Runs after super, so the views are bound and the fields above are set; init already ran
        // inside super before these assignments.
        initData();
    }

    /**
     * Full screen width, content height, bottom gravity and a transparent background; the base
     * cancel flags are not used.
     */
    @Override
    public void init(Context context) {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(attributes);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void initData() {
        // An empty list leaves confirm disabled, since getColorNameAndId and the upload callback
        // both read the list at selectedPosition. Color.parseColor throws on a string it cannot
        // parse, so each colour must be in a form it accepts, such as #RRGGBB.
        if (clothesSpuColorsBeanList.size() > 0) {
            clothesSpuColorsBeanList.get(0).setCheck(true);
            imgChooseDitu.setColorFilter(Color.parseColor(clothesSpuColorsBeanList.get(0).getSupporColor()));
        } else {
            tvChooseColorConfirm.setEnabled(false);
        }

        adapter = new ColorChooseAdapter(clothesSpuColorsBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvChooseColor.setLayoutManager(linearLayoutManager);
        rvChooseColor.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Unchecks the previous item only when a different one is tapped: with selection 0
                // and a tap on 2, item 0 is unchecked, item 2 checked and the index becomes 2.
                // notifyDataSetChanged rebinds every row so convert redraws both backgrounds.
                if (selectedPosition == -1 || selectedPosition == position) {
                    clothesSpuColorsBeanList.get(position).setCheck(true);
                } else {
                    clothesSpuColorsBeanList.get(selectedPosition).setCheck(false);
                    clothesSpuColorsBeanList.get(position).setCheck(true);
                }
                imgChooseDitu.setColorFilter(Color.parseColor(clothesSpuColorsBeanList.get(position).getSupporColor()));
                selectedPosition = position;
                adapter.notifyDataSetChanged();
            }
        });

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) allImageRl.getLayoutParams();
        // The preview container is fixed at 946 pixels high, and the same 946 goes to
        // getProportion so the scaled images fit it.
        layoutParams.height = 946;
        allImageRl.setLayoutParams(layoutParams);

        GlideUtils.loadNetPic(context, programmeAreaDTOListBean.getAreaImg(), imgChooseDitu);
        GlideUtils.loadNetPic(context, programmeAreaDTOListBean.getAreaShadowImg(), imgChooseShadowDitu);

        // 获取地图展示时的尺寸比例
        List<Integer> sizeList = SetSizeUtil.getProportion(context, programmeAreaDTOListBean.getRealWidth(), programmeAreaDTOListBean.getRealHeight(), 946);

        // 设置底图尺寸
        ChangeSizeUtil.relativeChangeSize(imgChooseDitu, sizeList.get(0), sizeList.get(1));
        // 设置阴影底图尺寸
        ChangeSizeUtil.relativeChangeSize(imgChooseShadowDitu, (sizeList.get(0)), (sizeList.get(1)));

        // The sticker view gets the same size as both image layers, using sizeList index 0 as
        // width and 1 as height, so the print overlay lines up with the garment image.
        ChangeSizeUtil.relativeChangeSize(rlChooseShadow, (sizeList.get(0)), (sizeList.get(1)));

        // 获取图片放大系数，用于计算X、Y轴
        SetSizeUtil.getEditSize(programmeAreaDTOListBean.getRealWidth(), sizeList.get(0), programmeAreaDTOListBean.getCustomizedWidth(), programmeAreaDTOListBean.getCustomizedHeight(), programmeAreaDTOListBean.getAeraxAxis(), programmeAreaDTOListBean.getAerayAxis());
        // 设置编辑框尺寸和自定义形状
        List<Integer> editSize = SetSizeUtil.getEditSize(programmeAreaDTOListBean.getRealHeight(), sizeList.get(1), programmeAreaDTOListBean.getCustomizedWidth(), programmeAreaDTOListBean.getCustomizedHeight(), programmeAreaDTOListBean.getAeraxAxis(), programmeAreaDTOListBean.getAerayAxis());
        // editSize is read as width, height, left margin and top margin. platScale maps
        // customized-area units to pixels: an edit width of 300 over a customized width of 600
        // gives 0.5.
        double platScale = (double) editSize.get(0) / programmeAreaDTOListBean.getCustomizedWidth();
        ChangeSizeUtil.relativeChangeSize(imgChooseChatu, editSize.get(0), editSize.get(1));

        ViewGroup.MarginLayoutParams editLps = (ViewGroup.MarginLayoutParams) imgChooseChatu.getLayoutParams();
        editLps.leftMargin = editSize.get(2);
        editLps.topMargin = editSize.get(3);
        imgChooseChatu.setLayoutParams(editLps);

        // Only the first print is shown, so the print list must not be empty. Its position is
        // scaled and shifted by the edit box margins: with scale 0.5, x of 100 and a left margin
        // of 40, newX is 90. Its size is scaled the same way.
        int newX = (int) (programmeAreaDTOListBean.getPrintsDTOList().get(0).getAeraxAxis() * platScale) + editSize.get(2);
        int newY = (int) (programmeAreaDTOListBean.getPrintsDTOList().get(0).getAerayAxis() * platScale + editSize.get(3));
        int newWidth = (int) (programmeAreaDTOListBean.getPrintsDTOList().get(0).getPrintsWidth() * platScale);
        int newHeight = (int) (programmeAreaDTOListBean.getPrintsDTOList().get(0).getPrintsHeight() * platScale);


        // Passes the edit box as left, top, right and bottom, where right and bottom are margin
        // plus size.
        rlChooseShadow.drawCanvas(editSize.get(2), editSize.get(3), editSize.get(2) + editSize.get(0), editSize.get(3) + editSize.get(1));

        float[] matrixFloat = programmeAreaDTOListBean.getPrintsDTOList().get(0).getMatrixFloat();
        programmeAreaDTOListBean.getPrintsDTOList().get(0).setMatrixFloat(matrixFloat);
        Matrix matrix = new Matrix();
        matrix.postTranslate(newX, newY);

        String path = programmeAreaDTOListBean.getPrintsDTOList().get(0).getPrintImgPath();
        // Glide's submit().get() blocks, so the image is fetched in doInBackground and the sticker
        // is added on the main thread in onPostExecute. A load error is printed and yields null,
        // which skips the sticker.
        new AsyncTask<Void, Void, Drawable>() {
            @Override
            protected Drawable doInBackground(Void... voids) {
                Drawable drawable = null;
                try {
                    drawable = Glide.with(getContext()).asDrawable().load(path).submit(newWidth, newHeight).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return drawable;
            }

            @Override
            protected void onPostExecute(Drawable drawable) {
                // A dialog dismissed meanwhile has its views unbound.
                if (drawable == null || rlChooseShadow == null) {
                    return;
                }
                DrawableSticker drawableSticker = new DrawableSticker(drawable, newWidth, newHeight);
                drawableSticker.setMatrix(matrix);
                rlChooseShadow.addSticker(drawableSticker, false);
                rlChooseShadow.setLocked(true);
            }
        }.execute();
    }

    /**
     * Copies the selected colour bean into a ColorSkuModel by writing it to JSON and reading it
     * back, so only fields with matching JSON names carry over.
     */
    public com.zaldatia.lightchain.custom.model.ColorSkuModel getColorNameAndId() {
        Gson gson = new Gson();
        String colorToJson = gson.toJson(clothesSpuColorsBeanList.get(selectedPosition));
        com.zaldatia.lightchain.custom.model.ColorSkuModel modelTwo = gson.fromJson(colorToJson, com.zaldatia.lightchain.custom.model.ColorSkuModel.class);
        return modelTwo;
    }

    private void uploadFile() {
        // Renders the preview container into a bitmap and saves it under a time-stamped name in
        // the app's external files directory before uploading.
        Bitmap bmpWatermark = PictureUtil.makingView2Bitmap(allImageRl);
        String path = context.getExternalFilesDir(null).getPath() + "/temp" + System.currentTimeMillis() + ".jpg";
        File file = StickerUtils.saveImageToGallery(path, bmpWatermark);
        FileUpload fileUpload = new FileUpload();
        fileUpload.setFileUploadinstener(new FileUpload.FileUploadinstener() {
            @Override
            public void onSuccess(String path) {
                Gson gson = new Gson();
                String colorToJson = gson.toJson(clothesSpuColorsBeanList.get(selectedPosition));
                com.zaldatia.lightchain.custom.model.ColorSkuModel modelTwo = gson.fromJson(colorToJson, com.zaldatia.lightchain.custom.model.ColorSkuModel.class);
                modelTwo.setThumbnailUrl(path);
                if (linstener != null) {
                    linstener.onConfirmLinstener(modelTwo);
                }
                file.delete();
                dismiss();
            }

            @Override
            public void onSuccess(Map<String, String> map) {
            }

            @Override
            public void onError(String message) {
                file.delete();
                tvChooseColorConfirm.setEnabled(true);
                ToastUtils.showShort(message);
            }
        });
        fileUpload.putFile(file.getAbsolutePath());
    }


    /**
     * 颜色添加
     */
    class ColorChooseAdapter extends BaseQuickAdapter<CustomClothesSpuDetailModel.ClothesSpuColorsBean, BaseViewHolder> {

        public ColorChooseAdapter(List<CustomClothesSpuDetailModel.ClothesSpuColorsBean> clothesSpuColorsBeanList) {
            super(R.layout.item_color_choose, clothesSpuColorsBeanList);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, CustomClothesSpuDetailModel.ClothesSpuColorsBean item) {
            RelativeLayout relativeLayout = helper.findView(R.id.rlCustom);
            if (item.isCheck()) {
                relativeLayout.setBackgroundResource(R.drawable.bg_f8f8f8_fillet25_stroke);
            } else {
                relativeLayout.setBackgroundResource(R.drawable.bg_f8f8f8_fillet25);
            }
            ImageView imgItemColor = helper.getView(R.id.imgItemColor);
            GradientDrawable background = (GradientDrawable) imgItemColor.getBackground().mutate();
            background.setColor(Color.parseColor(item.getSupporColor()));
            helper.setText(R.id.tvItemName, item.getColorName());
        }
    }


    @OnClick({R.id.tvChooseColorConfirm})
    public void onViewClicked() {
        // Stays disabled until the upload fails or the dialog is dismissed, so repeated taps do
        // not start several uploads.
        tvChooseColorConfirm.setEnabled(false);
        uploadFile();
    }

    public interface ColorChooseDialogLinstener {
        public void onConfirmLinstener(com.zaldatia.lightchain.custom.model.ColorSkuModel colorSkuModel);
    }


    public void setLinstener(ColorChooseDialogLinstener linstener) {
        this.linstener = linstener;
    }

    public ColorChooseDialogLinstener getLinstener() {
        return linstener;
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }
}
