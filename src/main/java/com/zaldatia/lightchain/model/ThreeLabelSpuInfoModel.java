/*
 * Collects four lists the editor offers for a three-label SPU, each of its own bean type. Sizes,
 * materials and colours are read-only apart from a choose flag, while the area bean has setters
 * for nearly all its fields, so the editor can fill position, print and file data after loading.
 * The four lists have no setters and start null.
 */
package com.zaldatia.lightchain.model;

import com.xiaopo.flying.sticker.DrawableSticker;

import java.util.List;

/**
 * What the three-label (care, size and brand label) SPU supports, the counterpart of
 * HangTagSpuInfoModel: its sizes, materials, print areas and label colours. Gson fills it field by
 * field; the area beans also carry the editor's own state (chosen, edited, sticker, local files).
 */
public class ThreeLabelSpuInfoModel {
    /**
     * No list here has a setter, so the lists themselves cannot be replaced from outside; only
     * their elements' flags and fields can change.
     */
    private List<SizeListBean> sizeList;
    private List<MaterialListBean> materialList;
    private List<AreaListBean> areaList;
    private List<ColorListBean> colorList;

    public List<SizeListBean> getSizeList() {
        return sizeList;
    }

    public List<MaterialListBean> getMaterialList() {
        return materialList;
    }

    public List<AreaListBean> getAreaList() {
        return areaList;
    }

    public List<ColorListBean> getColorList() {
        return colorList;
    }

    /**
     * One label size (width and height in millimetres) with its picture.
     */
    public static class SizeListBean {
        /**
         * Ids are ints for sizes, materials and colours but strings for areas.
         */
        private int id;
        private String skuImg;
        private int labelWidth;
        private int labelHeight;
        /**
         * Starts false; nothing in this class clears the other sizes when one is set, so keeping a
         * single choice is up to the caller.
         */
        private boolean choose;

        public int getId() {
            return id;
        }

        public String getSkuImg() {
            return skuImg;
        }

        public int getLabelWidth() {
            return labelWidth;
        }

        public int getLabelHeight() {
            return labelHeight;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }

    /**
     * One label material.
     */
    public static class MaterialListBean {
        private int id;
        private String tagSpuName;
        private String tagSpuImg;
        /**
         * As with sizes, setting one material's choose flag leaves the others as they are.
         */
        private boolean choose;

        public int getId() {
            return id;
        }

        public String getTagSpuName() {
            return tagSpuName;
        }

        public String getTagSpuImg() {
            return tagSpuImg;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }

    /**
     * One print area of the label. The area's name is read as labelAreaName; an edited programme
     * writes its own area name into the same field.
     */
    public static class AreaListBean {
        /**
         * Gson matches the JSON key labelAreaName by field name, so renaming this field would stop
         * the server's value from arriving; the setter's name plays no part in that.
         */
        private String labelAreaName;

        public String getLabelAreaName() {
            return labelAreaName;
        }

        public void setTagAreaName(String labelAreaName) {
            this.labelAreaName = labelAreaName;
        }

        private String id;
        /**
         * status, tagSkuId and sort can be set but have no getter in this class, so code can read
         * them back only through reflection such as Gson's.
         */
        private int status;
        private String tagSkuId;
        private int sort;
        /**
         * This size and the aerax/aeray pair describe the area itself, while printAreaXAxis,
         * printAreaYAxis, printWidth and printHeight describe the print inside it; the two groups
         * are set separately.
         */
        private int customizedWidth;
        private int customizedHeight;
        private int aeraxAxis;
        private int aerayAxis;
        private String areaImg;
        private String areaShadowImg;
        /**
         * edit and choose start false and the class never sets them itself, so an area counts as
         * unedited and unchosen until the editor says otherwise.
         */
        private boolean edit;
        private boolean choose;
        /**
         * Files and prints each have a local and a remote path (filePathLocal and filePath,
         * printPathLocal and printPath); the class keeps all four apart and never fills one from
         * another.
         */
        private String filePathLocal;
        private String filePath;
        private String printPathLocal;
        private String printPath;
        /**
         * Whole numbers, so a fractional position or size must be rounded or cut before it is
         * stored.
         */
        private int printAreaXAxis;
        private int printAreaYAxis;
        private int printWidth;
        private int printHeight;
        /**
         * Holds the sticker the editor placed for this area; it and matrixFloat start null and
         * change only through their setters.
         */
        private DrawableSticker sticker;
        /**
         * setMatrixFloat keeps the very array passed in and getMatrixFloat hands that same array
         * back, so a caller that changes the array afterwards changes the stored values too.
         */
        private float[] matrixFloat;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTagSkuId(String tagSkuId) {
            this.tagSkuId = tagSkuId;
        }

        public void setSort(int sort) {
            this.sort = sort;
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

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public String getFilePathLocal() {
            return filePathLocal;
        }

        public void setFilePathLocal(String filePathLocal) {
            this.filePathLocal = filePathLocal;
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
    }

    /**
     * One label colour; labelColor is the colour as "r,g,b,a".
     */
    public static class ColorListBean {
        private int id;
        private String colorName;
        /**
         * A string, so it must be split and parsed before it can be used as a colour; the getter
         * returns it exactly as received.
         */
        private String labelColor;

        public int getId() {
            return id;
        }

        public String getColorName() {
            return colorName;
        }

        public String getLabelColor() {
            return labelColor;
        }
    }
}
