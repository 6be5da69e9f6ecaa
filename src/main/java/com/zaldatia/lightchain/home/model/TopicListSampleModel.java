/*
 * Holds one topic's summary fields through plain accessors and renders them as a single line in
 * toString. Int fields read 0 and String fields read null until set.
 */
package com.zaldatia.lightchain.home.model;

public class TopicListSampleModel {
    private String h5Link;
    private String topicCover;
    private int topicCoverHeight;
    private int topicCoverWidth;
    /**
     * An int here, whereas DynamicDetailModel keeps its topicId as a Long, so passing ids between
     * the two needs a conversion.
     */
    private int topicId;
    private String topicName;
    private String topicTitle;
    private String topicTopImg;

    public String getH5Link() {
        return this.h5Link;
    }

    public String getTopicCover() {
        return this.topicCover;
    }

    public int getTopicCoverHeight() {
        return this.topicCoverHeight;
    }

    public int getTopicCoverWidth() {
        return this.topicCoverWidth;
    }

    public int getTopicId() {
        return this.topicId;
    }

    public String getTopicName() {
        return this.topicName;
    }

    public String getTopicTitle() {
        return this.topicTitle;
    }

    public String getTopicTopImg() {
        return this.topicTopImg;
    }

    public void setH5Link(String h5Link) {
        this.h5Link = h5Link;
    }

    public void setTopicCover(String topicCover) {
        this.topicCover = topicCover;
    }

    public void setTopicCoverHeight(int topicCoverHeight) {
        this.topicCoverHeight = topicCoverHeight;
    }

    public void setTopicCoverWidth(int topicCoverWidth) {
        this.topicCoverWidth = topicCoverWidth;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setTopicTopImg(String topicTopImg) {
        this.topicTopImg = topicTopImg;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not, and h5Link comes last
        // even though it is declared first. StringBuilder.append writes null as the text null, so
        // topicId 7 with only topicName "A" set gives TopicListSampleModel{topicId=7,
        // topicName='A', topicTitle='null', topicTopImg='null', topicCover='null',
        // topicCoverWidth=0, topicCoverHeight=0, h5Link='null'}.
        StringBuilder builder = new StringBuilder();
        builder.append("TopicListSampleModel{topicId=");
        builder.append(this.topicId);
        builder.append(", topicName='");
        builder.append(this.topicName);
        builder.append("', topicTitle='");
        builder.append(this.topicTitle);
        builder.append("', topicTopImg='");
        builder.append(this.topicTopImg);
        builder.append("', topicCover='");
        builder.append(this.topicCover);
        builder.append("', topicCoverWidth=");
        builder.append(this.topicCoverWidth);
        builder.append(", topicCoverHeight=");
        builder.append(this.topicCoverHeight);
        builder.append(", h5Link='");
        builder.append(this.h5Link);
        builder.append("'}");
        return builder.toString();
    }
}
