/*
 * Parses and holds one page of notification messages: a paging envelope of total, size, current
 * and pages with the searchCount and hitCount flags, plus a list of RecordsBean entries, one per
 * message. objectFromData on either class turns a JSON string into an instance with Gson, which
 * fills private fields by matching JSON keys to field names and leaves absent ones at 0, false or
 * null. The getters and setters then read or replace those values with no checks.
 */
package com.zaldatia.lightchain.base.model;

import com.google.gson.Gson;

import java.util.List;

/**
 * 通知消息
 */

public class MyNewsModel {

    private int total;
    private int size;
    private int current;
    private boolean searchCount;
    private int pages;
    /**
     * Gson uses the declared generic type to build each element as a RecordsBean; the list is null
     * when the JSON has no records key.
     */
    private List<RecordsBean> records;

    /**
     * Creates a fresh Gson on each call; malformed JSON makes Gson throw JsonSyntaxException, and
     * keys must match field names such as records and hitCount rather than accessor names.
     */
    public static MyNewsModel objectFromData(String str) {

        return new Gson().fromJson(str, MyNewsModel.class);
    }

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Reads the hitCount field declared below the accessors; field order has no effect on Gson or
     * on these methods.
     */
    public boolean isHitCount() {
        return hitCount;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Declared after the methods, which changes nothing: Gson and the accessors find it by name.
     */
    private boolean hitCount;

    /**
     * Being static lets Gson create instances without an enclosing MyNewsModel.
     */
    public static class RecordsBean {

        /**
         * Parses a single message object in the same way as the outer objectFromData, with the
         * same exception on malformed JSON.
         */
        public static RecordsBean objectFromData(String str) {

            return new Gson().fromJson(str, RecordsBean.class);
        }

        private String id;
        private String title;
        private String content;
        private String publishTime;
        private String msgId;
        private String sender;
        private String receiver;
        /**
         * Target client and message type are int codes, read as 0 when the JSON omits them.
         */
        private int targetClient;
        private int msgType;
        private String createTime;
        private String createUser;
        private String updateTime;
        private String updateUser;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getId() {
            return id;
        }

        public String getMsgId() {
            return msgId;
        }

        public int getMsgType() {
            return msgType;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getSender() {
            return sender;
        }

        public int getTargetClient() {
            return targetClient;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public void setTargetClient(int targetClient) {
            this.targetClient = targetClient;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }
    }
}
