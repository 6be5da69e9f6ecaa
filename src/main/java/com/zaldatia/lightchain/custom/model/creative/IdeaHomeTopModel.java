package com.zaldatia.lightchain.custom.model.creative;


import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

/**
 * 创意首页 头部
 */
public final class IdeaHomeTopModel {
    /**
     * Starts at 0, so it reads null only after an explicit setRandomSelected(null).
     */
    @Nullable
    private Integer randomSelected = 0;

    /**
     * The getter and setter share this list reference, so changes made by callers show up here.
     */
    @NotNull
    private List<DiyPacketsModel> diyPackets = CollectionsKt.emptyList();

    /**
     * Null until setSuitDetailVO is called.
     */
    @Nullable
    private SuitDetailModel suitDetailVO;

    @Nullable
    public final Integer getRandomSelected() {
        return this.randomSelected;
    }

    public final void setRandomSelected(@Nullable Integer randomSelected) {
        this.randomSelected = randomSelected;
    }

    @NotNull
    public final List<DiyPacketsModel> getDiyPackets() {
        return this.diyPackets;
    }

    public final void setDiyPackets(@NotNull List<DiyPacketsModel> diyPackets) {
        this.diyPackets = diyPackets;
    }

    @Nullable
    public final SuitDetailModel getSuitDetailVO() {
        return this.suitDetailVO;
    }

    public final void setSuitDetailVO(@Nullable SuitDetailModel suitDetailVO) {
        this.suitDetailVO = suitDetailVO;
    }

}
