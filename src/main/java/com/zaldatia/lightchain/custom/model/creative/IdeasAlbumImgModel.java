/*
 * Read-only pair of an album id and the URL of an effect picture for that album. Neither field has
 * a setter.
 */
package com.zaldatia.lightchain.custom.model.creative;

import org.jetbrains.annotations.Nullable;

/**
 * 方案集中的载体
 */
public final class IdeasAlbumImgModel {

    @Nullable
    private String effectPictureUrl;

    public final long getAlbumId() {
        return albumId;
    }

    @Nullable
    public final String getEffectPictureUrl() {
        return effectPictureUrl;
    }

    private long albumId;
}
