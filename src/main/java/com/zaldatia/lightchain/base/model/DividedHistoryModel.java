/*
 * Holds one page of revenue-share records together with that page's paging counters. Each record
 * is also a list item for a multi-type adapter from the BaseRecyclerViewAdapterHelper library. Its
 * item type comes from a value the caller sets on the record, not from the record's own amount,
 * time or customer data.
 */
package com.zaldatia.lightchain.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 分成记录（分页）
 */
public class DividedHistoryModel {

    /**
     * Paging counters, only ever read here: current page, page count, page size and total record
     * count; any of them not filled stays 0.
     */
    private int current;
    private int pages;
    private int size;
    private int total;
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One revenue-share record. articleType (the list's tab type) picks the row layout: 1 user
     * row, 2 row with the date.
     */
    public static class RecordsBean implements MultiItemEntity {

        /**
         * Defaults to 0 until setArticleType runs, so a record never given a type reports item
         * type 0.
         */
        private int articleType;

        // 下单用户
        private String orderCustomerName;
        private String orderCustomerPhone;
        private String headImgUrl;

        // 分成金额
        private String distributionAmount;

        // 分成时间
        private String distributionTime;

        /**
         * The adapter calls this to pick the row layout, so this value must match a layout type
         * the adapter has registered.
         */
        @Override
        public int getItemType() {
            return articleType;
        }

        public void setArticleType(int articleType) {
            this.articleType = articleType;
        }

        public String getOrderCustomerName() {
            return orderCustomerName;
        }

        public String getOrderCustomerPhone() {
            return orderCustomerPhone;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getDistributionAmount() {
            return distributionAmount;
        }

        public String getDistributionTime() {
            return distributionTime;
        }
    }
}
