/*
 * Holds a custom design record and its nested parts as plain data objects, which the static
 * objectFromData factories build from JSON with Gson. The outer model carries the record's own
 * fields, a list of area beans and one color bean, and each area bean carries a list of print
 * beans, so data parsed from one JSON string fills a three-level tree. All state sits in private
 * fields reached through getters and setters that neither check nor derive anything. Print beans
 * also carry client-side values, a DrawableSticker and a float matrix, which are stored and
 * returned as given.
 */
package com.zaldatia.lightchain.model;

import com.google.gson.Gson;
import com.xiaopo.flying.sticker.DrawableSticker;

import java.io.Serializable;
import java.util.List;

/**
 * Each nested type below is static and also implements Serializable, so the outer model and the
 * area, print and color beans all declare the same interface. Every getter returns its field and
 * every setter overwrites it.
 */
public class CustomDetailModel implements Serializable {

    private int id;
    private String createUser;
    private String createTime;
    private String updateUser;
    private String updateTime;
    private int status;
    private int isDeleted;
    private String programmeName;
    /**
     * customerId is the only long in the tree, while the other ids are int. An int field holds at
     * most 2147483647, but this field also takes values beyond that.
     */
    private long customerId;
    private int spuId;
    private String spuName;
    private String programmeAttribute;
    /**
     * spuColorId is a String while spuId and the color bean's id are int, so comparing them needs
     * a conversion first; for example, "12" does not equal 12 until it is parsed.
     */
    private String spuColorId;
    private String programmeImgPath;
    /**
     * isProofing is a raw int flag like status, isDeleted and isUpper. When its JSON key is
     * absent, Gson leaves it at 0, which cannot be told apart from an explicit 0.
     */
    private int isProofing;
    /**
     * Stays null, not empty, when the JSON has no programmeAreaDTOList key, so code that iterates
     * it must check for null first.
     */
    private List<ProgrammeAreaDTOListBean> programmeAreaDTOList;
    /**
     * Null when the JSON lacks this key; otherwise Gson builds it from the nested object by
     * ClothesSpuColorBean's field names.
     */
    private ClothesSpuColorBean clothesSpuColor;
    private int isUpper;

