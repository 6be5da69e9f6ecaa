/*
 * Lays out the editable blocks of an area once its image has been shown. It reads the displayed
 * size, derives the real-to-screen ratios, converts each block from real units to screen pixels,
 * and builds one sticker editor per block. It works on the AreaView reached through the target,
 * then redraws and reports onAreaReady. Blocks and craft limits are converted in place, so every
 * run divides the stored values again.
 */
package com.zaldatia.lightchain.custom.widget;

import com.zaldatia.lightchain.custom.model.spu.SpuAreaBlock;
import app.custom.stickeredit.StickerEditor;

public class BlockLayoutTask implements Runnable {
    public final AreaImageTarget target;

    public BlockLayoutTask(AreaImageTarget target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.areaView.getImgDisplaySize();
        // The ratios must come after getImgDisplaySize, which sets the displayed size they divide
        // by.
        target.areaView.widthScale = target.areaView.widthRatio(target.areaView.areaPrintInfo.getRealWidth());
        target.areaView.heightScale = target.areaView.heightRatio(target.areaView.areaPrintInfo.getRealHeight());
        if (target.areaView.areaPrintInfo.getCustomizedSettings() != null && target.areaView.areaPrintInfo.getCustomizedSettings().getAreaBlockList() != null) {
            boolean craftScaled = false;
            for (SpuAreaBlock spuAreaBlock : target.areaView.areaPrintInfo.getCustomizedSettings().getAreaBlockList()) {
                if (spuAreaBlock.getCustomizedWidth() != null) {
                    // Converts real units to screen pixels: an aeraxAxis of 1000 with widthScale
                    // 10 becomes 100.
                    spuAreaBlock.setCustomizedWidth((int) (spuAreaBlock.getCustomizedWidth() / target.areaView.widthScale));
                }
                if (spuAreaBlock.getCustomizedHeight() != null) {
                    spuAreaBlock.setCustomizedHeight((int) (spuAreaBlock.getCustomizedHeight() / target.areaView.heightScale));
                }
                spuAreaBlock.setAeraxAxis((int) (spuAreaBlock.getAeraxAxis() / target.areaView.widthScale));
                spuAreaBlock.setAerayAxis((int) (spuAreaBlock.getAerayAxis() / target.areaView.heightScale));
                // The offsets centre the displayed image in the measured view: a width of 400 with
                // an areaWidth of 300 gives 50.
                StickerEditor stickerEditor = new StickerEditor(target.areaView.context, target.blocks.size(), spuAreaBlock
                        , (target.areaView.getMeasuredWidth() - target.areaView.areaWidth) / 2
                        , (target.areaView.getMeasuredHeight() - target.areaView.areaHeight) / 2);
                // A missing or zero customised width or height makes the block non-editable.
                if (spuAreaBlock.getCustomizedWidth() == null || spuAreaBlock.getCustomizedHeight() == null || spuAreaBlock.getCustomizedHeight() == 0 || spuAreaBlock.getCustomizedWidth() == 0) {
                    //不能定制
                    stickerEditor.setEnabled(false);
                }
                // The minimum sticker size is 30 real units per side, converted to pixels.
                stickerEditor.setMinSize(30f / target.areaView.widthScale, 30f / target.areaView.heightScale);
                // The default craft info is one object shared by every block, so it is converted
                // only on the first block.
                if (!craftScaled && target.areaView.areaPrintInfo.getDefaultCraftInfo() != null) {
                    craftScaled = true;
                    target.areaView.areaPrintInfo.getDefaultCraftInfo().setLimitHeight((int) (target.areaView.areaPrintInfo.getDefaultCraftInfo().getLimitHeight() / target.areaView.heightScale));
                    target.areaView.areaPrintInfo.getDefaultCraftInfo().setLimitWidth((int) (target.areaView.areaPrintInfo.getDefaultCraftInfo().getLimitWidth() / target.areaView.widthScale));

                }
                stickerEditor.setCraftArea(target.areaView.areaPrintInfo.getDefaultCraftInfo());

                if (target.areaView.areaPrintInfo.getSupportPrints() != null) {
                    stickerEditor.setMaxCount(target.areaView.areaPrintInfo.getSupportPrints());
                }
                stickerEditor.setReadOnly(target.areaView.readOnly);
                target.areaView.stickerLayout.addSticker(stickerEditor);
            }
        }
        target.areaView.stickerLayout.invalidate();
        if (target.areaView.stickerListener != null) {
            target.areaView.stickerListener.onAreaReady(target.areaView);
        }
    }

}
