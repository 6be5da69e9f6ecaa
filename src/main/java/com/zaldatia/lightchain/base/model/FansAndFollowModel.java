/*
 * Holds one page of a paged list, made up of total, size, current and pages plus the records on
 * that page. Each record is a RecordsBean, which carries user-profile fields (nickname, head
 * image, sex, follow state) and message fields (type, id, sender, title, content). All members are
 * plain accessors. The primitive fields default to 0, the object fields to null, and the
 * Object-typed fields take any value type, so code reading them must check the runtime type before
 * casting. Nothing here checks that the paging numbers agree with each other or with the size of
 * records.
 */
package com.zaldatia.lightchain.base.model;

import java.util.List;

public class FansAndFollowModel {

    /**
     * The four paging numbers are independent ints stored exactly as set. pages is not derived
     * from total and size, so total 25 with size 10 shows pages 3 only if the setter was given 3.
     */
    private int total;
    private int size;
    private int current;
    private int pages;
    /**
     * records is null until setRecords is called, so an instance that was never filled returns
     * null here, not an empty list.
     */
    private List<RecordsBean> records;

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

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A static nested class, so a record can be created without an enclosing FansAndFollowModel
     * instance.
     */
    public static class RecordsBean {

        private int id;
        private String createUser;
        private String createTime;
        private int status;
        private int isDeleted;
        /**
         * dataScope, bizId, updateUser, updateTime, img and content are typed Object. Whatever was
         * assigned comes back unchanged, and a cast to the expected type can throw
         * ClassCastException.
         */
        private Object dataScope;
        private Object bizId;
        private int attentionStatus;
        private int isCbop;
        /**
         * customerId is a String here, while DynamicDetailModelForShare stores a Long customerId.
         * Matching the two needs a conversion.
         */
        private String customerId;
        private int customerStatus;
        /**
         * sex, status, isDeleted, isCbop, attentionStatus, customerStatus and isFollow are
         * primitive ints, so an unset value reads as 0.
         */
        private int sex;
        private String idiograph;
        private String headImg;
        private String nickName;
        private int isFollow;
        private Object updateUser;
        private String introduction;
        private Object updateTime;
        private Object img;
        private String imgTag;

        public Object getBizId() {
            return bizId;
        }

        public void setBizId(Object bizId) {
            this.bizId = bizId;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        /**
         * content is declared between methods. Its position has no effect on how the accessors
         * above use it.
         */
        private Object content;

        public Object getImg() {
            return img;
        }

        public void setImg(Object img) {
            this.img = img;
        }

        /**
         * Only a getter is declared for imgTag, and nothing in this class assigns it, so it reads
         * null here.
         */
        public String getImgTag() {
            return imgTag;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * title sits among the methods like content. It is null until setTitle is called.
         */
        private String title;

        /**
         * msgType and msgId are primitive ints, so a record filled only with profile fields
         * reports 0 for both.
         */
        public int getMsgType() {
            return msgType;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public int getMsgId() {
            return msgId;
        }

        public void setMsgId(int msgId) {
            this.msgId = msgId;
        }

        /**
         * senderImgTag has a getter but nothing in this class assigns it, so it reads null.
         */
        public String getSenderImgTag() {
            return senderImgTag;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getSenderHeadImg() {
            return senderHeadImg;
        }

        public void setSenderHeadImg(String senderHeadImg) {
            this.senderHeadImg = senderHeadImg;
        }

        public String getSenderName() {
            return senderName;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public String getSender() {
            return sender;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        /**
         * The message-related fields are grouped here, after their accessors. A record can carry
         * both these and the profile fields at once.
         */
        private int msgType;
        private int msgId;
        private String senderImgTag;
        private String publishTime;
        private String senderHeadImg;
        private String senderName;
        private String sender;

        /**
         * id is a primitive int, so it reads 0 when unset, whereas customerId is a String that
         * reads null.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public Object getDataScope() {
            return dataScope;
        }

        public void setDataScope(Object dataScope) {
            this.dataScope = dataScope;
        }

        public int getAttentionStatus() {
            return attentionStatus;
        }

        public void setAttentionStatus(int attentionStatus) {
            this.attentionStatus = attentionStatus;
        }

        public int getIsCbop() {
            return isCbop;
        }

        public void setIsCbop(int isCbop) {
            this.isCbop = isCbop;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public int getCustomerStatus() {
            return customerStatus;
        }

        public void setCustomerStatus(int customerStatus) {
            this.customerStatus = customerStatus;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getIdiograph() {
            return idiograph;
        }

        public void setIdiograph(String idiograph) {
            this.idiograph = idiograph;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }
    }
}
