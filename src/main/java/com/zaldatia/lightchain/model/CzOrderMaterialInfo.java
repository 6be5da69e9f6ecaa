/*
 * Groups the packaging materials chosen for an order into four parallel slots: hangtag, inner
 * pack, outer pack and three-label. Each slot has the same four fields (a count, an id, a
 * programme and a subscription text), and the programme is a nested MaterialProgramme instance
 * describing the design that slot uses. Unlike the order model beside it, each field has a public
 * getter and setter, so the object can be built up step by step, and slots left unset stay null.
 */
package com.zaldatia.lightchain.model;

/**
 * Nothing links a slot's fields to each other: setting a count does not require an id or
 * programme, and no method checks that they agree.
 */
public class CzOrderMaterialInfo {
    /**
     * Counts are Integer, not int, so a slot never given a count returns null, and unboxing that
     * null into an int throws a NullPointerException.
     */
    Integer hangtagCount;
    String hangtagId;
    MaterialProgramme hangtagProgramme;
    String hangtagSubscription;
    Integer innerpackCount;
    /**
     * The inner pack id is an Integer while the other three slot ids are Strings, so code handling
     * the slots generically has to convert this one.
     */
    Integer innerpackId;
    MaterialProgramme innerpackProgramme;
    String innerpackSubscription;
    Integer outerpackCount;
    String outerpackId;
    MaterialProgramme outerpackProgramme;
    String outerpackSubscription;
    Integer threelabelCount;
    String threelabelId;
    MaterialProgramme threelabelProgramme;
    String threelabelSubscription;

    public Integer getHangtagCount() {
        return hangtagCount;
    }

    /**
     * Setters store whatever is passed, including null, with no validation, so passing null clears
     * the field.
     */
    public void setHangtagCount(Integer hangtagCount) {
        this.hangtagCount = hangtagCount;
    }

    public String getHangtagId() {
        return hangtagId;
    }

    public void setHangtagId(String hangtagId) {
        this.hangtagId = hangtagId;
    }

    public MaterialProgramme getHangtagProgramme() {
        return hangtagProgramme;
    }

    /**
     * The programme is stored by reference, not copied, so later changes made through another
     * reference are visible here, and one instance set on two slots is shared by both.
     */
    public void setHangtagProgramme(MaterialProgramme hangtagProgramme) {
        this.hangtagProgramme = hangtagProgramme;
    }

    public Integer getInnerpackCount() {
        return innerpackCount;
    }

    public void setInnerpackCount(Integer innerpackCount) {
        this.innerpackCount = innerpackCount;
    }

    public Integer getInnerpackId() {
        return innerpackId;
    }

    public void setInnerpackId(Integer innerpackId) {
        this.innerpackId = innerpackId;
    }

    public MaterialProgramme getInnerpackProgramme() {
        return innerpackProgramme;
    }

    public void setInnerpackProgramme(MaterialProgramme innerpackProgramme) {
        this.innerpackProgramme = innerpackProgramme;
    }

    public Integer getOuterpackCount() {
        return outerpackCount;
    }

    public void setOuterpackCount(Integer outerpackCount) {
        this.outerpackCount = outerpackCount;
    }

    public String getOuterpackId() {
        return outerpackId;
    }

    public void setOuterpackId(String outerpackId) {
        this.outerpackId = outerpackId;
    }

    public MaterialProgramme getOuterpackProgramme() {
        return outerpackProgramme;
    }

    public void setOuterpackProgramme(MaterialProgramme outerpackProgramme) {
        this.outerpackProgramme = outerpackProgramme;
    }

    public Integer getThreelabelCount() {
        return threelabelCount;
    }

    public void setThreelabelCount(Integer threelabelCount) {
        this.threelabelCount = threelabelCount;
    }

    public String getThreelabelId() {
        return threelabelId;
    }

    public void setThreelabelId(String threelabelId) {
        this.threelabelId = threelabelId;
    }

    public MaterialProgramme getThreelabelProgramme() {
        return threelabelProgramme;
    }

    public void setThreelabelProgramme(MaterialProgramme threelabelProgramme) {
        this.threelabelProgramme = threelabelProgramme;
    }

    /**
     * Nothing in this class copies between a slot's subscription text and the spuSubscription
     * field inside that slot's programme.
     */
    public String getHangtagSubscription() {
        return hangtagSubscription;
    }

    public String getInnerpackSubscription() {
        return innerpackSubscription;
    }

    public String getOuterpackSubscription() {
        return outerpackSubscription;
    }

    public String getThreelabelSubscription() {
        return threelabelSubscription;
    }

    public void setHangtagSubscription(String hangtagSubscription) {
        this.hangtagSubscription = hangtagSubscription;
    }

    public void setInnerpackSubscription(String innerpackSubscription) {
        this.innerpackSubscription = innerpackSubscription;
    }

    public void setOuterpackSubscription(String outerpackSubscription) {
        this.outerpackSubscription = outerpackSubscription;
    }

    public void setThreelabelSubscription(String threelabelSubscription) {
        this.threelabelSubscription = threelabelSubscription;
    }

    /**
     * Describes one programme: identity and audit fields, names, colours, image path, a type code
     * and the product, SKU and colour ids it belongs to. Being static, it holds no reference to an
     * enclosing CzOrderMaterialInfo, and an instance can be created or reused on its own.
     */
    public static class MaterialProgramme {
        String colorName;
        String createTime;
        String createUser;
        String customerId;
        /**
         * Numeric ids and codes are Integer wrappers, so each can be null, and comparing two of
         * them with == can be false for equal values above 127, so equals is needed.
         */
        Integer id;
        String internalColor;
        Integer isDeleted;
        String labelColor;
        String otherName;
        String programmeAttribute;
        String programmeImgPath;
        String programmeName;
        /**
         * programmeType and status are plain Integer codes; this class defines no constants or
         * checks for them.
         */
        Integer programmeType;
        Integer skuId;
        Integer spuColorId;
        Integer spuId;
        String spuName;
        /**
         * spuSubscription has a getter but no setter, unlike the other programme fields, so it can
         * only be filled by code in this package or by reflection-based mapping.
         */
        String spuSubscription;
        Integer status;
        String updateTime;
        String updateUser;

        public String getSpuSubscription() {
            return spuSubscription;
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

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getInternalColor() {
            return internalColor;
        }

        public void setInternalColor(String internalColor) {
            this.internalColor = internalColor;
        }

        public Integer getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(Integer isDeleted) {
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

        public Integer getProgrammeType() {
            return programmeType;
        }

        public void setProgrammeType(Integer programmeType) {
            this.programmeType = programmeType;
        }

        public Integer getSkuId() {
            return skuId;
        }

        public void setSkuId(Integer skuId) {
            this.skuId = skuId;
        }

        public Integer getSpuColorId() {
            return spuColorId;
        }

        public void setSpuColorId(Integer spuColorId) {
            this.spuColorId = spuColorId;
        }

        public Integer getSpuId() {
            return spuId;
        }

        public void setSpuId(Integer spuId) {
            this.spuId = spuId;
        }

        public String getSpuName() {
            return spuName;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

    }
}
