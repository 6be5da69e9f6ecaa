/*
 * Holds a hang tag's options as parsed from JSON. Gson fills the outer model's four lists and
 * colorId, and turns each list element into one of the nested beans by matching JSON keys to field
 * names, since no field carries a name annotation. Every class here also has its own
 * objectFromData, so a single element can be parsed from a JSON fragment without the outer
 * wrapper. MaterialListBean nests a typed list of HangtagSkuVOListBean, while the List<?> fields
 * stay untyped. AreaListBean and SizeListBean also carry flags and objects that their setters can
 * change after parsing.
 */
package com.zaldatia.lightchain.model;

import com.google.gson.Gson;
import com.xiaopo.flying.sticker.DrawableSticker;

import java.util.List;

/**
 * Each list getter returns null, not an empty list, when its key is absent from the JSON, so code
 * that iterates over getSizeList() or the other lists must check for null first.
 */
public class HangTagSpuInfoModel {

    /**
     * Gson keeps the element order of the JSON array; nothing in this model sorts by the beans'
     * sort fields.
     */
    private List<SizeListBean> sizeList;
    private List<MaterialListBean> materialList;
    private List<AreaListBean> areaList;
    private List<ColorListBean> colorList;
    /**
     * Read from a top-level colorId key if present, otherwise null until setColorId is called; it
     * is a separate field from the colorId on each AreaListBean, and nothing here keeps the two in
     * step.
     */
    private String colorId;

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    /**
     * Builds a fresh Gson on every call and binds by field name; for example
     * {"colorId":"5","sizeList":[{"id":3}]} yields colorId "5" and one SizeListBean whose id is 3
     * and whose other int fields are 0. A null argument returns null, and malformed JSON throws
     * Gson's JsonSyntaxException.
     */
    public static HangTagSpuInfoModel objectFromData(String str) {

        return new Gson().fromJson(str, HangTagSpuInfoModel.class);
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this model.
     */
    public List<SizeListBean> getSizeList() {
        return sizeList;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here.
     */
    public void setSizeList(List<SizeListBean> sizeList) {
        this.sizeList = sizeList;
    }

    public List<MaterialListBean> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<MaterialListBean> materialList) {
        this.materialList = materialList;
    }

    public List<AreaListBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AreaListBean> areaList) {
        this.areaList = areaList;
    }

    public List<ColorListBean> getColorList() {
        return colorList;
    }

    public void setColorList(List<ColorListBean> colorList) {
        this.colorList = colorList;
    }

    /**
     * One size option; unlike HangtagSkuVOListBean it has a choose flag and no subscription field,
     * so the two are not interchangeable even though most of their fields share names.
     */
    public static class SizeListBean {

