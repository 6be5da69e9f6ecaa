/*
 * Holds a material programme record that Gson builds from JSON, with the same programme, area and
 * print nesting as the customized programme bean but as separate classes that do not implement
 * Serializable. Each level's objectFromData parses a JSON string into that level, with Gson
 * setting fields by exact name, so absent keys leave 0 or null. The programme's areas come only
 * from the programmeAreaDTOList array. programmeAttribute is handed out as the raw string, with no
 * parsing in this class. Some field types differ from the customized bean, so the two trees cannot
 * be swapped for each other without conversion.
 */
package com.zaldatia.lightchain.beans;

import com.google.gson.Gson;

import java.util.List;

/**
 * Not Serializable, so an instance cannot go through Java object serialization as it stands; only
 * Gson reflection and the accessors fill it.
 */
public class MaterialProgrammeDtoBean {

    /**
     * clothesSpuId is an int while spuId is a String. A JSON number parses into either, and a
     * quoted numeric string is also accepted for the int.
     */
    private int clothesSpuId;
    private String colorName;
    private String createTime;
    private String createUser;
    /**
     * customerId has no getter or setter here, and neither does createUser or updateUser; only
     * Gson parsing fills them.
     */
    private String customerId;
    private String id;
    private String internalColor;
    /**
     * isDeleted is a String at this level but an int in the nested area class, so the same key
     * must be read differently at each level.
     */
    private String isDeleted;
    private String labelColor;
    private String otherName;
    /**
     * Stays a plain string. Unlike the customized bean, this class both exposes and sets it as-is
     * and never parses it into areas.
     */
    private String programmeAttribute;
    private String programmeImgPath;
    private String programmeName;
    private String programmeType;
    private String skuId;
    private String spuColorId;
    private String spuId;
    private String spuName;
    private String updateTime;
    private String updateUser;
    /**
     * Filled from the JSON array through the declared generic type; null when the key is absent.
     */
    private List<ProgrammeAreaDTOListBean> programmeAreaDTOList;

    /**
     * Gson returns null for null or empty input and throws JsonSyntaxException for malformed JSON;
     * unknown keys are skipped.
     */
    public static MaterialProgrammeDtoBean objectFromData(String str) {

        return new Gson().fromJson(str, MaterialProgrammeDtoBean.class);
    }

    public int getClothesSpuId() {
        return clothesSpuId;
    }

