package com.zaldatia.lightchain.base.model.spu;

import java.util.List;

/**
 * 衣服部位打印信息
 */
public class AreaPrintInfo extends SpuArea {

    /**
     * Extends SpuArea with the area's print blocks and a thumbnail image. The fixed
     * serialVersionUID keeps serialized forms compatible as long as the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    private List<SpuAreaBlock> clothesSpuAreaBlocks;

    private String areaThumbnailImg;

    public String getAreaThumbnailImg() {
        return areaThumbnailImg;
    }

    public List<SpuAreaBlock> getClothesSpuAreaBlocks() {
        return clothesSpuAreaBlocks;
    }

    public void setAreaThumbnailImg(String areaThumbnailImg) {
        this.areaThumbnailImg = areaThumbnailImg;
    }

    public void setClothesSpuAreaBlocks(List<SpuAreaBlock> clothesSpuAreaBlocks) {
        this.clothesSpuAreaBlocks = clothesSpuAreaBlocks;
    }
}
