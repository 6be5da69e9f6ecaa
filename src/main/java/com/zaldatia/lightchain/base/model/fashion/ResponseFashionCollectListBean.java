/*
 * Holds one page of results as a tree of mutable objects. The top-level object carries paging
 * counters and a list of RecordsBean. Each record carries a list of SpuCollBean, and each of those
 * carries a list of ColorCollBean. Every class is a plain field holder: its getters return the
 * stored value and its setters overwrite it, with no checks, copying or derived values. Primitive
 * fields start at 0, 0.0 or false and reference fields at null until a setter runs, so an unset
 * count and a real zero look the same. All four classes implement Serializable without declaring
 * serialVersionUID, so the serialization runtime computes one from each class's structure, and
 * adding or removing fields changes it.
 */
package com.zaldatia.lightchain.base.model.fashion;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes the records list and every nested bean reachable from it. At
 * that moment the Object-typed fields and the List implementations must hold serializable values,
 * or writing fails with NotSerializableException.
 */
public class ResponseFashionCollectListBean implements Serializable {

    /**
     * Typed as Object, so any value fits and null is the default; a reader has to check its
     * runtime type before using it.
     */
    private Object countId;
    /**
     * Page number as supplied, with no bounds check, so 0, negative numbers or a number beyond
     * pages are all kept.
     */
    private int current;
    private boolean hitCount;
    /**
     * Like countId this is an Object that stays null unless set, and no code in this class limits
     * size or records by it.
     */
    private Object maxLimit;
    private boolean optimizeCountSql;
    /**
     * Element type is Object, so entries come back untyped and need a cast before use.
     */
    private List<Object> orders;
    /**
     * Nothing here ties current, size, pages and total together: a total of 45 with size 10 is not
     * turned into 5 pages, and pages stays whatever setPages last stored.
     */
    private int pages;
    /**
     * The page's items. The field is null until setRecords runs, so code iterating getRecords()
     * must handle both null and an empty list.
     */
    private List<RecordsBean> records;
    private boolean searchCount;
    private int size;
    /**
     * An int, so a count above Integer.MAX_VALUE (2147483647) cannot be held; it is not compared
     * with the length of records.
     */
    private int total;

    public Object getCountId() {
        return countId;
    }

    public int getCurrent() {
        return current;
    }