    public void setClothesSpuId(int clothesSpuId) {
        this.clothesSpuId = clothesSpuId;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInternalColor() {
        return internalColor;
    }

    public void setInternalColor(String internalColor) {
        this.internalColor = internalColor;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public String getOtherName() {
        return otherName;
    }

    public void setOtherName(String otherName) {
        this.otherName = otherName;
    }

    /**
     * Returns the raw string, so callers that need areas must parse it themselves.
     */
    public String getProgrammeAttribute() {
        return programmeAttribute;
    }

    public void setProgrammeAttribute(String programmeAttribute) {
        this.programmeAttribute = programmeAttribute;
    }

    public String getProgrammeImgPath() {
        return programmeImgPath;
    }

    public void setProgrammeImgPath(String programmeImgPath) {
        this.programmeImgPath = programmeImgPath;
    }

    public String getProgrammeName() {
        return programmeName;
    }

    public void setProgrammeName(String programmeName) {
        this.programmeName = programmeName;
    }

    public String getProgrammeType() {
        return programmeType;
    }

    public void setProgrammeType(String programmeType) {
        this.programmeType = programmeType;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSpuColorId() {
        return spuColorId;
    }

    public void setSpuColorId(String spuColorId) {
        this.spuColorId = spuColorId;
    }

    public String getSpuId() {
        return spuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the stored list reference, so edits made through it show up in this bean.
     */
    public List<ProgrammeAreaDTOListBean> getProgrammeAreaDTOList() {
        return programmeAreaDTOList;
    }

    public void setProgrammeAreaDTOList(List<ProgrammeAreaDTOListBean> programmeAreaDTOList) {
        this.programmeAreaDTOList = programmeAreaDTOList;
    }

    /**
     * Area of a material programme. It has the same offset, size, image and print fields as the
     * customized area, plus craftName, and it keeps id as a String.
     */
    public static class ProgrammeAreaDTOListBean {

        private int aeraxAxis;
        private int aerayAxis;
        private String areaImg;
        private String areaImgPath;
        private String areaName;
        private String areaShadowImg;
        private String craft;
        /**
         * Craft name stored on the area itself, alongside the craft and defaultCraft strings.
         */
        private String craftName;
        private String createTime;
        private String createUser;
        private int customizedHeight;
        private int customizedWidth;
        private String defaultCraft;
        /**
         * A String here, so both quoted and numeric JSON ids parse without error.
         */
        private String id;
        private int isDeleted;
        private int realHeight;
        private int realWidth;
        private int sort;
        private int spuId;
        private int status;
        private String updateTime;
        /**
         * createUser and updateUser have no accessors in this class, so their values come only
         * from Gson parsing.
         */
        private String updateUser;
        private int verticalMargin;
        private List<PrintsDTOListBean> printsDTOList;

        /**
         * Parses one area with its prints, with the same null and error behaviour as the
         * programme-level objectFromData.
         */
        public static ProgrammeAreaDTOListBean objectFromData(String str) {

            return new Gson().fromJson(str, ProgrammeAreaDTOListBean.class);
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

        public String getAreaImgPath() {
            return areaImgPath;
        }

        public void setAreaImgPath(String areaImgPath) {
            this.areaImgPath = areaImgPath;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAreaShadowImg() {
            return areaShadowImg;
        }

        public void setAreaShadowImg(String areaShadowImg) {
            this.areaShadowImg = areaShadowImg;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCustomizedHeight() {
            return customizedHeight;
        }

        public void setCustomizedHeight(int customizedHeight) {
            this.customizedHeight = customizedHeight;
        }

        public int getCustomizedWidth() {
            return customizedWidth;
        }

        public void setCustomizedWidth(int customizedWidth) {
            this.customizedWidth = customizedWidth;
        }

        public String getDefaultCraft() {
            return defaultCraft;
        }

        public void setDefaultCraft(String defaultCraft) {
            this.defaultCraft = defaultCraft;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public int getRealHeight() {
            return realHeight;
        }

        public void setRealHeight(int realHeight) {
            this.realHeight = realHeight;
        }

        public int getRealWidth() {
            return realWidth;
        }

        public void setRealWidth(int realWidth) {
            this.realWidth = realWidth;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getSpuId() {
            return spuId;
        }

        public void setSpuId(int spuId) {
            this.spuId = spuId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getVerticalMargin() {
            return verticalMargin;
        }

        public void setVerticalMargin(int verticalMargin) {
            this.verticalMargin = verticalMargin;
        }

        /**
         * Returns the live prints list, or null when the JSON lacked the key.
         */
        public List<PrintsDTOListBean> getPrintsDTOList() {
            return printsDTOList;
        }

        public void setPrintsDTOList(List<PrintsDTOListBean> printsDTOList) {
            this.printsDTOList = printsDTOList;
        }

        /**
         * Print on a material area. It carries the offset, size, scale, craft and matrix fields
         * but none of the real* fields found on the customized print.
         */
        public static class PrintsDTOListBean {

            private int aeraxAxis;
            private int aerayAxis;
            private int craftId;
            private String craftName;
            /**
             * A JSON array of numbers becomes this array; its length is not checked, and a missing
             * key leaves null.
             */
            private float[] matrixFloat;
            private String printImgPath;
            private int printsHeight;
            private int printsScale;
            private int printsWidth;

            /**
             * Hands out the stored array itself, so element writes by the caller change the bean;
             * the setter also keeps the caller's array.
             */
            public float[] getMatrixFloat() {
                return matrixFloat;
            }

            public void setMatrixFloat(float[] matrixFloat) {
                this.matrixFloat = matrixFloat;
            }

            /**
             * Parses one print object; null or empty input gives null and malformed JSON throws
             * JsonSyntaxException.
             */
            public static PrintsDTOListBean objectFromData(String str) {

                return new Gson().fromJson(str, PrintsDTOListBean.class);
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

            public String getPrintImgPath() {
                return printImgPath;
            }

            public void setPrintImgPath(String printImgPath) {
                this.printImgPath = printImgPath;
            }

            public int getPrintsHeight() {
                return printsHeight;
            }

            public void setPrintsHeight(int printsHeight) {
                this.printsHeight = printsHeight;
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
        }
    }
}
