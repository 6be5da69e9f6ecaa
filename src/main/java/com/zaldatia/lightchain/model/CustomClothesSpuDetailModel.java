/*
 * Models one customizable garment product and its nested data, filled from JSON by Gson through
 * objectFromData. The top level holds the product's own fields plus lists of colors, print areas,
 * sizes and quantity-range price coefficients. Each print area in turn holds its crafts, and each
 * craft has its own list of size-range cost regions. The print-area and color beans also carry
 * local editing state set through setters, such as the sticker, matrix values, offsets, local
 * paths and selection flags, beside the fields parsed from the server record. Getters hand back
 * the stored lists and objects themselves, so a change made through an element is seen by every
 * holder of this model.
 */
package com.zaldatia.lightchain.model;

import com.google.gson.Gson;
import com.xiaopo.flying.sticker.DrawableSticker;

import java.util.List;

public class CustomClothesSpuDetailModel {

    /**
     * Builds a new Gson on each call and maps JSON keys onto the private fields by exact name
     * through reflection. A key with no matching field is ignored, and a missing key leaves its
     * field at 0, false or null. A null or empty string gives null instead of an object, and
     * malformed JSON throws a JsonSyntaxException.
     */
    public static CustomClothesSpuDetailModel objectFromData(String str) {
        return new Gson().fromJson(str, CustomClothesSpuDetailModel.class);
    }

    private int id;
    private String createUser;
    private String createTime;
    private String updateUser;
    private String updateTime;
    private int status;
    private int isDeleted;
    private String spuName;
    private String spuBrief;
    private String spuImg;
    /**
     * spuPrice and proofFee are doubles, so sums built from them carry binary rounding. The craft
     * cost regions below keep their prices as Strings instead.
     */
    private double spuPrice;
    private int categoryId;
    private String stereotypes;
    private double proofFee;
    private String supportSize;
    private int supportColorNumber;
    private int sort;
    private String skuId;
    private int stockNumber;
    private String categoryName;
    private int warnLevel;
    private String warnLevelValue;
    private List<ClothesSpuColorsBean> clothesSpuColors;
    private List<ClothesSpuAreaVOSBean> clothesSpuAreaVOS;
    /**
     * The element type is left open, so Gson fills this list with its generic JSON forms (maps,
     * lists, strings and numbers as Double) rather than with a bean type.
     */
    private List<?> warnRecords;
    /**
     * spuSizes and spuCoefficients are private, with getters but no setters, so they are filled
     * only through reflection such as Gson's. Both stay null when the JSON omits them.
     */
    private List<SpuSizeBean> spuSizes;
    private List<CustomizedSpuCoefficient> spuCoefficients;