    public Object getMaxLimit() {
        return maxLimit;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this bean's
     * orders.
     */
    public List<Object> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Returns null before setRecords is called, and hands out the same list instance on every call
     * after that.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    /**
     * An is-prefixed getter is the JavaBeans form for a primitive boolean, so together with
     * setHitCount it defines a property named hitCount.
     */
    public boolean isHitCount() {
        return hitCount;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCountId(Object countId) {
        this.countId = countId;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setMaxLimit(Object maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getOrders.
     */
    public void setOrders(List<Object> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Accepts null or an empty list alike. Nothing else in this bean reads records, so pages and
     * total keep their earlier values.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One page entry. As a static nested class it holds no link to an enclosing page object, so it
     * can be built alone with new ResponseFashionCollectListBean.RecordsBean() and then placed in
     * a records list.
     */
    public static class RecordsBean implements Serializable {

        /** 时尚搭配收藏数 */
        private int collectNum;
        /** 创建时间 */
        private String createTime;
        /** 创建用户ID */
        private String createUser;
        /** 时尚搭配归属商户ID */
        private String customerId;
        /** 动态属性 */
        private int dynamicAttribute;
        /** 编号 */
        private String dynamicId;
        /** 时尚搭配图片总数量 */
        private int imgCount;
        /** 逻辑删除标识 */
        private int isDeleted;
        /** 时尚搭配标签ID集合 */
        private List<?> labelIds;
        /** 用户操作默认收藏数 */
        private int operationCollectNum;
        /** 时尚搭配关联SPU集合 */
        private List<SpuCollBean> spuColl;
        /** 时尚搭配关联商品颜色ID集合 */
        private List<Integer> spuColorIds;
        /** 时尚搭配关联商品ID集合 */
        private List<Integer> spuIds;
        /** 状态 */
        private int status;
        /** 封面图片URL */
        private String tideCover;
        /** 封面图高 */
        private double tideCoverHeight;
        /** 封面图ID */
        private String tideCoverImgId;
        /** 封面图宽 */
        private double tideCoverWidth;
        /** 时尚搭配ID */
        private String tideId;
        /** 时尚搭配名称 */
        private String tideName;
        /** 时尚搭配话题ID */
        private String topicId;
        /** 时尚搭配话题名称 */
        private String topicName;
        /** 更新时间 */
        private Object updateTime;
        /** 更新用户ID */
        private Object updateUser;

        /**
         * Returned as stored. It is kept apart from operationCollectNum, and nothing here adds the
         * two together or updates either one.
         */
        public int getCollectNum() {
            return collectNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getCustomerId() {
            return customerId;
        }

        public int getDynamicAttribute() {
            return dynamicAttribute;
        }

        public String getDynamicId() {
            return dynamicId;
        }

        /**
         * A plain stored count, not computed from any other field of this record.
         */
        public int getImgCount() {
            return imgCount;
        }

        /**
         * The getter name getIsDeleted makes the bean property isDeleted. The flag is an int, so
         * any value is accepted, not only 0 and 1.
         */
        public int getIsDeleted() {
            return isDeleted;
        }

        public List<?> getLabelIds() {
            return labelIds;
        }

        public int getOperationCollectNum() {
            return operationCollectNum;
        }

        public List<SpuCollBean> getSpuColl() {
            return spuColl;
        }

        /**
         * Kept apart from spuColl and spuIds; nothing here keeps the three lists in step or of
         * equal length.
         */
        public List<Integer> getSpuColorIds() {
            return spuColorIds;
        }

        public List<Integer> getSpuIds() {
            return spuIds;
        }

        public int getStatus() {
            return status;
        }

        public String getTideCover() {
            return tideCover;
        }

        /**
         * Width and height default to 0.0 when never set. A width-to-height ratio taken from them
         * gives NaN for 0.0/0.0 and Infinity for a nonzero width over 0.0, so check for zero
         * first.
         */
        public double getTideCoverHeight() {
            return tideCoverHeight;
        }

        public String getTideCoverImgId() {
            return tideCoverImgId;
        }

        public double getTideCoverWidth() {
            return tideCoverWidth;
        }

        public String getTideId() {
            return tideId;
        }

        public String getTideName() {
            return tideName;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        /**
         * Typed Object here, unlike the String updateTime of SpuCollBean and ColorCollBean, so
         * callers cast or convert it before treating it as text.
         */
        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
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

        public void setDynamicAttribute(int dynamicAttribute) {
            this.dynamicAttribute = dynamicAttribute;
        }

        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public void setImgCount(int imgCount) {
            this.imgCount = imgCount;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        /**
         * Because of the wildcard, a List<Integer>, a List<String> or any other list is accepted.
         * The list returned by getLabelIds yields its elements only as Object and accepts no
         * additions other than null.
         */
        public void setLabelIds(List<?> labelIds) {
            this.labelIds = labelIds;
        }

        public void setOperationCollectNum(int operationCollectNum) {
            this.operationCollectNum = operationCollectNum;
        }

        /**
         * Stores the list reference without copying, so the caller and this record share any later
         * change to it.
         */
        public void setSpuColl(List<SpuCollBean> spuColl) {
            this.spuColl = spuColl;
        }

        public void setSpuColorIds(List<Integer> spuColorIds) {
            this.spuColorIds = spuColorIds;
        }

        public void setSpuIds(List<Integer> spuIds) {
            this.spuIds = spuIds;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTideCover(String tideCover) {
            this.tideCover = tideCover;
        }

        public void setTideCoverHeight(double tideCoverHeight) {
            this.tideCoverHeight = tideCoverHeight;
        }

        public void setTideCoverImgId(String tideCoverImgId) {
            this.tideCoverImgId = tideCoverImgId;
        }

        public void setTideCoverWidth(double tideCoverWidth) {
            this.tideCoverWidth = tideCoverWidth;
        }

        public void setTideId(String tideId) {
            this.tideId = tideId;
        }

        public void setTideName(String tideName) {
            this.tideName = tideName;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }

        /**
         * Product entry inside a record. Like RecordsBean it is static and independent of any
         * enclosing instance, and it owns the colorColl list of ColorCollBean.
         */
        public static class SpuCollBean implements Serializable {

            /** 分类ID */
            private int categoryId;
            /** 商品颜色集合 */
            private List<ColorCollBean> colorColl;
            /** 创建时间 */
            private String createTime;
            /** 创建用户ID */
            private String createUser;
            /**
             * Object-typed and left null unless setDataScope runs; no other member of this class
             * reads it.
             */
            private Object dataScope;
            /** 主键ID */
            private int id;
            /** 逻辑删除标识 */
            private int isDeleted;
            /** 是否推荐款 */
            private int isRecommended;
            /** 是否支持一件代发 */
            private int isSupportOneOrder;
            /** 最小起批量 */
            private int minOrderCount;
            /** 打样费用 */
            private double proofFeeAmount;
            /** 推荐款时间 */
            private Object recommendedTime;
            /** 发货天数 */
            private int sendDay;
            /** 排序 */
            private int sort;
            /** 商品图片 */
            private String spuImg;
            /** 商品简介 */
            private String spuIntro;
            /** 商品名称 */
            private String spuName;
            /** 商品单价 */
            private double spuUprice;
            /** 状态 */
            private int status;
            /** 标签集合 */
            private String stereotypes;
            /** 支持的颜色数 */
            private int supportColorCount;
            /** 支持尺码 */
            private String supportSize;
            /** 更新时间 */
            private String updateTime;
            /** 更新用户ID */
            private String updateUser;

            public int getCategoryId() {
                return categoryId;
            }

            /**
             * Null until setColorColl runs; otherwise the stored list is returned as is, so edits
             * made through it land in this product.
             */
            public List<ColorCollBean> getColorColl() {
                return colorColl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateUser() {
                return createUser;
            }

            public Object getDataScope() {
                return dataScope;
            }

            /**
             * An id that was never set reads as 0, the int default, which cannot be told apart
             * from a real id of 0.
             */
            public int getId() {
                return id;
            }

            public int getIsDeleted() {
                return isDeleted;
            }

            /**
             * An int flag with no range check; the getter name gives the bean property the name
             * isRecommended.
             */
            public int getIsRecommended() {
                return isRecommended;
            }

            public int getIsSupportOneOrder() {
                return isSupportOneOrder;
            }

            /**
             * Stored as given, so zero or negative values are kept, since nothing here checks the
             * range.
             */
            public int getMinOrderCount() {
                return minOrderCount;
            }

            public double getProofFeeAmount() {
                return proofFeeAmount;
            }

            /**
             * Object-typed, while createTime and updateTime are String, so a caller must inspect
             * its type before formatting it.
             */
            public Object getRecommendedTime() {
                return recommendedTime;
            }

            public int getSendDay() {
                return sendDay;
            }

            public int getSort() {
                return sort;
            }

            public String getSpuImg() {
                return spuImg;
            }

            public String getSpuIntro() {
                return spuIntro;
            }

            public String getSpuName() {
                return spuName;
            }

            public double getSpuUprice() {
                return spuUprice;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Held as one String rather than a list, so any splitting into separate labels happens
             * outside this class.
             */
            public String getStereotypes() {
                return stereotypes;
            }

            /**
             * A stored count, not computed from colorColl, so it can differ from
             * getColorColl().size().
             */
            public int getSupportColorCount() {
                return supportColorCount;
            }

            /**
             * A single String that nothing here splits, parses or checks.
             */
            public String getSupportSize() {
                return supportSize;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            /**
             * Replaces the reference outright; the previous list is neither merged nor copied.
             */
            public void setColorColl(List<ColorCollBean> colorColl) {
                this.colorColl = colorColl;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public void setDataScope(Object dataScope) {
                this.dataScope = dataScope;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsDeleted(int isDeleted) {
                this.isDeleted = isDeleted;
            }

            public void setIsRecommended(int isRecommended) {
                this.isRecommended = isRecommended;
            }

            public void setIsSupportOneOrder(int isSupportOneOrder) {
                this.isSupportOneOrder = isSupportOneOrder;
            }

            public void setMinOrderCount(int minOrderCount) {
                this.minOrderCount = minOrderCount;
            }

            public void setProofFeeAmount(double proofFeeAmount) {
                this.proofFeeAmount = proofFeeAmount;
            }

            public void setRecommendedTime(Object recommendedTime) {
                this.recommendedTime = recommendedTime;
            }

            public void setSendDay(int sendDay) {
                this.sendDay = sendDay;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setSpuImg(String spuImg) {
                this.spuImg = spuImg;
            }

            public void setSpuIntro(String spuIntro) {
                this.spuIntro = spuIntro;
            }

            public void setSpuName(String spuName) {
                this.spuName = spuName;
            }

            public void setSpuUprice(double spuUprice) {
                this.spuUprice = spuUprice;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStereotypes(String stereotypes) {
                this.stereotypes = stereotypes;
            }

            public void setSupportColorCount(int supportColorCount) {
                this.supportColorCount = supportColorCount;
            }

            public void setSupportSize(String supportSize) {
                this.supportSize = supportSize;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            /**
             * Leaf of the tree: a color entry with no nested lists, so serializing it writes only
             * these fields and whatever object dataScope holds.
             */
            public static class ColorCollBean implements Serializable {

                /** 颜色名称 */
                private String colorName;
                /** 创建时间 */
                private String createTime;
                /** 创建用户ID */
                private String createUser;
                /**
                 * Same Object-typed field as in SpuCollBean. A non-serializable value here makes
                 * serializing any page that reaches this color fail.
                 */
                private Object dataScope;
                /** 主键ID */
                private int id;
                /** 内部颜色色值 */
                private String internalColor;
                /** 逻辑删除标识 */
                private int isDeleted;
                /** 颜色别称 */
                private String otherName;
                /** 排序 */
                private int sort;
                /** 商品ID */
                private int spuId;
                /** 状态 */
                private int status;
                /** 支持颜色URL */
                private String supporColor;
                /** 更新时间 */
                private String updateTime;
                /** 更新用户ID */
                private String updateUser;

                public String getColorName() {
                    return colorName;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getCreateUser() {
                    return createUser;
                }

                public Object getDataScope() {
                    return dataScope;
                }

                public int getId() {
                    return id;
                }

                public String getInternalColor() {
                    return internalColor;
                }

                public int getIsDeleted() {
                    return isDeleted;
                }

                public String getOtherName() {
                    return otherName;
                }

                public int getSort() {
                    return sort;
                }

                /**
                 * Held independently; nothing here checks it against the id of the SpuCollBean
                 * whose colorColl list contains this color.
                 */
                public int getSpuId() {
                    return spuId;
                }

                public int getStatus() {
                    return status;
                }

                /**
                 * The setter uses the same spelling, so the bean property is named supporColor.
                 */
                public String getSupporColor() {
                    return supporColor;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public String getUpdateUser() {
                    return updateUser;
                }

                public void setColorName(String colorName) {
                    this.colorName = colorName;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setCreateUser(String createUser) {
                    this.createUser = createUser;
                }

                public void setDataScope(Object dataScope) {
                    this.dataScope = dataScope;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setInternalColor(String internalColor) {
                    this.internalColor = internalColor;
                }

                /**
                 * Any int is stored; 0 is also what a flag that was never set reads as.
                 */
                public void setIsDeleted(int isDeleted) {
                    this.isDeleted = isDeleted;
                }

                public void setOtherName(String otherName) {
                    this.otherName = otherName;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public void setSpuId(int spuId) {
                    this.spuId = spuId;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setSupporColor(String supporColor) {
                    this.supporColor = supporColor;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                /**
                 * Takes a String, while RecordsBean.setUpdateUser takes Object, so copying a value
                 * over from a record needs a cast or conversion.
                 */
                public void setUpdateUser(String updateUser) {
                    this.updateUser = updateUser;
                }
            }
        }
    }
}
