/*
 * Holds a material album as plain text fields together with two lists of per-material beans, one
 * set through setMaterials and one through setAddMaterials. Every value, including counts,
 * dimensions and flags, is a String. No accessor parses, validates or copies anything, so a null
 * or malformed value passes through as given. Several accessors use material-based names for
 * fields named ele or element, so the Java method name and the stored field name differ for the
 * album id, name, description and labels.
 */
package com.zaldatia.lightchain.model;

import java.util.List;

public class CreateMaterialAlbumModel {
    /**
     * Written by setAddMaterials and, like elements, not returned by any getter of this class.
     */
    private List<AddMaterialsBean> addElements;
    /**
     * approvedTime, like createTime and updateTime, is a time value kept as text in whatever
     * format it arrives.
     */
    private String approvedTime;
    private String auditRemark;
    private String createTime;
    private String createUser;
    private String customerId;
    private String eleAlbumDesc;
    private String eleAlbumLabel;
    private String eleAlbumLabelName;
    private String eleAlbumName;
    /**
     * Reached through getMaterialAlbumId and setMaterialAlbumId, not through accessors named after
     * the field.
     */
    private String elementAlbumId;
    /**
     * Written by setMaterials. It is a separate list from addElements, with its own bean type.
     */
    private List<MaterialsBean> elements;
    /**
     * Kept as a String, not a boolean or number, and passed through unchecked.
     */
    private String isApprove;
    private String isDeleted;
    private String materialAlbumCover;
    /**
     * Height and, two lines down, width of the cover, both as Strings. A caller needing numbers
     * must parse them and handle null or non-numeric text.
     */
    private String materialAlbumCoverHeight;
    private String materialAlbumCoverId;
    private String materialAlbumCoverWide;
    private String materialCount;
    /**
     * Status is a String here, while MyMaterialListModel stores status as an int.
     */
    private String status;
    private String updateTime;
    private String updateUser;

    /**
     * Bean for entries of addElements. It declares the same thirty fields as MaterialsBean but has
     * getters only for the audit, creation, customer, customized-count, hot, approval and deletion
     * fields, plus three material-named setters for name, price and image path.
     */
    public static class AddMaterialsBean {
        private String auditRemark;
        private String createTime;
        private String createUser;
        private String customerId;
        private String customizedCount;
        /**
         * Image path, written by setOriginalMaterialPath.
         */
        private String eleImg;
        private String eleLabel;
        private String eleLabelName;
        /**
         * Name and, three fields down, price are written by setMaterialName and setMaterialPrice,
         * so trace those names, not the field names, to find where they are set.
         */
        private String eleName;
        /**
         * Original, thumbnail and watermark sizes are Strings with no accessors in this bean.
         */
        private String eleOriginalHeight;
        private String eleOriginalWidth;
        private String elePrice;
        private String eleSubjection;
        private String eleThumbnailHeight;
        private String eleThumbnailImg;
        private String eleThumbnailWidth;
        private String eleWatermarkHeight;
        private String eleWatermarkImg;
        private String eleWatermarkWidth;
        private String elementAlbumId;
        private String elementId;
        private String hotTime;
        private String isApprove;
        private String isDeleted;
        /**
         * A String flag paired with hotTime; both are stored and returned unchanged.
         */
        private String isHot;
        private String produceCount;
        private String releaseTime;
        private String status;
        private String updateTime;
        private String updateUser;

