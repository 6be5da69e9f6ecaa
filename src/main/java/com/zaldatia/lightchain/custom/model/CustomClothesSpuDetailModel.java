/*
 * Describes one clothing SPU as parsed from JSON by Gson, with its sizes, print areas, colours,
 * coefficients and dynamic entries held in nested lists. objectFromData is the entry point: Gson
 * fills fields by their names, public or private, so most accessors read back what the JSON
 * supplied. A few getters reshape data on the way out: the one-order flag becomes a boolean, the
 * one-piece price gets a fallback and passes through BigDecimalUtils, and each colour turns its
 * label text into an Android colour int. Several getters read fields under other names, so a
 * getter name is not always the JSON key.
 */
package com.zaldatia.lightchain.custom.model;

import android.graphics.Color;

import com.google.gson.Gson;
import com.zaldatia.xlibrary.utils.BigDecimalUtils;

import java.io.Serializable;
import java.util.List;

public class CustomClothesSpuDetailModel {

    private int categoryId;
    private String categoryName;
    /**
     * Public, like the other non-private fields here, so callers can read or replace it directly
     * as well as through the getter.
     */
    public List<ClothesDynamicVOModel> dynamicVOS;
    private String createTime;
    private String createUser;
    private String id;
    private int isDeleted;
    private int isSupportOneOrder;
    private int stockNumber;
    private int supportColorCount;
    private double proofFeeAmount;
    /**
     * Read by getSupportOrderCount, not by getOrderCount, which reads orderCount instead.
     */
    public String minOrderCount;
    public String orderCount;
    public String sendDay;
    private String onePiecePrice;
    private String spuUprice;
    public List<String> spuIntroImgs;
    private List<SpuSizeBean> spuSizes;
    public List<ClothesSpuAreaVOSBean> clothesSpuAreaVOS;
    private String skuId;
    private String spuIntro;
    private String spuImg;
    private String supportSize;
    private String spuName;
    private String stereotypes;
    private int sort;
    private List<CustomizedSpuCoefficientModel> spuCoefficients;
    private int status;
    private String updateTime;
    private String updateUser;
    private List<ClothesSpuColorsBean> clothesSpuColors;
    private int warnLevel;
    private String warnLevelValue;

    /**
     * Builds a fresh Gson for each call; JSON that does not fit this shape makes fromJson throw,
     * while a null or empty string makes it return null rather than an object.
     */
    public static CustomClothesSpuDetailModel objectFromData(String str) {

        return new Gson().fromJson(str, CustomClothesSpuDetailModel.class);
    }

    public int getCategoryId() {
        return categoryId;
    }

    public List<ClothesSpuAreaVOSBean> getClothesSpuAreaVOS() {
        return clothesSpuAreaVOS;
    }

    public List<ClothesSpuColorsBean> getClothesSpuColors() {
        return clothesSpuColors;
    }

    public List<ClothesDynamicVOModel> getDynamicVOS() {
        return dynamicVOS;
    }

    public String getId() {
        return id;
    }

    /**
     * Only the code 1 gives true; 0, which is also the value when the JSON omits the key, and any
     * other number give false.
     */
    public boolean getIsSupportOneOrder() {
        return isSupportOneOrder == 1;
    }

    /**
     * Returns the literal "0.00" when the field is null; otherwise the string goes through
     * BigDecimalUtils.mul with a factor of 1 and a scale of 2, matching the two decimals of that
     * fallback.
     */
    public String getOnePiecePrice() {
        if (onePiecePrice == null) {
            return "0.00";
        }
        return BigDecimalUtils.mul(onePiecePrice, "1", 2);
    }

    public String getOrderCount() {
        return orderCount;
    }

    /**
     * Returns proofFeeAmount under a shorter name; a missing value reads as 0.0.
     */
    public double getProofFee() {
        return proofFeeAmount;
    }

    public String getSendDay() {
        return sendDay;
    }

    public List<CustomizedSpuCoefficientModel> getSpuCoefficients() {
        return spuCoefficients;
    }

    /** The SPU's one-line description (the old garment list shows it). */
    private String spuBrief;

    public String getSpuBrief() {
        return spuBrief;
    }

    public String getSpuImg() {
        return spuImg;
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

    /**
     * Reads spuUprice, so the JSON key is spuUprice even though the getter says SpuPrice.
     */
    public String getSpuPrice() {
        return spuUprice;
    }

    public int getSupportColorCount() {
        return supportColorCount;
    }

    /**
     * Same value as getSupportColorCount; both read supportColorCount.
     */
    public int getSupportColorNumber() {
        return supportColorCount;
    }

    public String getSupportOrderCount() {
        return minOrderCount;
    }

    public String getSupportSize() {
        return supportSize;
    }

    /**
     * The only setter for the outer fields; it stores the given list reference and replaces
     * whatever Gson parsed.
     */
    public void setSpuSizes(List<SpuSizeBean> spuSizes) {
        this.spuSizes = spuSizes;
    }

    /**
     * One colour option of the SPU. Gson fills it for each entry in clothesSpuColors, and
     * objectFromData parses a single colour on its own.
     */
    public static class ClothesSpuColorsBean implements Serializable {

        private String colorName;
        private String createTime;
        private String createUser;
        private String id;
        private String internalColor;
        private int isDeleted;
        private String otherName;
        private int sort;
        private int spuId;
        private int status;
        private String supporColor;
        private String updateTime;
        private String updateUser;
        /**
         * Starts false unless the JSON carries a check key, and afterwards changes only through
         * setCheck.
         */
        private boolean check;    //是否选中色彩风格
        private String labelColor;

        public static ClothesSpuColorsBean objectFromData(String str) {

            return new Gson().fromJson(str, ClothesSpuColorsBean.class);
        }

        public String getColorName() {
            return colorName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getId() {
            return id;
        }

        public String getInternalColor() {
            return internalColor;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        // labelColor is "r,g,b,a"; white when missing or malformed
        public int getLabelColor() {
            if(labelColor==null){
                return 0xFFFFFFFF;
            }

            // String.split drops trailing empty parts, so "255,0,0," yields three parts and falls
            // back to white below.
            String[] split = labelColor.split(",");

            if(split.length!=4){
                return 0xFFFFFFFF;
            }

            // Color.argb takes alpha first, so the fourth part moves to the front: "255,0,0,128"
            // gives argb(128, 255, 0, 0), a half-transparent red. Integer.parseInt accepts no
            // spaces, so "255, 0, 0, 255" throws NumberFormatException instead of returning white.
            return Color.argb(Integer.parseInt(split[3]), Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        }

        public String getOtherName() {
            return otherName;
        }

        public int getSort() {
            return sort;
        }

        public int getSpuId() {
            return spuId;
        }

        public int getStatus() {
            return status;
        }

        public String getSupporColor() {
            return supporColor;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInternalColor(String internalColor) {
            this.internalColor = internalColor;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setOtherName(String otherName) {
            this.otherName = otherName;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSpuId(int spuId) {
            this.spuId = spuId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSupporColor(String supporColor) {
            this.supporColor = supporColor;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }

}
