/*
 * Serves as both a Room entity and a Serializable payload. The fields without annotations become
 * table columns, while the @Ignore fields exist only in memory. eleImg is the primary key, so two
 * materials with the same image url cannot be stored as separate rows. The fields are private, so
 * Room reads and writes each column through the getter and setter pairs below.
 */
package com.zaldatia.lightchain.base.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A material (print element) of the customer's library or a designer's, as the element pages
 * send it; also the row CustomerMaterialDao keeps, keyed by its image url.
 */
@Entity
public class CustomerMaterialModel implements Serializable {

    /**
     * Every String field becomes a nullable TEXT column, including the timestamps and flags, so
     * any ordering by them in queries is text ordering.
     */
    private String createTime;
    private String createUser;
    private String customerId;
    private String dataScope;
    private String designerElementId;
    private String isDeleted;
    private String isDesignerElement;
    @PrimaryKey
    @NonNull
    private String eleImg = "";
    private String status;
    private String updateTime;
    private String updateUser;
    /** Local ordering stamp: the newest used material comes first. */
    private String update;
    /**
     * elePrice is the numeric column and price holds its display text. Nothing in this class keeps
     * the two in step, so setting one leaves the other unchanged.
     */
    private float elePrice;
    /** The price as shown: "免费" or "¥…". */
    private String price;
    private String elementId;
    private String customerElementId;

    @Ignore
    private String originalMaterialPath;
    @Ignore
    private String materialId;
    @Ignore
    private String designerMaterialId;
    @Ignore
    private String isDesignerMaterial;
    @Ignore
    private String customerMaterialId;
    @Ignore
    private boolean over50M;

    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getCreateUser() { return createUser; }
    public void setCreateUser(String createUser) { this.createUser = createUser; }
    public String getCustomerId() { return customerId; }
    public void setCustomerId(String customerId) { this.customerId = customerId; }
    public String getDataScope() { return dataScope; }
    public void setDataScope(String dataScope) { this.dataScope = dataScope; }
    public String getDesignerElementId() { return designerElementId; }
    public void setDesignerElementId(String designerElementId) { this.designerElementId = designerElementId; }
    public String getIsDeleted() { return isDeleted; }
    public void setIsDeleted(String isDeleted) { this.isDeleted = isDeleted; }
    public String getIsDesignerElement() { return isDesignerElement; }
    public void setIsDesignerElement(String isDesignerElement) { this.isDesignerElement = isDesignerElement; }
    /**
     * Room calls this getter to read the key column when saving a row.
     */
    @NonNull
    public String getEleImg() { return eleImg; }
    public void setEleImg(@NonNull String eleImg) { this.eleImg = eleImg; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getUpdateTime() { return updateTime; }
    public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
    public String getUpdateUser() { return updateUser; }
    public void setUpdateUser(String updateUser) { this.updateUser = updateUser; }
    public String getUpdate() { return update; }
    public void setUpdate(String update) { this.update = update; }
    public float getElePrice() { return elePrice; }
    public void setElePrice(float elePrice) { this.elePrice = elePrice; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getElementId() { return elementId; }
    public void setElementId(String elementId) { this.elementId = elementId; }
    public String getCustomerElementId() { return customerElementId; }
    public void setCustomerElementId(String customerElementId) { this.customerElementId = customerElementId; }
    public String getOriginalMaterialPath() { return originalMaterialPath; }
    public void setOriginalMaterialPath(String originalMaterialPath) { this.originalMaterialPath = originalMaterialPath; }
    public String getMaterialId() { return materialId; }
    public void setMaterialId(String materialId) { this.materialId = materialId; }
    public String getDesignerMaterialId() { return designerMaterialId; }
    public void setDesignerMaterialId(String designerMaterialId) { this.designerMaterialId = designerMaterialId; }
    public String getIsDesignerMaterial() { return isDesignerMaterial; }
    public void setIsDesignerMaterial(String isDesignerMaterial) { this.isDesignerMaterial = isDesignerMaterial; }
    public String getCustomerMaterialId() { return customerMaterialId; }
    public void setCustomerMaterialId(String customerMaterialId) { this.customerMaterialId = customerMaterialId; }
    public boolean isOver50M() { return over50M; }
    public void setOver50M(boolean over50M) { this.over50M = over50M; }
}
