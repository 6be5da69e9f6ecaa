/*
 * Read-only summary of an album: its name, remark, cover and numeric id. There are no setters, so
 * each value is only what was written into the fields directly. The strings start null and the id
 * starts at 0.
 */
package com.zaldatia.lightchain.custom.model.creative;

import org.jetbrains.annotations.Nullable;

/**
 * 方案集基础信息
 */
public final class IdeasAlbumBasicModel {
    @Nullable
    public final String getAlbumName() {
        return albumName;
    }

    @Nullable
    private String albumName;

    @Nullable
    public final String getAlbumRemark() {
        return albumRemark;
    }

    @Nullable
    private String albumRemark;

    @Nullable
    private String albumCover;

    @Nullable
    public final String getAlbumCover() {
        return albumCover;
    }

    public final long getAlbumId() {
        return albumId;
    }

    private long albumId;
}