    /**
     * Creates a fresh Gson on each call and maps every JSON key onto the field of the same name,
     * skipping keys that match no field. For example, {"id":5,"programmeName":"A"} gives id 5 and
     * programmeName "A", while customerId stays 0 and both nested references stay null. Gson
     * returns null for a null or empty string and throws JsonSyntaxException for malformed JSON or
     * a value that does not fit a field's type.
     */
    public static CustomDetailModel objectFromData(String str) {
        return new Gson().fromJson(str, CustomDetailModel.class);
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

    public String getProgrammeName() {
        return programmeName;
    }

    public void setProgrammeName(String programmeName) {
        this.programmeName = programmeName;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public int getSpuId() {
        return spuId;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public String getProgrammeAttribute() {
        return programmeAttribute;
    }

    public void setProgrammeAttribute(String programmeAttribute) {
        this.programmeAttribute = programmeAttribute;
    }

    public String getSpuColorId() {
        return spuColorId;
    }

    public void setSpuColorId(String spuColorId) {
        this.spuColorId = spuColorId;
    }

    public String getProgrammeImgPath() {
        return programmeImgPath;
    }

    public void setProgrammeImgPath(String programmeImgPath) {
        this.programmeImgPath = programmeImgPath;
    }

    public int getIsProofing() {
        return isProofing;
    }

    public void setIsProofing(int isProofing) {
        this.isProofing = isProofing;
    }

    public ClothesSpuColorBean getClothesSpuColor() {
        return clothesSpuColor;
    }

    public void setClothesSpuColor(ClothesSpuColorBean clothesSpuColor) {
        this.clothesSpuColor = clothesSpuColor;
    }

    public int getIsUpper() {
        return isUpper;
    }

    public void setIsUpper(int isUpper) {
        this.isUpper = isUpper;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * model. The result is null when no list was set or parsed.
     */
    public List<ProgrammeAreaDTOListBean> getProgrammeAreaDTOList() {
        return programmeAreaDTOList;
    }

    /**
     * Keeps the caller's list by reference without copying, so later changes to that list show up
     * here; passing null clears it.
     */
    public void setProgrammeAreaDTOList(List<ProgrammeAreaDTOListBean> programmeAreaDTOList) {
        this.programmeAreaDTOList = programmeAreaDTOList;
    }

    /**
     * Its createUser is an int, whereas the outer model and the area bean declare createUser as
     * String, so the value under that same key must be readable as an int here.
     */
    public static class ClothesSpuColorBean implements Serializable {

        private int id;
        private int createUser;
        private String createTime;
        private String updateUser;
        private String updateTime;
        private int status;
        private int isDeleted;
        private int spuId;
        private String colorName;
        private String supporColor;
        private String internalColor;
        private String otherName;
        /**
         * Defaults to 0 when absent, so an entry with no sort key ranks the same as one with an
         * explicit 0.
         */
        private int sort;

        /**
         * Parses a standalone color object with the same name-matching rules as the outer factory;
         * a null or empty string gives null rather than an empty bean.
         */
        public static ClothesSpuColorBean objectFromData(String str) {
            return new Gson().fromJson(str, ClothesSpuColorBean.class);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCreateUser() {
            return createUser;
        }

        public void setCreateUser(int createUser) {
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

        public int getSpuId() {
            return spuId;
        }

        public void setSpuId(int spuId) {
            this.spuId = spuId;
        }

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public String getSupporColor() {
            return supporColor;
        }

        public void setSupporColor(String supporColor) {
            this.supporColor = supporColor;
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

    /**
     * One entry of programmeAreaDTOList, holding its own sizes and offsets as ints plus a nested
     * list of print beans. It keeps both a realWidth/realHeight pair and a
     * customizedWidth/customizedHeight pair, and nothing here derives one pair from the other.
     */
    public static class ProgrammeAreaDTOListBean implements Serializable {

        private int id;
        private String createUser;
        private String createTime;
        private String updateUser;
        private String updateTime;
        private int status;
        private int isDeleted;
        private int spuId;
        private String areaName;
        private int realWidth;
        private int realHeight;
        private int customizedWidth;
        private int customizedHeight;
        /**
         * Field names must match the JSON keys letter for letter because Gson maps by name, so
         * aeraxAxis and aerayAxis keep this spelling. Renaming either one without a SerializedName
         * annotation would leave it at 0 after parsing.
         */
        private int aeraxAxis;
        private int aerayAxis;
        private int verticalMargin;
        /**
         * defaultCraft and craft are separate Strings, and no code here falls back from craft to
         * defaultCraft, so an absent craft stays null.
         */
        private String defaultCraft;
        private String craft;
        private String craftName;
        private String areaImg;
        private String areaShadowImg;
        private int sort;
        private String areaImgPath;
        private List<PrintsDTOListBean> printsDTOList;

        /**
         * Parses a single area object, including its nested print list, with the same null and
         * error behavior as the outer factory.
         */
        public static ProgrammeAreaDTOListBean objectFromData(String str) {
            return new Gson().fromJson(str, ProgrammeAreaDTOListBean.class);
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

        public int getSpuId() {
            return spuId;
        }

        public void setSpuId(int spuId) {
            this.spuId = spuId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public int getRealWidth() {
            return realWidth;
        }

        public void setRealWidth(int realWidth) {
            this.realWidth = realWidth;
        }

        public int getRealHeight() {
            return realHeight;
        }

        public void setRealHeight(int realHeight) {
            this.realHeight = realHeight;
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

        public int getVerticalMargin() {
            return verticalMargin;
        }

        public void setVerticalMargin(int verticalMargin) {
            this.verticalMargin = verticalMargin;
        }

        public String getDefaultCraft() {
            return defaultCraft;
        }

        public void setDefaultCraft(String defaultCraft) {
            this.defaultCraft = defaultCraft;
        }

        public String getCraft() {
            return craft;
        }

        public void setCraft(String craft) {
            this.craft = craft;
        }

        public String getCraftName() {
            return craftName;
        }

        public void setCraftName(String craftName) {
            this.craftName = craftName;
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

        public String getAreaImgPath() {
            return areaImgPath;
        }

        public void setAreaImgPath(String areaImgPath) {
            this.areaImgPath = areaImgPath;
        }

        /**
         * Returns the stored list itself, not a copy, so edits through it change this area; it is
         * null when the JSON had no printsDTOList key.
         */
        public List<PrintsDTOListBean> getPrintsDTOList() {
            return printsDTOList;
        }

        public void setPrintsDTOList(List<PrintsDTOListBean> printsDTOList) {
            this.printsDTOList = printsDTOList;
        }

        /**
         * One print entry within an area. Its fields fall into two groups. Positions and sizes are
         * read by name from JSON, in plain form (aeraxAxis, printsWidth) and with a real prefix
         * (realAeraxAxis, realPrintsWidth). Client-side values, the sticker and matrixFloat, are
         * placed through setters. Nothing here keeps the two groups in step, so code that changes
         * one must update the other itself if they are to agree.
         */
        public static class PrintsDTOListBean implements Serializable {

            private int aeraxAxis;
            private int aerayAxis;
            /**
             * Held as an int like the widths and heights, so it carries whole numbers only.
             */
            private int printsScale;
            private int printsWidth;
            private int printsHeight;
            private int craftId;
            private String craftName;
            private String realPrintImgPath;
            private int realAeraxAxis;
            private int realAerayAxis;
            private int realPrintsWidth;
            private int realPrintsHeight;
            /**
             * Holds a DrawableSticker from the sticker library by reference; it stays null unless
             * something stores one.
             */
            private DrawableSticker sticker;
            /**
             * Kept by reference, so getMatrixFloat hands back this same array, and writing into
             * the returned array changes this bean's values.
             */
            private float[] matrixFloat;
            private String printImgPath;

            public DrawableSticker getSticker() {
                return sticker;
            }

            public void setSticker(DrawableSticker sticker) {
                this.sticker = sticker;
            }

            /**
             * Parses a single print object under the same rules; keys absent from the JSON leave
             * the ints at 0 and the path fields null.
             */
            public static PrintsDTOListBean objectFromData(String str) {
                return new Gson().fromJson(str, PrintsDTOListBean.class);
            }


            public String getPrintImgPath() {
                return printImgPath;
            }

            public void setPrintImgPath(String printImgPath) {
                this.printImgPath = printImgPath;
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

            public int getPrintsScale() {
                return printsScale;
            }

            public void setPrintsScale(int printsScale) {
                this.printsScale = printsScale;
            }

            public int getPrintsWidth() {
                return printsWidth;
            }

            public void setPrintsWidth(int printsWidth) {
                this.printsWidth = printsWidth;
            }

            public int getPrintsHeight() {
                return printsHeight;
            }

            public void setPrintsHeight(int printsHeight) {
                this.printsHeight = printsHeight;
            }

            public int getCraftId() {
                return craftId;
            }

            public void setCraftId(int craftId) {
                this.craftId = craftId;
            }

            public String getCraftName() {
                return craftName;
            }

            public void setCraftName(String craftName) {
                this.craftName = craftName;
            }


            /**
             * realPrintImgPath and printImgPath are independent Strings; neither getter falls back
             * to the other when one is null.
             */
            public String getRealPrintImgPath() {
                return realPrintImgPath;
            }

            public void setRealPrintImgPath(String realPrintImgPath) {
                this.realPrintImgPath = realPrintImgPath;
            }

            public int getRealAeraxAxis() {
                return realAeraxAxis;
            }

            public void setRealAeraxAxis(int realAeraxAxis) {
                this.realAeraxAxis = realAeraxAxis;
            }

            public int getRealAerayAxis() {
                return realAerayAxis;
            }

            public void setRealAerayAxis(int realAerayAxis) {
                this.realAerayAxis = realAerayAxis;
            }

            public int getRealPrintsWidth() {
                return realPrintsWidth;
            }

            public void setRealPrintsWidth(int realPrintsWidth) {
                this.realPrintsWidth = realPrintsWidth;
            }

            public int getRealPrintsHeight() {
                return realPrintsHeight;
            }

            public void setRealPrintsHeight(int realPrintsHeight) {
                this.realPrintsHeight = realPrintsHeight;
            }

            /**
             * Returns the stored array itself, so a caller that keeps it and later changes it also
             * changes this bean; copy it first to keep a snapshot.
             */
            public float[] getMatrixFloat() {
                return matrixFloat;
            }

            /**
             * Keeps the passed array without copying, so the caller should not reuse that array
             * for other values after handing it over.
             */
            public void setMatrixFloat(float[] matrixFloat) {
                this.matrixFloat = matrixFloat;
            }
        }
    }
}
