/*
 * Holds one page section's data: an owner profile and a list of products. There is only getter and
 * setter plumbing and no logic. Both fields start non-null, an empty Owner and an empty list, so a
 * reader that never receives those values still gets objects instead of null. The setters store
 * whatever is passed, null included.
 */
package com.zaldatia.lightchain.home.model.home;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PageContentPrincipal extends BasePageContent {

    /**
     * Starts as an Owner whose fields are all null, not as null itself.
     */
    private Owner owner = new Owner();
    /**
     * Kotlin's shared empty list is read-only, so callers replace the list through setProducts
     * instead of adding to it.
     */
    private List<Product> products = CollectionsKt.emptyList();



    public Owner getOwner() {
        return owner;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    /**
     * Owner profile where every field is kept as a String, the counts included, so numeric use
     * needs parsing by the caller and must handle null.
     */
    public static final class Owner {
        private String becomeTime;
        private String brandCount;
        private String customerId;
        private String customerName;
        private String fansCount;
        private String headImg;
        private String nickName;
        private String phoneNum;

        public String getBecomeTime() {
            return becomeTime;
        }

        public String getBrandCount() {
            return brandCount;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getFansCount() {
            return fansCount;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setBecomeTime(String becomeTime) {
            this.becomeTime = becomeTime;
        }

        public void setBrandCount(String brandCount) {
            this.brandCount = brandCount;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setFansCount(String fansCount) {
            this.fansCount = fansCount;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }
    }



}
