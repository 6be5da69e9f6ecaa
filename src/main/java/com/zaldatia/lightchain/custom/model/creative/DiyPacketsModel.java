package com.zaldatia.lightchain.custom.model.creative;


import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

/**
 * 分层素材数据模型
 */
public final class DiyPacketsModel {

    /**
     * Name and uno start as empty strings rather than null.
     */
    @NotNull
    private String diyPacketName = "";

    @NotNull
    private String diyPacketUno = "";

    /**
     * getEles returns this field itself and setEles stores its argument itself, so edits through
     * either reference are shared.
     */
    @NotNull
    private List<DiyPacketsElesModel> eles = CollectionsKt.emptyList();

    /**
     * Plain int, so 0 is read both when the status is 0 and when it was never set.
     */
    private int status;




    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }


    @NotNull
    public final String getDiyPacketName() {
        return this.diyPacketName;
    }

    public final void setDiyPacketName(@NotNull String diyPacketName) {
        this.diyPacketName = diyPacketName;
    }
    @NotNull
    public final String getDiyPacketUno() {
        return this.diyPacketUno;
    }

    public final void setDiyPacketUno(@NotNull String diyPacketUno) {
        this.diyPacketUno = diyPacketUno;
    }

    @NotNull
    public final List<DiyPacketsElesModel> getEles() {
        return this.eles;
    }

    public final void setEles(@NotNull List<DiyPacketsElesModel> eles) {
        this.eles = eles;
    }
}