    public List<CustomizedSpuCoefficient> getSpuCoefficients() {
        return spuCoefficients;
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

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public String getSpuBrief() {
        return spuBrief;
    }

    public void setSpuBrief(String spuBrief) {
        this.spuBrief = spuBrief;
    }

    public String getSpuImg() {
        return spuImg;
    }

    public void setSpuImg(String spuImg) {
        this.spuImg = spuImg;
    }

    public double getSpuPrice() {
        return spuPrice;
    }

    public void setSpuPrice(double spuPrice) {
        this.spuPrice = spuPrice;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getStereotypes() {
        return stereotypes;
    }

    public void setStereotypes(String stereotypes) {
        this.stereotypes = stereotypes;
    }

    public double getProofFee() {
        return proofFee;
    }

    public void setProofFee(double proofFee) {
        this.proofFee = proofFee;
    }

    public String getSupportSize() {
        return supportSize;
    }

    public void setSupportSize(String supportSize) {
        this.supportSize = supportSize;
    }

    public int getSupportColorNumber() {
        return supportColorNumber;
    }

    public void setSupportColorNumber(int supportColorNumber) {
        this.supportColorNumber = supportColorNumber;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public int getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(int stockNumber) {
        this.stockNumber = stockNumber;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getWarnLevel() {
        return warnLevel;
    }

    public void setWarnLevel(int warnLevel) {
        this.warnLevel = warnLevel;
    }

    public String getWarnLevelValue() {
        return warnLevelValue;
    }

    public void setWarnLevelValue(String warnLevelValue) {
        this.warnLevelValue = warnLevelValue;
    }

    /**
     * Returns the stored list itself, so selection changes made through setCheck on its elements
     * stay visible to every holder of this model.
     */
    public List<ClothesSpuColorsBean> getClothesSpuColors() {
        return clothesSpuColors;
    }

    /**
     * Stores the given list without copying. Passing null makes getClothesSpuColors return null
     * afterwards.
     */
    public void setClothesSpuColors(List<ClothesSpuColorsBean> clothesSpuColors) {
        this.clothesSpuColors = clothesSpuColors;
    }

    /**
     * Returns the live list, so editing state written through the area setters lands in this
     * model's own elements and not in copies.
     */
    public List<ClothesSpuAreaVOSBean> getClothesSpuAreaVOS() {
        return clothesSpuAreaVOS;
    }

    public void setClothesSpuAreaVOS(List<ClothesSpuAreaVOSBean> clothesSpuAreaVOS) {
        this.clothesSpuAreaVOS = clothesSpuAreaVOS;
    }

    public List<?> getWarnRecords() {
        return warnRecords;
    }

    public void setWarnRecords(List<?> warnRecords) {
        this.warnRecords = warnRecords;
    }

    public List<SpuSizeBean> getSpuSizes() {
        return spuSizes;
    }

    /**
     * Describes a single print area and is static, so it needs no outer object. Its fields fall
     * into two groups. The first runs from left through sticker and includes choose and filePath;
     * their accessors sit together above objectFromData. The second is the area's own record, from
     * id down to clothesCrafts.
     */
    public static class ClothesSpuAreaVOSBean {

        // Local editing state of the print area
        private int left;
        private int top;
        /**
         * Screen pixels per model unit of this area's sticker, kept beside left and top so each
         * area is converted with its own scale.
         */
        private double realP;
        private String filePathLocal;
        /**
         * The field is named isEdit, but its accessors are isEdit() and setEdit. Bean-style tools
         * therefore see a property called edit, while Gson matches the JSON key isEdit by field
         * name.
         */
        private boolean isEdit;
        /**
         * The print-area position and size are ints, so a value computed in floating point has to
         * be cast or rounded before it is stored.
         */
        private int printAreaXAxis;
        private int printAreaYAxis;
        private int printWidth;
        private int printHeight;
        private String printPathLocal;
        private String printPath;
        /**
         * The setter and getter pass the array reference itself. Writing into the array later also
         * changes what this area holds.
         */
        private float[] matrixFloat;
        /**
         * Holds a reference to the sticker object itself, so changes made on that sticker show
         * through getSticker without another setSticker call.
         */
        private DrawableSticker sticker;
        public int getLeft() {
            return left;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public int getTop() {
            return top;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public double getRealP() {
            return realP;
        }

        public void setRealP(double realP) {
            this.realP = realP;
        }

        public String getFilePathLocal() {
            return filePathLocal;
        }

        public void setFilePathLocal(String filePathLocal) {
            this.filePathLocal = filePathLocal;
        }

        public boolean isEdit() {
            return isEdit;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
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

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        /**
         * Stays false after parsing unless the JSON carries a choose key, and changes only through
         * setChoose.
         */
        private boolean choose;
        private String filePath;
        /**
         * Gson fills the record fields from here down by exact field name. A key spelled
         * differently from, for example, aeraxAxis or aerayAxis leaves that field at 0 or null.
         */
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
        private int aeraxAxis;
        private int aerayAxis;
        private int verticalMarginType;
        private int verticalMargin;
        private String defaultCraft;
        private String craft;
        private String areaImg;
        private String areaShadowImg;
        private int sort;
        /**
         * The crafts of this area, each with its own cost-region list. Null when the JSON has no
         * such key.
         */
        private List<ClothesCraftsBean> clothesCrafts;

        /**
         * Parses the JSON for a single area the same way the outer objectFromData parses a whole
         * product. Null or empty input gives null.
         */
        public static ClothesSpuAreaVOSBean objectFromData(String str) {
            return new Gson().fromJson(str, ClothesSpuAreaVOSBean.class);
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

        public int getVerticalMarginType() {
            return verticalMarginType;
        }

        public void setVerticalMarginType(int verticalMarginType) {
            this.verticalMarginType = verticalMarginType;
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

        public List<ClothesCraftsBean> getClothesCrafts() {
            return clothesCrafts;
        }

        public void setClothesCrafts(List<ClothesCraftsBean> clothesCrafts) {
            this.clothesCrafts = clothesCrafts;
        }

        /**
         * Static nested inside the area bean, so it can be created without any outer instance.
         * editFee and craftCostRegionList are the only fields exposed without a setter.
         */
        public static class ClothesCraftsBean {

            private int id;
            private String createUser;
            private String createTime;
            private String updateUser;
            private String updateTime;
            private int status;
            private int isDeleted;
            private int freeNum;
            private String craftName;
            private int colorNumLimit;
            private int limitHeight;
            private int limitWidth;
            private int editType;
            private String editFee;
            /**
             * Package-private and without a setter. Code outside this package reads it through
             * getCraftCostRegionList, which returns the list itself, or null when the key is
             * absent.
             */
            List<CzClothesCraftCostRegion> craftCostRegionList;

            /**
             * Parses the JSON for one craft, with the same null-or-empty rule as the other
             * objectFromData methods.
             */
            public static ClothesCraftsBean objectFromData(String str) {
                return new Gson().fromJson(str, ClothesCraftsBean.class);
            }


            public List<CzClothesCraftCostRegion> getCraftCostRegionList() {
                return craftCostRegionList;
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


            public String getCraftName() {
                return craftName;
            }

            public void setCraftName(String craftName) {
                this.craftName = craftName;
            }


            public int getColorNumLimit() {
                return colorNumLimit;
            }

            public void setColorNumLimit(int colorNumLimit) {
                this.colorNumLimit = colorNumLimit;
            }

            public int getLimitHeight() {
                return limitHeight;
            }

            public void setLimitHeight(int limitHeight) {
                this.limitHeight = limitHeight;
            }

            public int getLimitWidth() {
                return limitWidth;
            }

            public void setLimitWidth(int limitWidth) {
                this.limitWidth = limitWidth;
            }

            public int getEditType() {
                return editType;
            }

            public void setEditType(int editType) {
                this.editType = editType;
            }

            /**
             * The fee is kept as text, so arithmetic on it needs parsing first.
             */
            public String getEditFee() {
                return editFee;
            }

            public int getFreeNum() {
                return freeNum;
            }

            public void setFreeNum(int freeNum) {
                this.freeNum = freeNum;
            }
        }
    }

    /**
     * Static nested bean for one product color. colorName, supporColor, internalColor and
     * otherName are all plain Strings, and Gson matches the key supporColor only with that exact
     * spelling.
     */
    public static class ClothesSpuColorsBean {

        private int id;
        private String createUser;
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
        private int sort;



        public static ClothesSpuColorsBean objectFromData(String str) {
            return new Gson().fromJson(str, ClothesSpuColorsBean.class);
        }

        public int getId() {
            return id;
        }

        /**
         * Declared apart from the server fields. It is false after parsing unless the JSON has a
         * check key, and changes through setCheck.
         */
        private boolean check;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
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
     * Static nested bean for one size row, with package-private fields and getters only. Every
     * measurement is an int: a JSON value of 52 parses, but 52.5 makes Gson's int reading throw a
     * JsonSyntaxException, and the whole objectFromData call fails.
     */
    public static class SpuSizeBean {

        String createTime;
        int shoulderWidth;
        int frontNeckDrop;
        int spuId;
        int lowerhem;
        String createUser;
        int id;
        int backNeckWidth;
        int isDeleted;
        int sort;
        int bust;
        String updateUser;
        int outsideSleeve;
        String orderNum;
        int centerOfBack;
        int sleeveOpening;
        int armholeDepth;
        int status;
        String sizeName;
        int frontLength;
        int theWaist;
        int sleeveCageFat;
        String updateTime;

        public String getCreateTime() {
            return createTime;
        }

        public int getShoulderWidth() {
            return shoulderWidth;
        }

        public int getFrontNeckDrop() {
            return frontNeckDrop;
        }

        public int getSpuId() {
            return spuId;
        }

        public int getLowerhem() {
            return lowerhem;
        }

        public String getCreateUser() {
            return createUser;
        }

        public int getId() {
            return id;
        }

        public int getBackNeckWidth() {
            return backNeckWidth;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public int getSort() {
            return sort;
        }

        public int getBust() {
            return bust;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public int getOutsideSleeve() {
            return outsideSleeve;
        }

        public int getCenterOfBack() {
            return centerOfBack;
        }

        public int getSleeveOpening() {
            return sleeveOpening;
        }

        public int getArmholeDepth() {
            return armholeDepth;
        }

        public int getStatus() {
            return status;
        }

        public int getFrontLength() {
            return frontLength;
        }

        public int getTheWaist() {
            return theWaist;
        }

        public int getSleeveCageFat() {
            return sleeveCageFat;
        }

        public String getUpdateTime() {
            return updateTime;
        }


        public String getSizeName() {
            return sizeName;
        }
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing
     * CustomClothesSpuDetailModel. Only price, startSize and endSize are exposed. price is a
     * String, so arithmetic on it needs parsing first, while the size bounds arrive as ints.
     */
    public class CzClothesCraftCostRegion {

        String id;
        String craftId;
        String price;
        int startSize;
        int endSize;
        String createUser;
        String createTime;



        public String getPrice() {
            return price;
        }


        public int getStartSize() {
            return startSize;
        }


        public int getEndSize() {
            return endSize;
        }

    }

    /**
     * Non-static inner class holding one quantity range from startNumber to endNumber and its
     * priceCoefficient, read through getters only.
     */
    public class CustomizedSpuCoefficient {

        String createUser;
        String createTime;
        String id;
        String spuId;
        int startNumber;
        /**
         * Kept as long, so an upper bound such as 3000000000 parses. An int field would make Gson
         * fail on any value above 2147483647.
         */
        long endNumber;
        double priceCoefficient;



        public long getEndNumber() {
            return endNumber;
        }

        public double getPriceCoefficient() {
            return priceCoefficient;
        }

        /**
         * Widens the int startNumber to long so that both bounds compare as longs. A start of 100
         * comes back as 100L, and comparing it with getEndNumber() needs no cast.
         */
        public long getStartNumber() {
            return startNumber;
        }

    }

}
