/*
 * Carries one designer entry for a multi-type list: nickname, id, head image URL, a support count
 * and the designer's list of designs. Through MultiItemEntity it reports the number of designs as
 * its item type, so a designer with three designs is type 3 and is laid out differently from one
 * with a single design. Every field is package-private with a getter and no setter, so values are
 * written from outside the class. Each design is a Designe holding its name, price, image path,
 * status codes, album ids and audit timestamps.
 */
package com.zaldatia.lightchain.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ChainDesignerModel implements MultiItemEntity {

    String nickName;
    String id;
    String headImgUrl;
    int supportNum;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSupportNum() {
        return supportNum;
    }

    /**
     * Returns the stored list itself rather than a copy, and null when the source had no list, so
     * iterating callers have to check for null first.
     */
    public List<Designe> getDesignList() {
        return designList;
    }

    List<Designe> designList;


    // The item type is the number of designs, so the adapter picks a layout per count
    @Override
    public int getItemType() {
        // A designList that was never filled counts as empty. An empty list gives item
        // type 0.
        return designList == null ? 0 : designList.size();
    }


    /**
     * Non-static inner class, so creating one with new needs an enclosing ChainDesignerModel
     * instance. Like the outer class it exposes getters only.
     */
    public class Designe{

        List<String> albumIds;
        int auditStatus;
        String createTime;
        String createUser;
        String customerId;
        int id;
        String imgPath;
        String introduction;
        int isDeleted;
        String name;
        /**
         * Price is a double here, while CostRegionModel and the craft cost regions keep their
         * prices as Strings.
         */
        double price;
        String releaseTime;
        int status;
        String updateTime;
        String updateUser;



        public List<String> getAlbumIds() {
            return albumIds;
        }

        public int getAuditStatus() {
            return auditStatus;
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

        public int getId() {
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

        public double getPrice() {
            return price;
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
    }



}
