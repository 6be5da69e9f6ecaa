/*
 * Holds a customized programme record that Gson builds from JSON, as a three-level tree: the
 * programme, its areas, and the prints on each area. Each level has a static objectFromData that
 * parses a JSON string into that level. Gson writes fields directly by name, so JSON keys must
 * match the field names exactly, and absent keys leave 0 or null. The programme carries its areas
 * two ways: programmeAreaDTOList is filled from a JSON array at parse time, while
 * programmeAttribute stays a JSON string that getProgrammeAttribute parses on every call. All
 * three levels implement Serializable so the tree can travel through Java serialization as one
 * object graph.
 */
package com.zaldatia.lightchain.beans;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldatia.lightchain.custom.model.ColorSkuModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Has no explicit constructor, so Gson uses the implicit no-arg one and then sets fields by
 * reflection, not through the setters below.
 */
public class CustomIZedProgrammeDTOBean implements Serializable {

    private String createTime;
    private String createUser;
    private String customerId;
    private String id;
    /**
     * isDeleted and isProofing are int flags; a key missing from the JSON leaves 0, so a missing
     * flag reads the same as an explicit 0.
     */
    private int isDeleted;
    private int isProofing;
    /**
     * Kept as an unparsed JSON array string; the class exposes it only through the parsing getter,
     * which returns area objects, never the string itself.
     */
    private String programmeAttribute;
    private String programmeImgPath;
    private String programmeName;
    private String spuColorId;
    private int spuId;
    private String spuName;
    private int status;
    private String updateTime;
    private int updateUser;
    /**
     * Gson reads the declared generic type, so each array element becomes a
     * ProgrammeAreaDTOListBean; the field stays null when the key is absent, not an empty list.
     */
    private List<ProgrammeAreaDTOListBean> programmeAreaDTOList;
    /**
     * Nested JSON object mapped to ColorSkuModel; it has a getter but no setter here, so only
     * parsing fills it. Java serialization of this bean also needs ColorSkuModel to be
     * Serializable, otherwise writing throws NotSerializableException.
     */
    private ColorSkuModel clothesSpuColor;

    /**
     * Builds a fresh instance per call; Gson returns null for null or empty input, throws
     * JsonSyntaxException on malformed JSON, and ignores keys that match no field.
     */
    public static CustomIZedProgrammeDTOBean objectFromData(String str) {

        return new Gson().fromJson(str, CustomIZedProgrammeDTOBean.class);
    }


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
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

    public int getIsProofing() {
        return isProofing;
    }

    public void setIsProofing(int isProofing) {
        this.isProofing = isProofing;
    }

    /**
     * Parses the JSON held in programmeAttribute into a list of areas.
     */
    public List<ProgrammeAreaDTOListBean> getProgrammeAttribute() {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson creates
        // ProgrammeAreaDTOListBean objects instead of plain maps. Each call parses again and
        // returns a new list, so changes to it are not written back to programmeAttribute. A null
        // field gives null, and the string "[]" gives an empty list.
        return new Gson().fromJson(programmeAttribute, new TypeToken<ArrayList<ProgrammeAreaDTOListBean>>() {
        }.getType());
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

    public String getSpuColorId() {
        return spuColorId;
    }

    public void setSpuColorId(String spuColorId) {
        this.spuColorId = spuColorId;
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

    public int getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(int updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<ProgrammeAreaDTOListBean> getProgrammeAreaDTOList() {
        return programmeAreaDTOList;
    }

    public void setProgrammeAreaDTOList(List<ProgrammeAreaDTOListBean> programmeAreaDTOList) {
        this.programmeAreaDTOList = programmeAreaDTOList;
    }

    /**
     * The only accessor for clothesSpuColor; it returns the object Gson created, or null when the
     * key was absent.
     */
    public ColorSkuModel getClothesSpuColor() {
        return clothesSpuColor;
    }

    /**
     * One area of the programme: an offset (aeraxAxis, aerayAxis), two size pairs (customized and
     * real), image paths, a sort value and the prints placed on it. The same class is used for the
     * parsed programmeAreaDTOList and for the list that getProgrammeAttribute produces.
     */
    public static class ProgrammeAreaDTOListBean implements Serializable {

        private int aeraxAxis;
        private int aerayAxis;
        private String areaImg;
        private String areaImgPath;
        private String areaName;
        private String areaShadowImg;
        private String craft;
        private String createTime;
        private String createUser;
        private int customizedHeight;
        private int customizedWidth;
        private String defaultCraft;
        /**
         * Declared int, so the JSON id must be numeric; a non-numeric value makes parsing throw
         * JsonSyntaxException. The programme-level id is a String.
         */
        private int id;
        private int isDeleted;
        private int realHeight;
        private int realWidth;
        private int sort;
        private int spuId;
        private int status;
        private String updateTime;
        /**
         * updateUser has no getter or setter in this class, so only Gson parsing fills it; unlike
         * the programme level, it is a String here.
         */
        private String updateUser;
        private int verticalMargin;
        private List<PrintsDTOListBean> printsDTOList;

        /**
         * Parses a single area object, with its nested prints array, from JSON; the null, empty
         * and malformed cases behave as in the programme-level objectFromData.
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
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
         * Returns the live list, or null when the JSON had no printsDTOList key.
         */
        public List<PrintsDTOListBean> getPrintsDTOList() {
            return printsDTOList;
        }

        public void setPrintsDTOList(List<PrintsDTOListBean> printsDTOList) {
            this.printsDTOList = printsDTOList;
        }

        /**
         * One print placed on an area: an offset, a size, a scale, a craft id and name, an image
         * path and a float matrix, plus a second set of real* offset, size and image values.
         */
        public static class PrintsDTOListBean implements Serializable {

            private int aeraxAxis;
            private int aerayAxis;
            private int craftId;
            private String craftName;
            /**
             * Filled from a JSON array of numbers; nothing here checks its length, so readers of
             * the matrix must handle null or any size.
             */
            private float[] matrixFloat;
            private String printImgPath;
            private int printsHeight;
            /**
             * Stored as int, so a fractional JSON value such as 1.5 makes Gson throw when parsing
             * instead of rounding.
             */
            private int printsScale;
            private int printsWidth;
            //真实图片的地址...
            private String realPrintImgPath;
            /**
             * The real* offset and size fields are independent ints; nothing here derives them
             * from the non-real values, and they stay 0 unless the JSON or a setter supplies them.
             */
            private int realAeraxAxis;
            private int realAerayAxis;
            private int realPrintsWidth;
            private int realPrintsHeight;

            /**
             * Parses a single print object; the null, empty and malformed cases behave as in the
             * other objectFromData methods.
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
             * Returns the stored array without copying, so writing to its elements changes this
             * print's matrix; setMatrixFloat keeps the caller's array in the same way.
             */
            public float[] getMatrixFloat() {
                return matrixFloat;
            }

            public void setMatrixFloat(float[] matrixFloat) {
                this.matrixFloat = matrixFloat;
            }
        }
    }
}
