/*
 * Models one page of material albums, with paging counters and a list of RecordsBean entries. Both
 * the page and each record implement MultiItemEntity, whose getItemType value a multi-type list
 * adapter uses to pick a layout. The page always reports 0, and each record reports its image
 * count capped at 5.
 */
package com.zaldatia.lightchain.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MyMaterialListModel implements MultiItemEntity {
    private String countId;
    /**
     * current, pages, size and total are plain ints, and no relation between them is checked.
     */
    private int current;
    private boolean hitCount;
    private int maxLimit;
    private boolean optimizeCountSql;
    /**
     * The element type is left open; the class only stores and returns the list.
     */
    private List<?> orders;
    private int pages;
    /**
     * Returned as stored, so it is null when never set.
     */
    private List<RecordsBean> records;
    private boolean searchCount;
    private int size;
    private int total;

    /**
     * One album summary inside a page. eleCount and the size of eleImgs are separate values:
     * getMaterialNum returns eleCount, while getItemType counts eleImgs.
     */
    public static class RecordsBean implements MultiItemEntity {
        private int auditEleCount;
        private String eleAlbumName;
        private int eleCount;
        /**
         * Image paths, returned by getOriginalMaterialPath as the same list object, not a copy.
         */
        private List<String> eleImgs;
        private String elementAlbumId;
        /**
         * isApprove and status are ints here, unlike the String flags in the other models.
         */
        private int isApprove;
        private int status;

        public int getIsApprove() {
            return this.isApprove;
        }

        // 按图片数量区分条目类型，最多为 5
        @Override
        public int getItemType() {
            // A null eleImgs counts as 0 images. Examples: 0 images
            // give 0, 3 give 3, 8 give 5.
            List<String> paths = getOriginalMaterialPath();
            if (paths == null) {
                return 0;
            }
            // The cap keeps record types in the range 0 to 5, so records can produce six distinct
            // item types.
            return paths.size() <= 5 ? paths.size() : 5;
        }

        public String getMaterialAlbumId() {
            return this.elementAlbumId;
        }

        public String getMaterialAlbumName() {
            return this.eleAlbumName;
        }

        public int getMaterialNum() {
            return this.eleCount;
        }

        public List<String> getOriginalMaterialPath() {
            return this.eleImgs;
        }

        public int getStatus() {
            return this.status;
        }

        public void setIsApprove(int isApprove) {
            this.isApprove = isApprove;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public String getCountId() {
        return this.countId;
    }

    public int getCurrent() {
        return this.current;
    }

    public int getMaxLimit() {
        return this.maxLimit;
    }

    public List<?> getOrders() {
        return this.orders;
    }

    public int getPages() {
        return this.pages;
    }

    public List<RecordsBean> getRecords() {
        return this.records;
    }

    public int getSize() {
        return this.size;
    }

    public int getTotal() {
        return this.total;
    }

    public boolean isHitCount() {
        return this.hitCount;
    }

    public boolean isOptimizeCountSql() {
        return this.optimizeCountSql;
    }

    public boolean isSearchCount() {
        return this.searchCount;
    }

    public void setCountId(String countId) {
        this.countId = countId;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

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

    @Override
    public int getItemType() {
        // A constant 0, the same value a record with no images or a null image list returns.
        return 0;
    }
}
