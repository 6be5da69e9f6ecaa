/*
 * Adds a nullable list of label strings to the fields inherited from ElementModel. The list stays
 * null when it is never filled.
 */
package com.zaldatia.lightchain.custom.model.creative;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 灵感首页热门素材对象
 */
public final class IdeasHomeElementModel extends ElementModel {
    @Nullable
    public final List<String> getLabelColl() {
        return labelColl;
    }

    @Nullable
    private List<String> labelColl;

}
