/*
 * Holds one album with its designs and serves as an item for a BaseRecyclerViewAdapterHelper
 * multi-type adapter, where getItemType picks the row layout from how many designs there are.
 * Fields are package-private, and apart from isDeleted they have only getters, so they get values
 * from inside the package or by reflection. The nested Designs class is a separate holder of one
 * design's fields with its own getters and setters.
 */
package com.zaldatia.lightchain.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AlbumModel implements MultiItemEntity {

    String albumIntro;
    String albumName;
    String coverImg;
    String createTime;
    String createUser;

    /**
     * Must be non-null before getItemType runs, because its size is read without a check.
     */
    List<DesignModel> customerDesigns;

    String customerId;
    String id;
    int isDeleted;
    String releaseTime;
    int status;
    String updateTime;
    String updateUser;

    /**
     * The count is capped at 5, so the adapter needs a layout registered for each type from 0 to
     * 5. For example, 3 designs give type 3 and 8 designs give type 5.
     */
    @Override
    public int getItemType() {
        return customerDesigns.size() <= 5 ? customerDesigns.size() : 5;
    }

    public String getAlbumIntro() {
        return albumIntro;
    }
    public String getAlbumName() {
        return albumName;
    }


    public String getCoverImg() {
        return coverImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }
    /**
     * Returns the stored list itself, so a caller that adds or removes designs also changes what
     * getItemType returns.
     */
    public List<DesignModel> getCustomerDesigns() {
        return customerDesigns;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    /**
     * The only setter on the outer class, letting code change isDeleted on an album in place.
     */
    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Keeps price, status and auditStatus as strings, so any code that needs numbers from them
     * must parse them.
     */
    public static class Designs {

        List<String> albumIds;
        String auditStatus;
        String createTime;
        String createUser;
        String customerId;
        String id;
        String imgPath;
        String introduction;
        int isDeleted;
        String name;
        String price;
        String releaseTime;
        String status;
        String updateTime;
        String updateUser;

        public List<String> getAlbumIds() {
            return albumIds;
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

        public String getId() {
            return id;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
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

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }
}
