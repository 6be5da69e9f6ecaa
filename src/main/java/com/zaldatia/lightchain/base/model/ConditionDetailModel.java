/*
 * Holds the full detail of one record: creator data, content, cover with int dimensions, counters,
 * int flags and status, plus three lists of nested beans for images, materials and programmes. The
 * outer class and all three nested classes implement Serializable, so a whole instance with its
 * lists can go through Java serialization as long as the list objects themselves are serializable.
 * Almost every accessor only stores or returns a field. The exceptions are
 * ProgrammeSourceBean.getProgrammeAmount, which passes the stored string through
 * BigDecimalUtils.mul, and accessors whose names differ from the fields they read.
 */
package com.zaldatia.lightchain.base.model;

import com.zaldatia.xlibrary.utils.BigDecimalUtils;

import java.io.Serializable;
import java.util.List;

public class ConditionDetailModel implements Serializable {

    private int artificialAuthStatus;
    private String createHeadImage;
    private String createTime;
    private String createUser;
    private String createUserNickName;
    /**
     * Exposed through getDynamicCollectNum and setDynamicCollectNum, as dynamicLikeCount is
     * through the Like Num pair.
     */
    private int dynamicCollectCount;
    private String dynamicContent;
    private String dynamicCover;
    /**
     * Height and width are ints here but Strings in Condition, so code that moves values between
     * the two classes must convert them; an unset dimension reads as 0.
     */
    private int dynamicCoverHeight;
    private int dynamicCoverWide;
    private String dynamicId;
    private String dynamicKey;
    private int dynamicLikeCount;
    /**
     * Has no getter or setter in this class, so it keeps its default of 0 unless something writes
     * the private field directly; toString still prints it.
     */
    private int dynamicSourceCount;
    private String dynamicTitle;
    private int dynamicType;
    private int isArtificialAuth;
    private int isAttention;
    private int isCollect;
    private int isLike;
    /**
     * isRecommend is an int here, unlike the String field of the same name in Condition, so an
     * unset value reads as 0 rather than null.
     */
    private int isRecommend;
    /**
     * A plain int with no range enforced here; its meaning and allowed values come only from
     * whatever fills it.
     */
    private int status;

    /**
     * Each of these four lists is stored by reference and returned as the same object, so changes
     * made through a getter's result alter this model. Unset lists are null, not empty, so callers
     * must check before iterating.
     */
    private List<String> dynamicSourceIds;
    private List<ImageSourceBean> imageSource;
    private List<MaterialSourceBean> materialSource;
    private List<ProgrammeSourceBean> programmeSource;

    public int getArtificialAuthStatus() {
        return artificialAuthStatus;
    }

