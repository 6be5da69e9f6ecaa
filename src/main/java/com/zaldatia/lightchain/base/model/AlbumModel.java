/*
 * Describes an album with its owner, text, cover, timestamps, status flags and the designs it
 * contains. Implementing MultiItemEntity lets a BaseRecyclerViewAdapterHelper multi-type adapter
 * pick a layout from getItemType, which depends on how many designs the album holds.
 * customerDesigns holds DesignModel items, not the nested Designs type.
 */
package com.zaldatia.lightchain.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zaldatia.lightchain.model.DesignModel;

import java.util.List;

public class AlbumModel implements MultiItemEntity {

    public String id;
    public String customerId;
    public String albumName;
    public String albumIntro;
    public String coverImg;
    public String releaseTime;
    public int status;
    public String createTime;
    public String createUser;
    public String updateTime;
    public String updateUser;
    public int isDeleted;
    /**
     * Must be non-null before getItemType is called, since that method reads its size directly.
     */
    public List<DesignModel> customerDesigns;


    public String getId() {
        return id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getAlbumIntro() {
        return albumIntro;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public List<DesignModel> getCustomerDesigns() {
        return customerDesigns;
    }

    // item type is the number of designs, capped at 5
    @Override
    public int getItemType() {
        // Worked values: 0 designs give type 0, 3 give 3, 5 give 5 and 8 give 5, so adapter types
        // range from 0 to 5.
        return customerDesigns.size() <= 5 ? customerDesigns.size() : 5;
    }

    /**
     * setIsDeleted is the only setter on the outer class; other fields are set directly or by
     * deserialization.
     */
    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Designs keeps status and auditStatus as Strings, unlike the int status of AlbumModel, and
     * exposes no accessors for those two.
     */
    public static class Designs {

        public String name;
        public String price;

        /**
         * These accessors use fields declared further down the class, which Java allows because
         * member order does not matter for field access.
         */
        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getReleaseTime() {
            return releaseTime;
        }


        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        /**
         * Returns the stored list itself, which may be null when albumIds was never set.
         */
        public List<String> getAlbumIds() {
            return albumIds;
        }

        public void setAlbumIds(List<String> albumIds) {
            this.albumIds = albumIds;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        /**
         * All fields are public, so they can be read or changed without the accessors above.
         */
        public String customerId;
        public String introduction;
        public String imgPath;

        /**
         * isDeleted is an int here too, with no boolean helper.
         */
        public int isDeleted;
        public List<String> albumIds;

        public String createTime;
        public String updateTime;
        public String createUser;
        public String updateUser;
        public String releaseTime;
        public String auditStatus;
        public String status;
        public String id;
    }
}
