/*
 * Read-only SPU entry inside an album: image, name, status tag, spu and clothes identifiers,
 * minimum order count, number of supported colours and two prices. No field has a setter, so the
 * ints start at 0 and the strings at null until written directly.
 */
package com.zaldatia.lightchain.custom.model.creative;

import org.jetbrains.annotations.Nullable;

/**
 * 方案集中的SPU对象
 */
public final class IdeasAlbumSpuModel {
    @Nullable
    public final String getSpuImg() {
        return spuImg;
    }

    @Nullable
    private String spuImg;

    @Nullable
    public final String getStatusTag() {
        return statusTag;
    }

    @Nullable
    private String statusTag;

    @Nullable
    public final String getSpuName() {
        return spuName;
    }

    @Nullable
    private String spuName;

    public final long getAlbumId() {
        return albumId;
    }

    private long albumId;

    public final int getMinOrderCount() {
        return minOrderCount;
    }

    private int minOrderCount;

    @Nullable
    public final String getClothesUno() {
        return clothesUno;
    }

    @Nullable
    private String clothesUno;

    @Nullable
    public final String getSpuId() {
        return spuId;
    }

    @Nullable
    private String spuId;

    public final int getSupportColorCount() {
        return supportColorCount;
    }

    private int supportColorCount;

    /**
     * Both prices are held as strings, so summing or comparing them needs parsing first, and a
     * null must be handled.
     */
    @Nullable
    public final String getOnePiecePrice() {
        return onePiecePrice;
    }

    @Nullable
    private String onePiecePrice;

    @Nullable
    public final String getSpuUprice() {
        return spuUprice;
    }

    @Nullable
    private String spuUprice;

}