    public String getCreateHeadImage() {
        return createHeadImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateUserNickName() {
        return createUserNickName;
    }

    public int getDynamicCollectNum() {
        return dynamicCollectCount;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public String getDynamicCover() {
        return dynamicCover;
    }

    public int getDynamicCoverHeight() {
        return dynamicCoverHeight;
    }

    public int getDynamicCoverWide() {
        return dynamicCoverWide;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public String getDynamicKey() {
        return dynamicKey;
    }

    public int getDynamicLikeNum() {
        return dynamicLikeCount;
    }

    public List<String> getDynamicSourceIds() {
        return dynamicSourceIds;
    }

    public String getDynamicTitle() {
        return dynamicTitle;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public List<ImageSourceBean> getImageSource() {
        return imageSource;
    }

    public int getIsArtificialAuth() {
        return isArtificialAuth;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public List<MaterialSourceBean> getMaterialSource() {
        return materialSource;
    }

    public List<ProgrammeSourceBean> getProgrammeSource() {
        return programmeSource;
    }

    public int getStatus() {
        return status;
    }

    public void setArtificialAuthStatus(int artificialAuthStatus) {
        this.artificialAuthStatus = artificialAuthStatus;
    }

    public void setCreateHeadImage(String createHeadImage) {
        this.createHeadImage = createHeadImage;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCreateUserNickName(String createUserNickName) {
        this.createUserNickName = createUserNickName;
    }

    public void setDynamicCollectNum(int dynamicCollectNum) {
        this.dynamicCollectCount = dynamicCollectNum;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public void setDynamicCover(String dynamicCover) {
        this.dynamicCover = dynamicCover;
    }

    public void setDynamicCoverHeight(int dynamicCoverHeight) {
        this.dynamicCoverHeight = dynamicCoverHeight;
    }

    public void setDynamicCoverWide(int dynamicCoverWide) {
        this.dynamicCoverWide = dynamicCoverWide;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setDynamicKey(String dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public void setDynamicLikeNum(int dynamicLikeNum) {
        this.dynamicLikeCount = dynamicLikeNum;
    }

    public void setDynamicSourceIds(List<String> dynamicSourceIds) {
        this.dynamicSourceIds = dynamicSourceIds;
    }

    public void setDynamicTitle(String dynamicTitle) {
        this.dynamicTitle = dynamicTitle;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public void setImageSource(List<ImageSourceBean> imageSource) {
        this.imageSource = imageSource;
    }

    public void setIsArtificialAuth(int isArtificialAuth) {
        this.isArtificialAuth = isArtificialAuth;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setMaterialSource(List<MaterialSourceBean> materialSource) {
        this.materialSource = materialSource;
    }

    public void setProgrammeSource(List<ProgrammeSourceBean> programmeSource) {
        this.programmeSource = programmeSource;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Prints the nested lists through their elements' own toString; ImageSourceBean defines none,
     * so its entries appear in Object's default class-name-and-hash form.
     */
    @Override
    public String toString() {
        return "ConditionDetailModel{" +
                "artificialAuthStatus=" + artificialAuthStatus +
                ", createHeadImage='" + createHeadImage + '\'' +
                ", createTime='" + createTime + '\'' +
                ", createUser='" + createUser + '\'' +
                ", createUserNickName='" + createUserNickName + '\'' +
                ", dynamicCollectCount=" + dynamicCollectCount +
                ", dynamicContent='" + dynamicContent + '\'' +
                ", dynamicCover='" + dynamicCover + '\'' +
                ", dynamicCoverHeight=" + dynamicCoverHeight +
                ", dynamicCoverWide=" + dynamicCoverWide +
                ", dynamicId='" + dynamicId + '\'' +
                ", dynamicKey='" + dynamicKey + '\'' +
                ", dynamicLikeCount=" + dynamicLikeCount +
                ", dynamicSourceCount=" + dynamicSourceCount +
                ", dynamicTitle='" + dynamicTitle + '\'' +
                ", dynamicType=" + dynamicType +
                ", isArtificialAuth=" + isArtificialAuth +
                ", isAttention=" + isAttention +
                ", isCollect=" + isCollect +
                ", isLike=" + isLike +
                ", isRecommend=" + isRecommend +
                ", status=" + status +
                ", dynamicSourceIds=" + dynamicSourceIds +
                ", imageSource=" + imageSource +
                ", materialSource=" + materialSource +
                ", programmeSource=" + programmeSource +
                '}';
    }

    /**
     * Describes one image of the record: an id, an int sort key and three image path strings. The
     * class does no ordering itself, so anything that needs the images in order has to sort by
     * dynamicImageSort.
     */
    public static class ImageSourceBean implements Serializable {

        private String dynamicImageId;
        /**
         * Only a sort key; imageSource keeps whatever order its list had when set, regardless of
         * this value.
         */
        private int dynamicImageSort;
        private String originalImagePath;
        private String thumbnailImagePath;
        private String watermarkImagePath;

        public String getDynamicImageId() {
            return dynamicImageId;
        }

        public int getDynamicImageSort() {
            return dynamicImageSort;
        }

        public String getOriginalImagePath() {
            return originalImagePath;
        }

        public String getThumbnailImagePath() {
            return thumbnailImagePath;
        }

        public String getWatermarkImagePath() {
            return watermarkImagePath;
        }

        public void setDynamicImageId(String dynamicImageId) {
            this.dynamicImageId = dynamicImageId;
        }

        public void setDynamicImageSort(int dynamicImageSort) {
            this.dynamicImageSort = dynamicImageSort;
        }

        public void setOriginalImagePath(String originalImagePath) {
            this.originalImagePath = originalImagePath;
        }

        public void setThumbnailImagePath(String thumbnailImagePath) {
            this.thumbnailImagePath = thumbnailImagePath;
        }

        public void setWatermarkImagePath(String watermarkImagePath) {
            this.watermarkImagePath = watermarkImagePath;
        }
    }

    /**
     * Describes one material entry whose private fields carry an ele prefix while several getters
     * expose them under Material names. Only customerId, isDeleted, produceCount, status and the
     * selection flag have setters; the ele fields have none, so their values come only from direct
     * writes to the private fields, such as reflection.
     */
    public static class MaterialSourceBean implements Serializable {

        private String customerId;
        private int isDeleted;
        /**
         * eleAlbumLabel, eleThumbnailImg and eleWatermarkImg also have no getter, so outside this
         * class they show only in toString output.
         */
        private String eleAlbumLabel;
        private String elementId;
        private String eleName;
        /**
         * The price is kept and returned as a raw string; unlike ProgrammeSourceBean's amount, it
         * does not pass through BigDecimalUtils, so its format is whatever was stored.
         */
        private String elePrice;
        private String eleThumbnailImg;
        private int produceCount;
        private int status;
        private String eleImg;
        private String eleWatermarkImg;
        private String eleLabelName;

        public String getCustomerId() {
            return customerId;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        /**
         * The Material-named getters map onto ele fields: id to elementId, label name to
         * eleLabelName, name to eleName, price to elePrice and original path to eleImg.
         */
        public String getMaterialId() {
            return elementId;
        }

        public String getMaterialLabelName() {
            return eleLabelName;
        }

        public String getMaterialName() {
            return eleName;
        }

        public String getMaterialPrice() {
            return elePrice;
        }

        public String getOriginalMaterialPath() {
            return eleImg;
        }

        public int getProduceCount() {
            return produceCount;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Reads the public isSelected field, which callers may also write directly, so setSelected
         * is not the only way the flag changes.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setProduceCount(int produceCount) {
            this.produceCount = produceCount;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return "MaterialSourceBean{" +
                    "customerId='" + customerId + '\'' +
                    ", isDeleted=" + isDeleted +
                    ", eleAlbumLabel='" + eleAlbumLabel + '\'' +
                    ", elementId='" + elementId + '\'' +
                    ", eleName='" + eleName + '\'' +
                    ", elePrice=" + elePrice +
                    ", eleThumbnailImg='" + eleThumbnailImg + '\'' +
                    ", produceCount=" + produceCount +
                    ", status=" + status +
                    ", eleImg='" + eleImg + '\'' +
                    ", eleWatermarkImg='" + eleWatermarkImg + '\'' +
                    '}';
        }

        /**
         * Starts false for each new instance and is public, unlike the other fields here; as a
         * non-transient field it is serialized together with the data fields.
         */
        public boolean isSelected = false;

    }

    /**
     * Describes one programme entry: id, name, image path, a list of image paths, an amount
     * string, a produce count held as a String (unlike MaterialSourceBean's int), an int
     * customizable flag, a selection flag and a status.
     */
    public static class ProgrammeSourceBean implements Serializable {

        private int isCanCustomized;
        private String produceCount;
        private String programmeAmount;
        private String programmeId;
        private String programmeImg;
        private String programmeName;
        /**
         * Stored by reference and null until set, so callers must check before iterating.
         */
        private List<String> areaImgPath;
        /**
         * Private, unlike MaterialSourceBean's public isSelected, so it changes only through
         * setSelect.
         */
        private boolean isSelect;
        private int status;

        public List<String> getAreaImgPath() {
            return areaImgPath;
        }

        public int getIsCanCustomized() {
            return isCanCustomized;
        }

        public String getProduceCount() {
            return produceCount;
        }

        /**
         * Passes the stored amount to BigDecimalUtils.mul with the multiplier "1" and the argument
         * 2, so callers get that helper's result rather than the raw string that
         * setProgrammeAmount stored.
         */
        public String getProgrammeAmount() {
            return BigDecimalUtils.mul(programmeAmount, "1", 2);
        }

        public String getProgrammeId() {
            return programmeId;
        }

        /**
         * Reads programmeImg; only the accessor pair carries the ImgPath name.
         */
        public String getProgrammeImgPath() {
            return programmeImg;
        }

        public String getProgrammeName() {
            return programmeName;
        }

        public int getStatus() {
            return status;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAreaImgPath(List<String> areaImgPath) {
            this.areaImgPath = areaImgPath;
        }

        public void setIsCanCustomized(int isCanCustomized) {
            this.isCanCustomized = isCanCustomized;
        }

        public void setProduceCount(String produceCount) {
            this.produceCount = produceCount;
        }

        public void setProgrammeAmount(String programmeAmount) {
            this.programmeAmount = programmeAmount;
        }

        public void setProgrammeId(String programmeId) {
            this.programmeId = programmeId;
        }

        public void setProgrammeImgPath(String programmeImg) {
            this.programmeImg = programmeImg;
        }

        public void setProgrammeName(String programmeName) {
            this.programmeName = programmeName;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Prints the raw programmeAmount field, not the value that getProgrammeAmount returns.
         */
        @Override
        public String toString() {
            return "ProgrammeSourceBean{" +
                    "isCanCustomized='" + isCanCustomized + '\'' +
                    ", produceCount='" + produceCount + '\'' +
                    ", programmeAmount='" + programmeAmount + '\'' +
                    ", programmeId='" + programmeId + '\'' +
                    ", programmeImg='" + programmeImg + '\'' +
                    ", programmeName='" + programmeName + '\'' +
                    ", areaImgPath=" + areaImgPath +
                    ", isSelect=" + isSelect +
                    '}';
        }
    }
}
