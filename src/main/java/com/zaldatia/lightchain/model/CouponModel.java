/*
 * Describes a customer's coupon as read-only fields: the outer class keeps no state of its own,
 * and RecordsBean carries one coupon's name, amount, threshold, collection time and status.
 */
package com.zaldatia.lightchain.model;

/**
 * A customer's coupon (blade-finance app/coupon/customer-coupon): amount, threshold by money (method 1) or by count, status.
 */
public class CouponModel {


    public static class RecordsBean {
        private String couponName;
        private String couponAmount;
        private int couponMethod;
        /**
         * Amounts and counts arrive as strings, so callers must parse them before any arithmetic.
         */
        private String fullAmount;
        private String fullNumber;
        private String collectionTime;
        private int status;

        public String getCouponName() {
            return couponName;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public int getCouponMethod() {
            return couponMethod;
        }

        public String getFullAmount() {
            return fullAmount;
        }

        public String getFullNumber() {
            return fullNumber;
        }

        public String getCollectionTime() {
            return collectionTime;
        }

        public int getStatus() {
            return status;
        }

    }
}
