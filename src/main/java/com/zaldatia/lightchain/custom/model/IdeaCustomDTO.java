/*
 * Holds one customized design as a mutable bean: a list of active elements, a list of disabled
 * elements, an OgSpuDTO with the item's ids, price, status and thumbnails, and two prices kept as
 * text. The nested CustomEleDTO carries each element's placement (size, offsets, rotation, mirror
 * flags) and its font and craft references. Getters return the stored lists and objects
 * themselves, so a caller that adds to getOgEles() changes this instance. Setters likewise keep
 * the caller's reference without copying. Every @NotNull field starts filled and its setter
 * rejects null, so those getters never return null.
 */
package com.zaldatia.lightchain.custom.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IdeaCustomDTO {
    /**
     * Kept apart from ogEles. Both start as empty ArrayLists and cannot be set to null, so either
     * getter can be iterated without a null check.
     */
    @NotNull
    private ArrayList<CustomEleDTO> disabledOgEles = new ArrayList();
    /**
     * Nullable text with no default, unlike totalPrice, so null here means no discounted price was
     * set. The value is neither parsed nor compared with totalPrice in this class.
     */
    @Nullable
    private String discountedPrice;
    /**
     * Elements added through getOgEles() land directly in this list, because the getter returns it
     * by reference.
     */
    @NotNull
    private ArrayList<CustomEleDTO> ogEles = new ArrayList();
    @Nullable
    private String ogId;
    /**
     * Starts as a fresh OgSpuDTO, so callers can fill its fields through getOgSpu() without
     * creating one first.
     */
    @NotNull
    private OgSpuDTO ogSpu = new OgSpuDTO();
    /**
     * Starts as the text "0" and can never become null. It stays a string and is never converted
     * to a number here.
     */
    @NotNull
    private String totalPrice = "0";

    @NotNull
    public final ArrayList<CustomEleDTO> getDisabledOgEles() {
        return this.disabledOgEles;
    }

    @Nullable
    public final String getDiscountedPrice() {
        return this.discountedPrice;
    }

    @NotNull
    public final ArrayList<CustomEleDTO> getOgEles() {
        return this.ogEles;
    }

    @Nullable
    public final String getOgId() {
        return this.ogId;
    }

    @NotNull
    public final OgSpuDTO getOgSpu() {
        return this.ogSpu;
    }

    @NotNull
    public final String getTotalPrice() {
        return this.totalPrice;
    }

    public final void setDisabledOgEles(@NotNull ArrayList<CustomEleDTO> disabledOgEles) {
        // Throws at once on null, so getDisabledOgEles() keeps its @NotNull contract. The list
        // passed in is stored as is, so later changes the caller makes to it show up here.
        Intrinsics.checkNotNullParameter(disabledOgEles, "<set-?>");
        this.disabledOgEles = disabledOgEles;
    }

    public final void setDiscountedPrice(@Nullable String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public final void setOgEles(@NotNull ArrayList<CustomEleDTO> ogEles) {
        // Same null rejection as the other list setter. Replacing the list drops every element
        // added to the previous one through the getter.
        Intrinsics.checkNotNullParameter(ogEles, "<set-?>");
        this.ogEles = ogEles;
    }

    public final void setOgId(@Nullable String ogId) {
        this.ogId = ogId;
    }

    public final void setOgSpu(@NotNull OgSpuDTO ogSpu) {
        // Throws on null, so getOgSpu() can always be dereferenced. The previous OgSpuDTO is
        // discarded, not merged.
        Intrinsics.checkNotNullParameter(ogSpu, "<set-?>");
        this.ogSpu = ogSpu;
    }

    public final void setTotalPrice(@NotNull String totalPrice) {
        // Rejects null but accepts any text, including an empty string. No numeric format is
        // checked.
        Intrinsics.checkNotNullParameter(totalPrice, "<set-?>");
        this.totalPrice = totalPrice;
    }

    /**
     * One element of the design, adding its own fields to those of BaseEleModel. Primitive fields
     * (eleWidth, eleHeight, rotation and the two reverse flags) read 0 when never set. The boxed
     * Integer fields offsetX, offsetY, ogTypeCode and sorted read null, so a caller can tell an
     * unset offset from an offset of 0.
     */
    public static final class CustomEleDTO extends BaseEleModel {
        @Nullable
        private String clothesCzareaId;
        @Nullable
        private String craftLayerKey;
        @Nullable
        private String craftUno;
        @Nullable
        private String czblockName;
        /**
         * Width and height are plain ints with no bounds check, so 0 or negative values are stored
         * unchanged.
         */
        private int eleHeight;
        @Nullable
        private String eleUno;
        private int eleWidth;
        @Nullable
        private String extra;
        @Nullable
        private String fontColor;
        @Nullable
        private String fontColorId;
        @Nullable
        private String fontId;
        @Nullable
        private String fontUrl;
        /**
         * The mirror flags are ints, not booleans, and their getters keep the int type, so callers
         * compare them against a number. No range is enforced.
         */
        private int isHorizontalReverse;
        private int isVerticalReverse;
        @Nullable
        private Integer offsetX;
        @Nullable
        private Integer offsetY;
        @Nullable
        private Integer ogTypeCode;
        /**
         * A float defaulting to 0. No unit or range is enforced here.
         */
        private float rotation;
        /**
         * Nullable order value. Nothing in this class reorders ogEles or disabledOgEles by it.
         */
        @Nullable
        private Integer sorted;

        @Nullable
        public final String getClothesCzareaId() {
            return this.clothesCzareaId;
        }

        @Nullable
        public final String getCraftLayerKey() {
            return this.craftLayerKey;
        }

        @Nullable
        public final String getCraftUno() {
            return this.craftUno;
        }

        @Nullable
        public final String getCzblockName() {
            return this.czblockName;
        }

        public final int getEleHeight() {
            return this.eleHeight;
        }

        @Nullable
        public final String getEleUno() {
            return this.eleUno;
        }

        public final int getEleWidth() {
            return this.eleWidth;
        }

        @Nullable
        public final String getExtra() {
            return this.extra;
        }

        @Nullable
        public final String getFontColor() {
            return this.fontColor;
        }

        @Nullable
        public final String getFontColorId() {
            return this.fontColorId;
        }

        @Nullable
        public final String getFontId() {
            return this.fontId;
        }

        @Nullable
        public final String getFontUrl() {
            return this.fontUrl;
        }

        @Nullable
        public final Integer getOffsetX() {
            return this.offsetX;
        }

        @Nullable
        public final Integer getOffsetY() {
            return this.offsetY;
        }

        @Nullable
        public final Integer getOgTypeCode() {
            return this.ogTypeCode;
        }

        public final float getRotation() {
            return this.rotation;
        }

        @Nullable
        public final Integer getSorted() {
            return this.sorted;
        }

        /**
         * Named like a boolean getter but returns the stored int unchanged. It pairs with
         * setHorizontalReverse, which writes the same field.
         */
        public final int isHorizontalReverse() {
            return this.isHorizontalReverse;
        }

        public final int isVerticalReverse() {
            return this.isVerticalReverse;
        }

        public final void setClothesCzareaId(@Nullable String clothesCzareaId) {
            this.clothesCzareaId = clothesCzareaId;
        }

        public final void setCraftLayerKey(@Nullable String craftLayerKey) {
            this.craftLayerKey = craftLayerKey;
        }

        public final void setCraftUno(@Nullable String craftUno) {
            this.craftUno = craftUno;
        }

        public final void setCzblockName(@Nullable String czblockName) {
            this.czblockName = czblockName;
        }

        public final void setEleHeight(int eleHeight) {
            this.eleHeight = eleHeight;
        }

        public final void setEleUno(@Nullable String eleUno) {
            this.eleUno = eleUno;
        }

        public final void setEleWidth(int eleWidth) {
            this.eleWidth = eleWidth;
        }

        public final void setExtra(@Nullable String extra) {
            this.extra = extra;
        }

        public final void setFontColor(@Nullable String fontColor) {
            this.fontColor = fontColor;
        }

        public final void setFontColorId(@Nullable String fontColorId) {
            this.fontColorId = fontColorId;
        }

        public final void setFontId(@Nullable String fontId) {
            this.fontId = fontId;
        }

        public final void setFontUrl(@Nullable String fontUrl) {
            this.fontUrl = fontUrl;
        }

        public final void setHorizontalReverse(int isHorizontalReverse) {
            this.isHorizontalReverse = isHorizontalReverse;
        }

        public final void setOffsetX(@Nullable Integer offsetX) {
            this.offsetX = offsetX;
        }

        public final void setOffsetY(@Nullable Integer offsetY) {
            this.offsetY = offsetY;
        }

        public final void setOgTypeCode(@Nullable Integer ogTypeCode) {
            this.ogTypeCode = ogTypeCode;
        }

        public final void setRotation(float rotation) {
            this.rotation = rotation;
        }

        public final void setSorted(@Nullable Integer sorted) {
            this.sorted = sorted;
        }

        public final void setVerticalReverse(int isVerticalReverse) {
            this.isVerticalReverse = isVerticalReverse;
        }
    }

    /**
     * Item data for the design. Price, ids and name start null, and spuStatus starts at 1.
     * spuThumbnails starts as an empty mutable list, which getSpuThumbnails() returns by
     * reference.
     */
    public static final class OgSpuDTO {
        @Nullable
        private String price;
        @Nullable
        private String skuId;
        @Nullable
        private String spuColorId;
        @Nullable
        private String spuId;
        @Nullable
        private String spuName;
        /**
         * Defaults to 1 until setSpuStatus is called. Any int is accepted.
         */
        private int spuStatus = 1;
        @NotNull
        private ArrayList<String> spuThumbnails = new ArrayList();

        @Nullable
        public final String getPrice() {
            return this.price;
        }

        @Nullable
        public final String getSkuId() {
            return this.skuId;
        }

        @Nullable
        public final String getSpuColorId() {
            return this.spuColorId;
        }

        @Nullable
        public final String getSpuId() {
            return this.spuId;
        }

        @Nullable
        public final String getSpuName() {
            return this.spuName;
        }

        public final int getSpuStatus() {
            return this.spuStatus;
        }

        @NotNull
        public final ArrayList<String> getSpuThumbnails() {
            return this.spuThumbnails;
        }

        public final void setPrice(@Nullable String price) {
            this.price = price;
        }

        public final void setSkuId(@Nullable String skuId) {
            this.skuId = skuId;
        }

        public final void setSpuColorId(@Nullable String spuColorId) {
            this.spuColorId = spuColorId;
        }

        public final void setSpuId(@Nullable String spuId) {
            this.spuId = spuId;
        }

        public final void setSpuName(@Nullable String spuName) {
            this.spuName = spuName;
        }

        public final void setSpuStatus(int spuStatus) {
            this.spuStatus = spuStatus;
        }

        public final void setSpuThumbnails(@NotNull ArrayList<String> spuThumbnails) {
            // Throws on null, so getSpuThumbnails() can always be iterated. The caller's list is
            // kept, not copied.
            Intrinsics.checkNotNullParameter(spuThumbnails, "<set-?>");
            this.spuThumbnails = spuThumbnails;
        }
    }
}
