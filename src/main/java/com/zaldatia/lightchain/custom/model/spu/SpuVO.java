/*
 * Holds one SPU as shown in lists and detail screens: its name, texts, images, pricing and order
 * figures, plus nested sizes, colours and area settings. The area list leads on through SpuAreaVO
 * and CustomizedSetting down to SpuAreaBlock, which gives each area's block sizes. Private fields
 * have getters but no setters, while the public list fields and orderCount can also be assigned
 * directly.
 */
package com.zaldatia.lightchain.custom.model.spu;

import com.zaldatia.lightchain.custom.model.ClothesDynamicVOModel;
import com.zaldatia.lightchain.custom.model.ClothesSpuColor;
import com.zaldatia.lightchain.custom.model.SpuSizeBean;

import java.util.List;

public class SpuVO {
    private String id;
    private String clothesUno;
    private String spuName;
    private String spuIntro;
    private String spuImg;
    private Integer categoryId;
    /**
     * The size count is a String, while the colour count further down is an Integer. Callers must
     * parse the size count themselves.
     */
    private String supportSizeCount;

    /**
     * Price values here and in onePiecePrice and proofFeeAmount are kept as Strings. Nothing in
     * this class parses or formats them.
     */
    private String spuUprice;

    /**
     * Public fields can be read and written directly, bypassing the getters.
     */
    public List<String> spuImgs;
    public String orderCount;
    /**
     * An Integer rather than a boolean, so it may be null as well as holding a number.
     */
    private Integer isSupportOneOrder;
    private String onePiecePrice;
    public List<String> spuIntroImgs;
    public List<String> showLabels;
    private Integer sendDay;
    private Integer minOrderCount;
    private String proofFeeAmount;
    private Integer sort;
    public List<ClothesDynamicVOModel> dynamicVOS;
    public List<SpuSizeBean> spuSizes;
    private List<ClothesSpuColor> clothesSpuColors;
    /**
     * Each entry carries its own customized settings, which is how per-area block sizes reach
     * callers of an SPU.
     */
    private List<SpuAreaVO> clothesSpuAreaVOS;
    private Integer supportColorCount;

    public Integer getCategoryId() {
        return categoryId;
    }

    public List<SpuAreaVO> getClothesSpuAreaVOS() {
        return clothesSpuAreaVOS;
    }

    public List<ClothesSpuColor> getClothesSpuColors() {
        return clothesSpuColors;
    }

    public String getClothesUno() {
        return clothesUno;
    }

    public List<ClothesDynamicVOModel> getDynamicVOS() {
        return dynamicVOS;
    }

    public String getId() {
        return id;
    }

    public Integer getIsSupportOneOrder() {
        return isSupportOneOrder;
    }

    public Integer getMinOrderCount() {
        return minOrderCount;
    }

    public String getOnePiecePrice() {
        return onePiecePrice;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getProofFeeAmount() {
        return proofFeeAmount;
    }

    public Integer getSendDay() {
        return sendDay;
    }

    public List<String> getShowLabels() {
        return showLabels;
    }

    public Integer getSort() {
        return sort;
    }

    public String getSpuImg() {
        return spuImg;
    }

    public List<String> getSpuImgs() {
        return spuImgs;
    }

    public String getSpuIntro() {
        return spuIntro;
    }

    public List<String> getSpuIntroImgs() {
        return spuIntroImgs;
    }

    public String getSpuName() {
        return spuName;
    }

    public List<SpuSizeBean> getSpuSizes() {
        return spuSizes;
    }

    public String getSpuUprice() {
        return spuUprice;
    }

    public Integer getSupportColorCount() {
        return supportColorCount;
    }

    public String getSupportSizeCount() {
        return supportSizeCount;
    }
}
