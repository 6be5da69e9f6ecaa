/*
 * Read-only full view of an album: its name, remark, cover, creation time and id, plus lists of
 * events, images, SPUs and elements. Each list is nullable with no default, so it is null rather
 * than empty when never filled, and callers must check before iterating. Each item in those lists
 * carries its own albumId.
 */
package com.zaldatia.lightchain.custom.model.creative;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 方案集详情
 */
public final class IdeasAlbumDetailModel {
    @Nullable
    private String albumCover;

    @Nullable
    private List<IdeasAlbumEventModel> eventColl;

    @Nullable
    private List<IdeasAlbumImgModel> imgColl;

    /**
     * The creation time is a string, not a date type, so ordering albums by it depends on its text
     * format.
     */
    @Nullable
    private String createTime;

    @Nullable
    public final String getAlbumName() {
        return albumName;
    }

    @Nullable
    private String albumName;

    @Nullable
    public final String getCreateTime() {
        return createTime;
    }

    @Nullable
    public final String getAlbumCover() {
        return albumCover;
    }

    @Nullable
    public final String getAlbumRemark() {
        return albumRemark;
    }

    @Nullable
    private String albumRemark;

    @Nullable
    private List<IdeasAlbumSpuModel> spuColl;

    @Nullable
    public final List<IdeasAlbumSpuModel> getSpuColl() {
        return spuColl;
    }

    @Nullable
    public final List<IdeasAlbumImgModel> getImgColl() {
        return imgColl;
    }

    public final long getAlbumId() {
        return albumId;
    }

    private long albumId;

    /**
     * The elements are IdeasHomeElementModel objects, so each one also carries the label list that
     * this subclass adds to ElementModel.
     */
    @Nullable
    public final List<IdeasHomeElementModel> getElementColl() {
        return elementColl;
    }


    @Nullable
    private List<IdeasHomeElementModel> elementColl;

    @Nullable
    public final List<IdeasAlbumEventModel> getEventColl() {
        return eventColl;
    }
}
