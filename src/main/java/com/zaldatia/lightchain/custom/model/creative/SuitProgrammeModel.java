/*
 * Pairs a suit id with the DiyPacketsModel that holds a packet and its elements. Both fields start
 * null and are read and written through plain accessors, so readers must check each one for null.
 */
package com.zaldatia.lightchain.custom.model.creative;

import org.jetbrains.annotations.Nullable;

/**
 * 方案对象
 */
public final class SuitProgrammeModel {
    @Nullable
    private String suitId;
    @Nullable
    private DiyPacketsModel diyPacketEles;

    @Nullable
    public final String getSuitId() {
        return suitId;
    }

    public final void setSuitId(@Nullable String suitId) {
        this.suitId = suitId;
    }


    @Nullable
    public final DiyPacketsModel getDiyPacketEles() {
        return this.diyPacketEles;
    }

    public final void setDiyPacketEles(@Nullable DiyPacketsModel diyPacketEles) {
        this.diyPacketEles = diyPacketEles;
    }
}
