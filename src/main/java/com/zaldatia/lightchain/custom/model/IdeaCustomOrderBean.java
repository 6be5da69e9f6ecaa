/*
 * Holds the data for an order of customized goods: delivery address, invoice data, coupon id,
 * remark, amounts kept as text, a list of GoodsItem lines and a ResourceInfo record. Several
 * fields start with fixed values (orderType 11, reductionTotalAmount "0", goodsType 2 on each
 * GoodsItem, clientType 20 on ResourceInfo), so callers only set them to use other values.
 * getExpressFeeAmount is the only getter with logic. Every other getter returns its field as
 * stored, and getItemList returns the live list.
 */
package com.zaldatia.lightchain.custom.model;

import com.zaldatia.lightchain.base.model.AddressModel;
import com.zaldatia.lightchain.base.model.InvoiceModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IdeaCustomOrderBean {
    @Nullable
    private String couponVoucherId;
    @Nullable
    private String customerRemark;
    @Nullable
    private AddressModel deliveryInfo;
    @Nullable
    private String expressFeeAmount;
    @Nullable
    private InvoiceModel invoiceInfo;
    /**
     * Starts empty and mutable. Callers add GoodsItem entries through getItemList(), and
     * setItemList() rejects null, so this is never null.
     */
    @NotNull
    private ArrayList<GoodsItem> itemList = new ArrayList();
    /**
     * An int flag defaulting to 0. Nothing here ties it to invoiceInfo, so invoiceInfo may be null
     * whatever the flag holds.
     */
    private int isNeedInvoice;
    /**
     * Defaults to 11 until setOrderType is called.
     */
    private int orderType = 11;
    @Nullable
    private String receivableAmount;
    /**
     * Starts as "0" and cannot be set to null. It stays text and is never summed from the items.
     */
    @NotNull
    private String reductionTotalAmount = "0";
    /**
     * Created together with the bean, so getResourceInfo() never returns null unless a caller
     * replaces it. The setter rejects null.
     */
    @NotNull
    private ResourceInfo resourceInfo = new ResourceInfo();
    @Nullable
    private String thumbnailImg;

    /**
     * One order line. itemCount is text, not a number, and each new line starts with goodsType 2
     * unless changed.
     */
    public static final class GoodsItem {
        @Nullable
        private String goodsSkuId;
        @Nullable
        private String goodsSpecDesc;
        @Nullable
        private String goodsSpuId;
        private int goodsType = 2;
        @Nullable
        private String itemCount;
        @Nullable
        private String itemName;
        @Nullable
        private String itemThumbnailImg;
        @Nullable
        private String ogId;

        @Nullable
        public final String getGoodsSkuId() {
            return this.goodsSkuId;
        }

        @Nullable
        public final String getGoodsSpecDesc() {
            return this.goodsSpecDesc;
        }

        @Nullable
        public final String getGoodsSpuId() {
            return this.goodsSpuId;
        }

        public final int getGoodsType() {
            return this.goodsType;
        }

        @Nullable
        public final String getItemCount() {
            return this.itemCount;
        }

        @Nullable
        public final String getItemName() {
            return this.itemName;
        }

        @Nullable
        public final String getItemThumbnailImg() {
            return this.itemThumbnailImg;
        }

        @Nullable
        public final String getOgId() {
            return this.ogId;
        }

        public final void setGoodsSkuId(@Nullable String goodsSkuId) {
            this.goodsSkuId = goodsSkuId;
        }

        public final void setGoodsSpecDesc(@Nullable String goodsSpecDesc) {
            this.goodsSpecDesc = goodsSpecDesc;
        }

        public final void setGoodsSpuId(@Nullable String goodsSpuId) {
            this.goodsSpuId = goodsSpuId;
        }

        public final void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public final void setItemCount(@Nullable String itemCount) {
            this.itemCount = itemCount;
        }

        public final void setItemName(@Nullable String itemName) {
            this.itemName = itemName;
        }

        public final void setItemThumbnailImg(@Nullable String itemThumbnailImg) {
            this.itemThumbnailImg = itemThumbnailImg;
        }

        public final void setOgId(@Nullable String ogId) {
            this.ogId = ogId;
        }
    }

    /**
     * Holds only clientType, which starts at 20 for every new instance.
     */
    public static final class ResourceInfo {
        private int clientType = 20;

        public final int getClientType() {
            return this.clientType;
        }

        public final void setClientType(int clientType) {
            this.clientType = clientType;
        }
    }

    @Nullable
    public final String getCouponVoucherId() {
        return this.couponVoucherId;
    }

    @Nullable
    public final String getCustomerRemark() {
        return this.customerRemark;
    }

    @Nullable
    public final AddressModel getDeliveryInfo() {
        return this.deliveryInfo;
    }

    /**
     * "-1" stands for no express fee and is returned as null.
     */
    @Nullable
    public final String getExpressFeeAmount() {
        // areEqual compares text exactly, so only the string "-1" is hidden. For example, "12.00"
        // is returned as is, null stays null, and "-1.00" or " -1" are returned unchanged. The
        // field itself still holds "-1", so only reads are affected.
        String expressFeeAmount = this.expressFeeAmount;
        return (expressFeeAmount == null || !Intrinsics.areEqual(expressFeeAmount, "-1")) ? this.expressFeeAmount : null;
    }

    @Nullable
    public final InvoiceModel getInvoiceInfo() {
        return this.invoiceInfo;
    }

    @NotNull
    public final ArrayList<GoodsItem> getItemList() {
        return this.itemList;
    }

    public final int getOrderType() {
        return this.orderType;
    }

    @Nullable
    public final String getReceivableAmount() {
        return this.receivableAmount;
    }

    @NotNull
    public final String getReductionTotalAmount() {
        return this.reductionTotalAmount;
    }

    @NotNull
    public final ResourceInfo getResourceInfo() {
        return this.resourceInfo;
    }

    @Nullable
    public final String getThumbnailImg() {
        return this.thumbnailImg;
    }

    /**
     * Returns the raw int flag, so callers test it as a number. setNeedInvoice writes the same
     * field.
     */
    public final int isNeedInvoice() {
        return this.isNeedInvoice;
    }

    public final void setCouponVoucherId(@Nullable String couponVoucherId) {
        this.couponVoucherId = couponVoucherId;
    }

    public final void setCustomerRemark(@Nullable String customerRemark) {
        this.customerRemark = customerRemark;
    }

    public final void setDeliveryInfo(@Nullable AddressModel deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public final void setExpressFeeAmount(@Nullable String expressFeeAmount) {
        this.expressFeeAmount = expressFeeAmount;
    }

    public final void setInvoiceInfo(@Nullable InvoiceModel invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public final void setItemList(@NotNull ArrayList<GoodsItem> itemList) {
        // Throws on null, keeping getItemList() non-null. Lines added to the replaced list are
        // lost.
        Intrinsics.checkNotNullParameter(itemList, "<set-?>");
        this.itemList = itemList;
    }

    public final void setNeedInvoice(int isNeedInvoice) {
        this.isNeedInvoice = isNeedInvoice;
    }

    public final void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public final void setReceivableAmount(@Nullable String receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public final void setReductionTotalAmount(@NotNull String reductionTotalAmount) {
        Intrinsics.checkNotNullParameter(reductionTotalAmount, "<set-?>");
        this.reductionTotalAmount = reductionTotalAmount;
    }

    public final void setResourceInfo(@NotNull ResourceInfo resourceInfo) {
        Intrinsics.checkNotNullParameter(resourceInfo, "<set-?>");
        this.resourceInfo = resourceInfo;
    }

    public final void setThumbnailImg(@Nullable String thumbnailImg) {
        this.thumbnailImg = thumbnailImg;
    }
}
