/*
 * Carries three lists of tab entries for the inspiration collection: user tabs, adorn tabs and
 * system tabs. Each entry is a Model that implements the adapter library's MultiItemEntity, so a
 * multi-type list adapter can pick a layout for each entry. The three lists have getters only and
 * no setters.
 */
package com.zaldatia.lightchain.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * @Description: 灵感集返回的实体类
 */
public class TipsModel {

    List<Model> userTab;

    public List<Model> getUserTab() {
        return userTab;
    }

    List<Model> adornTab;

    public List<Model> getAdornTab() {
        return adornTab;
    }

    List<Model> systemTab;

    public List<Model> getSystemTab() {
        return systemTab;
    }

    public static class Model implements MultiItemEntity {

        String id;
        String tabName;
        int isAdorn;
        String createTime;
        String createUser;
        String customerId;

        public String getId() {
            return id;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getTabName() {
            return tabName;
        }

        public int getIsAdorn() {
            return isAdorn;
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

        @Override
        public int getItemType() {
            // The item type reported to the multi-type adapter is the isAdorn value itself, so
            // layouts are looked up by isAdorn. For example, an entry with isAdorn 1 is drawn with
            // the layout registered for type 1.
            return isAdorn;
        }

        /**
         * Changing isAdorn also changes getItemType, so a row already on screen needs the adapter
         * notified before it is redrawn with the other layout.
         */
        public void setIsAdorn(int isAdorn) {
            this.isAdorn = isAdorn;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
