/*
 * Holds one page of comment records together with the paging counters that came with it. Every
 * member is a plain accessor with no validation, so the values are exactly what a caller or
 * deserializer wrote. With no constructor, the ints start at 0, the booleans at false and the
 * record list at null until set.
 */
package com.zaldatia.lightchain.designer.model;

import java.util.List;

public class MyCommentModel {
    /**
     * Nothing in this class links current, pages, size and total; if a caller relies on pages
     * equalling total divided by size rounded up (45 records at size 20 giving 3), it must ensure
     * that itself.
     */
    private int current;
    private boolean hitCount;
    private int pages;
    /**
     * Stores the list reference as given, so later changes to that list through any other
     * reference show up here too.
     */
    private List<RecordsBean> records;
    private boolean searchCount;
    private int size;
    private int total;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Returns null if setRecords was never called, so callers that iterate must guard against that
     * rather than expect an empty list.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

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
     * Static nested type, so an entry can be built without an enclosing page instance; every
     * String field starts as null and every int as 0 when not set.
     */
    public static class RecordsBean {
        private String commentContent;
        private String commentId;
        /**
         * commentTime and commentTimeStr are kept as two independent strings; neither is derived
         * from or checked against the other here.
         */
        private String commentTime;
        private String commentTimeStr;
        /**
         * The int flags commentType, deleteTag and isLike read 0 both when a source sent 0 and
         * when it sent nothing, and this class cannot tell those cases apart.
         */
        private int commentType;
        private int deleteTag;
        private String dynamicCover;
        private String dynamicId;
        private String fromHeadImage;
        private String fromId;
        private String fromImgTag;
        private String fromNickName;
        /**
         * Kept as an int, not a boolean, so any numeric value a source sends is stored unchanged
         * rather than being narrowed to two states.
         */
        private int isLike;
        private String msgId;
        private String replyContent;
        private String toContent;
        private String toId;

        public String getCommentContent() {
            return commentContent;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public String getCommentTimeStr() {
            return commentTimeStr;
        }

        public int getCommentType() {
            return commentType;
        }

        public int getDeleteTag() {
            return deleteTag;
        }

        public String getDynamicCover() {
            return dynamicCover;
        }

        public String getDynamicId() {
            return dynamicId;
        }

        public String getFromHeadImage() {
            return fromHeadImage;
        }

        public String getFromId() {
            return fromId;
        }

        public String getFromImgTag() {
            return fromImgTag;
        }

        public String getFromNickName() {
            return fromNickName;
        }

        public int getIsLike() {
            return isLike;
        }

        public String getMsgId() {
            return msgId;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public String getToContent() {
            return toContent;
        }

        public String getToId() {
            return toId;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public void setCommentTimeStr(String commentTimeStr) {
            this.commentTimeStr = commentTimeStr;
        }

        public void setCommentType(int commentType) {
            this.commentType = commentType;
        }

        public void setDeleteTag(int deleteTag) {
            this.deleteTag = deleteTag;
        }

        public void setDynamicCover(String dynamicCover) {
            this.dynamicCover = dynamicCover;
        }

        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public void setFromHeadImage(String fromHeadImage) {
            this.fromHeadImage = fromHeadImage;
        }

        public void setFromId(String fromId) {
            this.fromId = fromId;
        }

        public void setFromNickName(String fromNickName) {
            this.fromNickName = fromNickName;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public void setToContent(String toContent) {
            this.toContent = toContent;
        }

        public void setToId(String toId) {
            this.toId = toId;
        }
    }
}
