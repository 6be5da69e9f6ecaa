package com.zaldatia.lightchain.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Groups tag entries into three lists, adorn, system and user, each holding Model items for a
 * multi-type list adapter. The lists are null until something fills the public fields.
 */
public class TipsModel {

    public List<Model> adornTab;
    public List<Model> systemTab;
    public List<Model> userTab;

    public List<Model> getAdornTab() {
        return adornTab;
    }

    public List<Model> getSystemTab() {
        return systemTab;
    }

    public List<Model> getUserTab() {
        return userTab;
    }

    /**
     * One tag entry; its fields are public, so the getters and setters are an optional way in.
     */
    public static class Model implements MultiItemEntity {

        public String createTime;
        public String createUser;
        public String customerId;
        public String id;
        public int isAdorn;
        public String tabName;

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

        public int getIsAdorn() {
            return isAdorn;
        }

        public String getTabName() {
            return tabName;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsAdorn(int isAdorn) {
            this.isAdorn = isAdorn;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        /**
         * The multi-item adapter picks an item layout from this value, so isAdorn doubles as the
         * view type: entries with isAdorn 0 and isAdorn 1 get different view types.
         */
        @Override
        public int getItemType() {
            return isAdorn;
        }
    }

}
