/*
 * Carries one navigation entry: an id and a name, a default craft given by name, Uno and layer
 * key, and an upload-support value. All six fields are nullable strings that start as null. They
 * have plain getters and setters with no checks, so every reader must handle null for any field.
 */
package com.zaldatia.lightchain.custom.model.creative;

import org.jetbrains.annotations.Nullable;

/**
 * 主流灵感导航对象
 */
public final class EleNavigationModel {

    /**
     * These three default-craft fields match, by name and type, the default-craft fields of
     * ElementModel.
     */
    @Nullable
    private String defaultCraftLayerKey;

    @Nullable
    private String defaultCraftName;

    @Nullable
    private String defaultCraftUno;

    @Nullable
    private String navigationId;

    @Nullable
    private String navigationName;

    /**
     * Held as a String rather than a boolean, so any yes-or-no reading of it is left to the code
     * that compares the text.
     */
    @Nullable
    private String uploadSupport;

    public final @Nullable String getDefaultCraftLayerKey() {
        return this.defaultCraftLayerKey;
    }

    public final void setDefaultCraftLayerKey(@Nullable String defaultCraftLayerKey) {
        this.defaultCraftLayerKey = defaultCraftLayerKey;
    }

    public final @Nullable String getDefaultCraftName() {
        return this.defaultCraftName;
    }

    public final void setDefaultCraftName(@Nullable String defaultCraftName) {
        this.defaultCraftName = defaultCraftName;
    }

    public final @Nullable String getDefaultCraftUno() {
        return this.defaultCraftUno;
    }

    public final void setDefaultCraftUno(@Nullable String defaultCraftUno) {
        this.defaultCraftUno = defaultCraftUno;
    }

    public final @Nullable String getNavigationId() {
        return this.navigationId;
    }

    public final void setNavigationId(@Nullable String navigationId) {
        this.navigationId = navigationId;
    }

    public final @Nullable String getNavigationName() {
        return this.navigationName;
    }

    public final void setNavigationName(@Nullable String navigationName) {
        this.navigationName = navigationName;
    }

    public final @Nullable String getUploadSupport() {
        return this.uploadSupport;
    }

    public final void setUploadSupport(@Nullable String uploadSupport) {
        this.uploadSupport = uploadSupport;
    }
}