        /**
         * Int fields such as id, status, isDeleted and tagSizeId default to 0 when their key is
         * missing, so a stored 0 cannot be told apart from an absent value.
         */
        private int id;
        private String createUser;
        private String createTime;
        private String updateUser;
        private String updateTime;
        private int status;
        private int isDeleted;
        private int tagSpuId;
        private int tagSizeId;
        private String skuImg;
        private int sort;
        /**
         * Width and height are stored exactly as parsed or set; nothing here checks that they are
         * positive.
         */
        private int tagSizeWidth;
        private int tagSizeHeight;
        private String spu;
        private String spuImg;
        private String usableArea;
        /**
         * False after parsing unless the JSON has a choose key; isChoose and setChoose read and
         * change it on this instance only.
         */
        private boolean choose;
        /**
         * Because these lists are untyped, Gson fills them with its generic values: JSON objects
         * become maps, numbers become Double and arrays become lists, so code reading them must
         * cast accordingly.
         */
        private List<?> hangtagCostRegions;
        private List<?> hangtagAreas;

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        /**
         * Parses one size element on its own, so the choose flag in the result is false unless the
         * fragment sets it.
         */
        public static SizeListBean objectFromData(String str) {

            return new Gson().fromJson(str, SizeListBean.class);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public int getTagSpuId() {
            return tagSpuId;
        }

        public void setTagSpuId(int tagSpuId) {
            this.tagSpuId = tagSpuId;
        }

        public int getTagSizeId() {
            return tagSizeId;
        }

        public void setTagSizeId(int tagSizeId) {
            this.tagSizeId = tagSizeId;
        }

        public String getSkuImg() {
            return skuImg;
        }

        public void setSkuImg(String skuImg) {
            this.skuImg = skuImg;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getTagSizeWidth() {
            return tagSizeWidth;
        }

        public void setTagSizeWidth(int tagSizeWidth) {
            this.tagSizeWidth = tagSizeWidth;
        }

        public int getTagSizeHeight() {
            return tagSizeHeight;
        }

        public void setTagSizeHeight(int tagSizeHeight) {
            this.tagSizeHeight = tagSizeHeight;
        }

        public String getSpu() {
            return spu;
        }

        public void setSpu(String spu) {
            this.spu = spu;
        }

        public String getSpuImg() {
            return spuImg;
        }

        public void setSpuImg(String spuImg) {
            this.spuImg = spuImg;
        }

        public String getUsableArea() {
            return usableArea;
        }

        public void setUsableArea(String usableArea) {
            this.usableArea = usableArea;
        }

        public List<?> getHangtagCostRegions() {
            return hangtagCostRegions;
        }

        public void setHangtagCostRegions(List<?> hangtagCostRegions) {
            this.hangtagCostRegions = hangtagCostRegions;
        }

        public List<?> getHangtagAreas() {
            return hangtagAreas;
        }

        public void setHangtagAreas(List<?> hangtagAreas) {
            this.hangtagAreas = hangtagAreas;
        }
    }

    /**
     * One material option; its hangtagSkuVOList is typed, so Gson builds a HangtagSkuVOListBean
     * for each array element, while hangtagClolorList stays a list of generic values.
     */
    public static class MaterialListBean {

        private int id;
        private String createUser;
        private String createTime;
        private String updateUser;
        private String updateTime;
        private int status;
        private int isDeleted;
        private String tagSpuName;
        private String tagSpuImg;
        /**
         * An int field, so a JSON value with a fractional part does not fit, and Gson fails the
         * whole parse with JsonSyntaxException.
         */
        private int tagSubscription;
        private String tagIntroduce;
        private int tagSizeNumber;
        private int sort;
        /**
         * These flags are ints, not booleans; a JSON true or false under these keys fails the
         * parse, while a missing key gives 0.
         */
        private int isCustomized;
        private int isAllCategory;
        /**
         * Kept as one String; nothing here splits it into separate ids.
         */
        private String categoryIds;
        private String usableCate;
        /**
         * Bound to the JSON key spelled exactly like this field name, so renaming the field
         * changes which key it reads.
         */
        private List<?> hangtagClolorList;
        /**
         * Null when the key is missing; an empty JSON array gives an empty list.
         */
        private List<HangtagSkuVOListBean> hangtagSkuVOList;

        public static MaterialListBean objectFromData(String str) {

            return new Gson().fromJson(str, MaterialListBean.class);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getTagSpuName() {
            return tagSpuName;
        }

        public void setTagSpuName(String tagSpuName) {
            this.tagSpuName = tagSpuName;
        }

        public String getTagSpuImg() {
            return tagSpuImg;
        }

        public void setTagSpuImg(String tagSpuImg) {
            this.tagSpuImg = tagSpuImg;
        }

        public int getTagSubscription() {
            return tagSubscription;
        }

        public void setTagSubscription(int tagSubscription) {
            this.tagSubscription = tagSubscription;
        }

        public String getTagIntroduce() {
            return tagIntroduce;
        }

        public void setTagIntroduce(String tagIntroduce) {
            this.tagIntroduce = tagIntroduce;
        }

        public int getTagSizeNumber() {
            return tagSizeNumber;
        }

        public void setTagSizeNumber(int tagSizeNumber) {
            this.tagSizeNumber = tagSizeNumber;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getIsCustomized() {
            return isCustomized;
        }

        public void setIsCustomized(int isCustomized) {
            this.isCustomized = isCustomized;
        }

        public int getIsAllCategory() {
            return isAllCategory;
        }

        public void setIsAllCategory(int isAllCategory) {
            this.isAllCategory = isAllCategory;
        }

        public String getCategoryIds() {
            return categoryIds;
        }

        public void setCategoryIds(String categoryIds) {
            this.categoryIds = categoryIds;
        }

        public String getUsableCate() {
            return usableCate;
        }

        public void setUsableCate(String usableCate) {
            this.usableCate = usableCate;
        }

        public List<?> getHangtagClolorList() {
            return hangtagClolorList;
        }

        public void setHangtagClolorList(List<?> hangtagClolorList) {
            this.hangtagClolorList = hangtagClolorList;
        }

        public List<HangtagSkuVOListBean> getHangtagSkuVOList() {
            return hangtagSkuVOList;
        }

        public void setHangtagSkuVOList(List<HangtagSkuVOListBean> hangtagSkuVOList) {
            this.hangtagSkuVOList = hangtagSkuVOList;
        }

        /**
         * Gson builds one of these for each element of hangtagSkuVOList; it adds subscription and
         * has no choose flag, so no selection can be stored on these entries.
         */
        public static class HangtagSkuVOListBean {

            private int id;
            private String createUser;
            private String createTime;
            private String updateUser;
            private String updateTime;
            private int status;
            private int isDeleted;
            private int tagSpuId;
            private int tagSizeId;
            private String skuImg;
            private int sort;
            private int tagSizeWidth;
            private int tagSizeHeight;
            private String spu;
            private String spuImg;
            /**
             * Follows the same int rules as the other numeric fields: a missing key gives 0 and a
             * fractional JSON value fails parsing.
             */
            private int subscription;
            private String usableArea;
            private List<?> hangtagCostRegions;
            private List<?> hangtagAreas;

            /**
             * Parses a single entry outside its parent material; the result has no link back to
             * any MaterialListBean.
             */
            public static HangtagSkuVOListBean objectFromData(String str) {

                return new Gson().fromJson(str, HangtagSkuVOListBean.class);
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(int isDeleted) {
                this.isDeleted = isDeleted;
            }

            public int getTagSpuId() {
                return tagSpuId;
            }

            public void setTagSpuId(int tagSpuId) {
                this.tagSpuId = tagSpuId;
            }

            public int getTagSizeId() {
                return tagSizeId;
            }

            public void setTagSizeId(int tagSizeId) {
                this.tagSizeId = tagSizeId;
            }

            public String getSkuImg() {
                return skuImg;
            }

            public void setSkuImg(String skuImg) {
                this.skuImg = skuImg;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getTagSizeWidth() {
                return tagSizeWidth;
            }

            public void setTagSizeWidth(int tagSizeWidth) {
                this.tagSizeWidth = tagSizeWidth;
            }

            public int getTagSizeHeight() {
                return tagSizeHeight;
            }

            public void setTagSizeHeight(int tagSizeHeight) {
                this.tagSizeHeight = tagSizeHeight;
            }

            public String getSpu() {
                return spu;
            }

            public void setSpu(String spu) {
                this.spu = spu;
            }

            public String getSpuImg() {
                return spuImg;
            }

            public void setSpuImg(String spuImg) {
                this.spuImg = spuImg;
            }

            public int getSubscription() {
                return subscription;
            }

            public void setSubscription(int subscription) {
                this.subscription = subscription;
            }

            public String getUsableArea() {
                return usableArea;
            }

            public void setUsableArea(String usableArea) {
                this.usableArea = usableArea;
            }

            public List<?> getHangtagCostRegions() {
                return hangtagCostRegions;
            }

            public void setHangtagCostRegions(List<?> hangtagCostRegions) {
                this.hangtagCostRegions = hangtagCostRegions;
            }

            public List<?> getHangtagAreas() {
                return hangtagAreas;
            }

            public void setHangtagAreas(List<?> hangtagAreas) {
                this.hangtagAreas = hangtagAreas;
            }
        }
    }

    /**
     * One customizable area; the first group of fields mirrors the other beans, and the later
     * fields, from isEdit through matrixFloat, also have setters. Gson binds all of these fields
     * by name, since none is transient or static, so any JSON key with a matching name is read
     * into it.
     */
    public static class AreaListBean {

        /**
         * Unlike the other beans, id and tagSkuId are Strings; Gson reads a JSON number into them
         * as text, so {"id":7} makes getId() return "7", and comparisons must use equals rather
         * than ==.
         */
        private String id;
        private String createUser;
        private String createTime;
        private String updateUser;
        private String updateTime;
        private int status;
        private int isDeleted;
        private String tagSkuId;
        private int tagSizeId;
        private String tagAreaName;
        private int customizedWidth;
        private int customizedHeight;
        /**
         * These field names are the JSON keys, so a key spelled any other way leaves the field at
         * 0.
         */
        private int aeraxAxis;
        private int aerayAxis;
        private String areaImg;
        private String areaShadowImg;
        private int sort;
        /**
         * Per-area value, separate from the outer model's colorId; null when the key is missing.
         */
        private String colorId;
        /**
         * Gson binds this field to the JSON key isEdit, even though its accessors are named
         * isEdit() and setEdit(); a JSON key named edit would not reach it.
         */
        private boolean isEdit;
        /**
         * False after parsing unless the JSON sets choose; setChoose changes only this area.
         */
        private boolean choose;
        private int supportPrints;
        /**
         * File and print paths each come in a Local and a plain form; the class stores all four
         * independently, and nothing here keeps a pair in step.
         */
        private String filePathLocal;
        private String filePath;
        private String printPathLocal;
        private String printPath;
        /**
         * Print position and size default to 0, so an area that was never given these values
         * reports 0 for all four.
         */
        private int printAreaXAxis;
        private int printAreaYAxis;
        private int printWidth;
        private int printHeight;
        /**
         * Stored by reference, so getSticker returns the same object that was passed to
         * setSticker; after parsing it stays null unless the JSON has a sticker key.
         */
        private DrawableSticker sticker;
        /**
         * getMatrixFloat returns the stored array itself, so writing into the result changes this
         * bean, and an array passed to setMatrixFloat stays shared with the caller; nothing here
         * checks its length.
         */
        private float[] matrixFloat;

        public String getColorId() {
            return colorId;
        }

        public void setColorId(String colorId) {
            this.colorId = colorId;
        }

        public int getSupportPrints() {
            return supportPrints;
        }

        public void setSupportPrints(int supportPrints) {
            this.supportPrints = supportPrints;
        }

        public String getFilePathLocal() {
            return filePathLocal;
        }

        public void setFilePathLocal(String filePathLocal) {
            this.filePathLocal = filePathLocal;
        }

        public int getPrintAreaXAxis() {
            return printAreaXAxis;
        }

        public void setPrintAreaXAxis(int printAreaXAxis) {
            this.printAreaXAxis = printAreaXAxis;
        }

        public int getPrintAreaYAxis() {
            return printAreaYAxis;
        }

        public void setPrintAreaYAxis(int printAreaYAxis) {
            this.printAreaYAxis = printAreaYAxis;
        }

        public int getPrintWidth() {
            return printWidth;
        }

        public void setPrintWidth(int printWidth) {
            this.printWidth = printWidth;
        }

        public int getPrintHeight() {
            return printHeight;
        }

        public void setPrintHeight(int printHeight) {
            this.printHeight = printHeight;
        }

        public boolean isEdit() {
            return isEdit;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public DrawableSticker getSticker() {
            return sticker;
        }

        public void setSticker(DrawableSticker sticker) {
            this.sticker = sticker;
        }

        public float[] getMatrixFloat() {
            return matrixFloat;
        }

        public void setMatrixFloat(float[] matrixFloat) {
            this.matrixFloat = matrixFloat;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getPrintPathLocal() {
            return printPathLocal;
        }

        public void setPrintPathLocal(String printPathLocal) {
            this.printPathLocal = printPathLocal;
        }

        public String getPrintPath() {
            return printPath;
        }

        public void setPrintPath(String printPath) {
            this.printPath = printPath;
        }

        /**
         * Parses one area fragment; sticker, matrixFloat and the paths come out null, and the
         * flags come out false, unless the fragment carries those keys.
         */
        public static AreaListBean objectFromData(String str) {

            return new Gson().fromJson(str, AreaListBean.class);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getTagSkuId() {
            return tagSkuId;
        }

        public void setTagSkuId(String tagSkuId) {
            this.tagSkuId = tagSkuId;
        }

        public int getTagSizeId() {
            return tagSizeId;
        }

        public void setTagSizeId(int tagSizeId) {
            this.tagSizeId = tagSizeId;
        }

        public String getTagAreaName() {
            return tagAreaName;
        }

        public void setTagAreaName(String tagAreaName) {
            this.tagAreaName = tagAreaName;
        }

        public int getCustomizedWidth() {
            return customizedWidth;
        }

        public void setCustomizedWidth(int customizedWidth) {
            this.customizedWidth = customizedWidth;
        }

        public int getCustomizedHeight() {
            return customizedHeight;
        }

        public void setCustomizedHeight(int customizedHeight) {
            this.customizedHeight = customizedHeight;
        }

        public int getAeraxAxis() {
            return aeraxAxis;
        }

        public void setAeraxAxis(int aeraxAxis) {
            this.aeraxAxis = aeraxAxis;
        }

        public int getAerayAxis() {
            return aerayAxis;
        }

        public void setAerayAxis(int aerayAxis) {
            this.aerayAxis = aerayAxis;
        }

        public String getAreaImg() {
            return areaImg;
        }

        public void setAreaImg(String areaImg) {
            this.areaImg = areaImg;
        }

        public String getAreaShadowImg() {
            return areaShadowImg;
        }

        public void setAreaShadowImg(String areaShadowImg) {
            this.areaShadowImg = areaShadowImg;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * One color choice; plain JSON-bound data with no choose flag, unlike SizeListBean and
     * AreaListBean.
     */
    public static class ColorListBean {

        /**
         * id is an int here while colorId in this model is a String, so the two cannot be compared
         * directly without converting one of them.
         */
        private int id;
        private String createUser;
        private String createTime;
        private String updateUser;
        private String updateTime;
        private int status;
        private int isDeleted;
        private int tagSpuId;
        private String colorName;
        /**
         * tagColor and internalColor keep the raw JSON strings; nothing here parses them into
         * color values.
         */
        private String tagColor;
        private String internalColor;
        private String otherName;
        private int sort;

        /**
         * Parses one color fragment with a new Gson; missing int keys give 0 and missing strings
         * give null.
         */
        public static ColorListBean objectFromData(String str) {

            return new Gson().fromJson(str, ColorListBean.class);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public int getTagSpuId() {
            return tagSpuId;
        }

        public void setTagSpuId(int tagSpuId) {
            this.tagSpuId = tagSpuId;
        }

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public String getTagColor() {
            return tagColor;
        }

        public void setTagColor(String tagColor) {
            this.tagColor = tagColor;
        }

        public String getInternalColor() {
            return internalColor;
        }

        public void setInternalColor(String internalColor) {
            this.internalColor = internalColor;
        }

        public String getOtherName() {
            return otherName;
        }

        public void setOtherName(String otherName) {
            this.otherName = otherName;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
