/*
 * Extends SpuArea with a cover image, the list of print blocks and a validity flag for one
 * printable clothes area.
 */
package com.zaldatia.lightchain.custom.model.clothes;

import com.zaldatia.lightchain.base.model.spu.SpuArea;

import java.util.List;

/**
 * 服装区域打印信息
 */
public class ClothesAreaPrintInfo extends SpuArea {
    //区域封面
    private String areaThumbnailImg;
    //打印区域块
    private List<ClothesAreaBlock> clothesSpuAreaBlocks;
    //打印区域失效标记，"0" 表示有效
    private String areaExpireFlag = "0";

    public String getAreaThumbnailImg() {
        return areaThumbnailImg;
    }

    /**
     * Returns null until set, because this list has no default, unlike the lists inside each
     * block.
     */
    public List<ClothesAreaBlock> getClothesSpuAreaBlocks() {
        return clothesSpuAreaBlocks;
    }

    /**
     * Example: the default "0" gives false (valid), "1" gives true and null gives true; this class
     * has no setter for the flag.
     */
    public boolean isAreaExpire() {
        //为null或者不为0，则失效
        return areaExpireFlag == null || !"0".equals(areaExpireFlag);
    }

    public void setAreaThumbnailImg(String areaThumbnailImg) {
        this.areaThumbnailImg = areaThumbnailImg;
    }

    public void setClothesSpuAreaBlocks(List<ClothesAreaBlock> clothesSpuAreaBlocks) {
        this.clothesSpuAreaBlocks = clothesSpuAreaBlocks;
    }
}
