/*
 * Read-only recommended group: a numeric group id and the nullable list of IdeasAlbumBasicModel
 * summaries it contains. Neither field has a setter.
 */
package com.zaldatia.lightchain.custom.model.creative;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 推荐方案集
 */
public final class RecommendIdeasAlbumGroupModel {
    @Nullable
    private List<IdeasAlbumBasicModel> albumColl;

    public final long getAlbumGroupId() {
        return albumGroupId;
    }

    @Nullable
    public final List<IdeasAlbumBasicModel> getAlbumColl() {
        return albumColl;
    }

    private long albumGroupId;
}