        public String getAuditRemark() {
            return this.auditRemark;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public String getCreateUser() {
            return this.createUser;
        }

        public String getCustomerId() {
            return this.customerId;
        }

        public String getCustomizedCount() {
            return this.customizedCount;
        }

        public String getHotTime() {
            return this.hotTime;
        }

        public String getIsApprove() {
            return this.isApprove;
        }

        public String getIsDeleted() {
            return this.isDeleted;
        }

        public String getIsHot() {
            return this.isHot;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setCustomizedCount(String customizedCount) {
            this.customizedCount = customizedCount;
        }

        public void setHotTime(String hotTime) {
            this.hotTime = hotTime;
        }

        public void setIsApprove(String isApprove) {
            this.isApprove = isApprove;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }

        /**
         * Stores into eleName; the setter name does not match the field.
         */
        public void setMaterialName(String eleName) {
            this.eleName = eleName;
        }

        public void setMaterialPrice(String elePrice) {
            this.elePrice = elePrice;
        }

        /**
         * Stores into eleImg, the image path field.
         */
        public void setOriginalMaterialPath(String eleImg) {
            this.eleImg = eleImg;
        }
    }

    /**
     * Bean for entries of elements. It has the same thirty fields as AddMaterialsBean but a wider
     * set of accessors, including album id, material id, image path, produce count, release time,
     * status and update fields. Its id and path accessors again use material names: getMaterialId
     * reads elementId, getMaterialAlbumId reads elementAlbumId and getOriginalMaterialPath reads
     * eleImg.
     */
    public static class MaterialsBean {
        private String auditRemark;
        private String createTime;
        private String createUser;
        private String customerId;
        private String customizedCount;
        private String eleImg;
        private String eleLabel;
        private String eleLabelName;
        private String eleName;
        private String eleOriginalHeight;
        private String eleOriginalWidth;
        private String elePrice;
        private String eleSubjection;
        private String eleThumbnailHeight;
        private String eleThumbnailImg;
        private String eleThumbnailWidth;
        private String eleWatermarkHeight;
        private String eleWatermarkImg;
        private String eleWatermarkWidth;
        /**
         * Ties this material to its album, reached through getMaterialAlbumId and
         * setMaterialAlbumId.
         */
        private String elementAlbumId;
        /**
         * Read and written as the material id.
         */
        private String elementId;
        private String hotTime;
        private String isApprove;
        private String isDeleted;
        private String isHot;
        /**
         * A count kept as a String and returned by getProduceCount without parsing.
         */
        private String produceCount;
        private String releaseTime;
        private String status;
        private String updateTime;
        private String updateUser;

        public String getAuditRemark() {
            return this.auditRemark;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public String getCreateUser() {
            return this.createUser;
        }

        public String getCustomerId() {
            return this.customerId;
        }

        public String getCustomizedCount() {
            return this.customizedCount;
        }

        public String getHotTime() {
            return this.hotTime;
        }

        public String getIsApprove() {
            return this.isApprove;
        }

        public String getIsDeleted() {
            return this.isDeleted;
        }

        public String getIsHot() {
            return this.isHot;
        }

        /**
         * Returns elementAlbumId, the same id the enclosing model exposes under this name.
         */
        public String getMaterialAlbumId() {
            return this.elementAlbumId;
        }

        public String getMaterialId() {
            return this.elementId;
        }

        /**
         * Returns eleImg as stored, which is null when no path was set.
         */
        public String getOriginalMaterialPath() {
            return this.eleImg;
        }

        public String getProduceCount() {
            return this.produceCount;
        }

        public String getReleaseTime() {
            return this.releaseTime;
        }

        public String getStatus() {
            return this.status;
        }

        public String getUpdateTime() {
            return this.updateTime;
        }

        public String getUpdateUser() {
            return this.updateUser;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setCustomizedCount(String customizedCount) {
            this.customizedCount = customizedCount;
        }

        public void setHotTime(String hotTime) {
            this.hotTime = hotTime;
        }

        public void setIsApprove(String isApprove) {
            this.isApprove = isApprove;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }

        public void setMaterialAlbumId(String elementAlbumId) {
            this.elementAlbumId = elementAlbumId;
        }

        public void setMaterialId(String elementId) {
            this.elementId = elementId;
        }

        /**
         * Writes eleName. The name and price setters use material names while their fields keep
         * the ele prefix.
         */
        public void setMaterialName(String eleName) {
            this.eleName = eleName;
        }

        public void setMaterialPrice(String elePrice) {
            this.elePrice = elePrice;
        }

        public void setOriginalMaterialPath(String eleImg) {
            this.eleImg = eleImg;
        }

        public void setProduceCount(String produceCount) {
            this.produceCount = produceCount;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }

    public String getApprovedTime() {
        return this.approvedTime;
    }

    public String getAuditRemark() {
        return this.auditRemark;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getIsApprove() {
        return this.isApprove;
    }

    public String getIsDeleted() {
        return this.isDeleted;
    }

    public String getMaterialAlbumCover() {
        return this.materialAlbumCover;
    }

    public String getMaterialAlbumCoverHeight() {
        return this.materialAlbumCoverHeight;
    }

    public String getMaterialAlbumCoverId() {
        return this.materialAlbumCoverId;
    }

    public String getMaterialAlbumCoverWide() {
        return this.materialAlbumCoverWide;
    }

    /**
     * Reads elementAlbumId; the getter and setter both use the material name for the album id.
     */
    public String getMaterialAlbumId() {
        return this.elementAlbumId;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUpdateUser() {
        return this.updateUser;
    }

    /**
     * Stores the caller's list reference as addElements, so later changes to that list show
     * through the model.
     */
    public void setAddMaterials(List<AddMaterialsBean> addElements) {
        this.addElements = addElements;
    }

    public void setApprovedTime(String approvedTime) {
        this.approvedTime = approvedTime;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setIsApprove(String isApprove) {
        this.isApprove = isApprove;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Cover path, id and sizes are four independent Strings, and setting one does not touch the
     * others.
     */
    public void setMaterialAlbumCover(String materialAlbumCover) {
        this.materialAlbumCover = materialAlbumCover;
    }

    public void setMaterialAlbumCoverHeight(String materialAlbumCoverHeight) {
        this.materialAlbumCoverHeight = materialAlbumCoverHeight;
    }

    public void setMaterialAlbumCoverId(String materialAlbumCoverId) {
        this.materialAlbumCoverId = materialAlbumCoverId;
    }

    public void setMaterialAlbumCoverWide(String materialAlbumCoverWide) {
        this.materialAlbumCoverWide = materialAlbumCoverWide;
    }

    /**
     * Writes eleAlbumDesc. The label, label name and name setters below likewise write
     * eleAlbumLabel, eleAlbumLabelName and eleAlbumName.
     */
    public void setMaterialAlbumDesc(String eleAlbumDesc) {
        this.eleAlbumDesc = eleAlbumDesc;
    }

    public void setMaterialAlbumId(String elementAlbumId) {
        this.elementAlbumId = elementAlbumId;
    }

    public void setMaterialAlbumLabel(String eleAlbumLabel) {
        this.eleAlbumLabel = eleAlbumLabel;
    }

    public void setMaterialAlbumLabelName(String eleAlbumLabelName) {
        this.eleAlbumLabelName = eleAlbumLabelName;
    }

    public void setMaterialAlbumName(String eleAlbumName) {
        this.eleAlbumName = eleAlbumName;
    }

    /**
     * Stores the list reference as elements without copying, so the caller and the model share one
     * list.
     */
    public void setMaterials(List<MaterialsBean> elements) {
        this.elements = elements;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
