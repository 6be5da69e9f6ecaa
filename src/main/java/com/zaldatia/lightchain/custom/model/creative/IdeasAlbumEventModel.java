/*
 * Read-only entry for one event in an album: the ids of the event and its album, a name, a cover
 * and a link. With no setters, the strings stay null and both ids stay 0 unless the fields are
 * written directly.
 */
package com.zaldatia.lightchain.custom.model.creative;

import org.jetbrains.annotations.Nullable;

/**
 * 方案集中的主题
 */
public final class IdeasAlbumEventModel {

    private long eventId;

    @Nullable
    private String eventName;

    @Nullable
    private String eventCover;

    private long albumId;

    @Nullable
    private String eventLink;

    public final long getAlbumId() {
        return this.albumId;
    }

    public final long getEventId() {
        return this.eventId;
    }


    public final @Nullable String getEventName() {
        return this.eventName;
    }


    public final @Nullable String getEventCover() {
        return this.eventCover;
    }

    public final @Nullable String getEventLink() {
        return this.eventLink;
    }
}
