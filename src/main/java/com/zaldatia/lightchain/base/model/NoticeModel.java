/*
 * Message-centre summary that keeps, for each of five categories, an unread count and the newest
 * message, paired by name prefix: comment, likeAndCollect, follow, system and qlPush. Only getters
 * exist, so every value is read exactly as it was filled in. The ints default to 0 and the Msg
 * references to null when not set.
 */
package com.zaldatia.lightchain.base.model;

/**
 * 消息中心：每类消息（评论、点赞收藏、关注、系统、推送）的未读数和最新一条
 */
public class NoticeModel {

    /**
     * Unread counts, one per category; each pairs with the Msg field of the same prefix below.
     */
    private int commentUnreadCount;
    private int likeAndCollectUnreadCount;
    private int followUnreadCount;
    private int systemUnreadCount;
    private int qlPushUnreadCount;

    /**
     * The newest message in each category, or null when the value was never filled in.
     */
    private Msg commentMsg;
    private Msg likeAndCollectMsg;
    private Msg followMsg;
    private Msg systemMsg;
    private Msg qlPushMsg;

    public int getCommentUnreadCount() {
        return commentUnreadCount;
    }

    public int getLikeAndCollectUnreadCount() {
        return likeAndCollectUnreadCount;
    }

    public int getFollowUnreadCount() {
        return followUnreadCount;
    }

    public int getSystemUnreadCount() {
        return systemUnreadCount;
    }

    public int getQlPushUnreadCount() {
        return qlPushUnreadCount;
    }

    public Msg getCommentMsg() {
        return commentMsg;
    }

    public Msg getLikeAndCollectMsg() {
        return likeAndCollectMsg;
    }

    public Msg getFollowMsg() {
        return followMsg;
    }

    public Msg getSystemMsg() {
        return systemMsg;
    }

    public Msg getQlPushMsg() {
        return qlPushMsg;
    }

    /**
     * 最新一条消息；时间为时间戳字符串
     */
    public static class Msg {
        /**
         * Every field is a plain string, including both times, so callers must parse them before
         * comparing or formatting.
         */
        private String title;
        private String senderName;
        private String senderHeadImg;
        private String senderImgTag;
        private String publishTime;
        private String updateTime;

        public String getTitle() {
            return title;
        }

        public String getSenderName() {
            return senderName;
        }

        public String getSenderHeadImg() {
            return senderHeadImg;
        }

        public String getSenderImgTag() {
            return senderImgTag;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
