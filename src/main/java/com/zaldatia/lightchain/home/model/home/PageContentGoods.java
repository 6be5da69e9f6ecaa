/*
 * Models a goods section on top of BasePageContent: a flag for a primary picture, the picture
 * list, a Link for that picture and a product list. Both lists start as Kotlin's read-only empty
 * list, so they are non-null until a setter replaces them. Pic describes one picture or video
 * entry with its pixel sizes.
 */
package com.zaldatia.lightchain.home.model.home;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PageContentGoods extends BasePageContent {
    /**
     * A boxed Integer, so null, 0 and other values are all distinct; check for null before
     * unboxing it into an int.
     */
    private @Nullable Integer isPrimaryPic;
    private @NotNull List<Pic> primaryPic = CollectionsKt.emptyList();
    private @Nullable Link primaryPicUrl;
    /**
     * The shared read-only empty list until replaced; calling add on it throws
     * UnsupportedOperationException instead of growing it.
     */
    private @NotNull List<Product> products = CollectionsKt.emptyList();

    public final @NotNull List<Pic> getPrimaryPic() {
        return primaryPic;
    }

    public final @Nullable Link getPrimaryPicUrl() {
        return primaryPicUrl;
    }

    public final @NotNull List<Product> getProducts() {
        return products;
    }

    public final @Nullable Integer isPrimaryPic() {
        return isPrimaryPic;
    }

    /**
     * Stores the picture list; the same name is overloaded below for the Integer flag.
     */
    public final void setPrimaryPic(@NotNull List<Pic> primaryPic) {
        this.primaryPic = primaryPic;
    }

    public final void setPrimaryPicUrl(@Nullable Link primaryPicUrl) {
        this.primaryPicUrl = primaryPicUrl;
    }

    public final void setProducts(@NotNull List<Product> products) {
        this.products = products;
    }

    /**
     * This overload takes an Integer and sets isPrimaryPic, not the picture list; a bare null
     * argument matches both overloads and needs a cast such as (Integer) null.
     */
    public final void setPrimaryPic(@Nullable Integer isPrimaryPic) {
        this.isPrimaryPic = isPrimaryPic;
    }

    /**
     * A static nested class, so it can be created without a PageContentGoods instance; every field
     * is nullable, sizes included.
     */
    public static final class Pic {
        private @Nullable String LogoId;
        private @Nullable String name;
        private @Nullable String status;
        private @Nullable String uid;
        private @Nullable String url;
        private @Nullable Integer imgWidth;
        private @Nullable Integer imgHeight;
        private @Nullable Integer videoWidth;
        private @Nullable Integer videoHeight;

        public final @Nullable String getLogoId() {
            return LogoId;
        }

        public final @Nullable String getName() {
            return name;
        }

        public final @Nullable String getStatus() {
            return status;
        }

        public final @Nullable String getUid() {
            return uid;
        }

        public final @Nullable String getUrl() {
            return url;
        }

        /**
         * Image and video sizes are separate pairs; to get an aspect ratio, check both values for
         * null and the width for zero first.
         */
        public final @Nullable Integer getImgHeight() {
            return imgHeight;
        }

        public final @Nullable Integer getImgWidth() {
            return imgWidth;
        }

        public final @Nullable Integer getVideoHeight() {
            return videoHeight;
        }

        public final @Nullable Integer getVideoWidth() {
            return videoWidth;
        }

        public final void setImgHeight(@Nullable Integer imgHeight) {
            this.imgHeight = imgHeight;
        }

        public final void setImgWidth(@Nullable Integer imgWidth) {
            this.imgWidth = imgWidth;
        }

        public final void setLogoId(@Nullable String LogoId) {
            this.LogoId = LogoId;
        }

        public final void setName(@Nullable String name) {
            this.name = name;
        }

        public final void setStatus(@Nullable String status) {
            this.status = status;
        }

        public final void setUid(@Nullable String uid) {
            this.uid = uid;
        }

        public final void setUrl(@Nullable String url) {
            this.url = url;
        }

        public final void setVideoHeight(@Nullable Integer videoHeight) {
            this.videoHeight = videoHeight;
        }

        public final void setVideoWidth(@Nullable Integer videoWidth) {
            this.videoWidth = videoWidth;
        }
    }
}
