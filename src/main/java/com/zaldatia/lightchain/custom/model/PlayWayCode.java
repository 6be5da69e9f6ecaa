/*
 * Defines four fixed code/name pairs as shared PlayWayCode instances built by Companion.create,
 * plus a lookup from a code to the same names. The outer static getNameByCode methods delegate to
 * Companion. The lookup hard-codes the names rather than reading the constants, so a renamed pair
 * needs the same change in both places.
 */
package com.zaldatia.lightchain.custom.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlayWayCode {

    @Nullable
    private String playWayCode;
    @Nullable
    private String playWayName;

    @Nullable
    public final String getPlayWayCode() {
        return this.playWayCode;
    }

    @Nullable
    public final String getPlayWayName() {
        return this.playWayName;
    }

    public final void setPlayWayCode(@Nullable String playWayCode) {
        this.playWayCode = playWayCode;
    }

    public final void setPlayWayName(@Nullable String playWayName) {
        this.playWayName = playWayName;
    }


    /**
     * This must stay above the constants. Static fields initialize in textual order, and each
     * constant calls Companion.create, which would meet a null Companion and fail class
     * initialization.
     */
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public static final PlayWayCode PRINTS = Companion.create("1", "印花");
    @NotNull
    public static final PlayWayCode MATERIAL = Companion.create("2", "辅料");
    @NotNull
    public static final PlayWayCode EMBROIDERY = Companion.create("3", "刺绣");
    @NotNull
    public static final PlayWayCode WORDS = Companion.create("4", "文字");

    /** The companion's lookup, as Kotlin callers reach it through the class. */
    @NotNull
    public static String getNameByCode(@Nullable String code) {
        return Companion.getNameByCode(code);
    }

    /**
     * A bare null argument matches both overloads and does not compile; a caller casts it, and
     * (Integer) null returns "".
     */
    @NotNull
    public static String getNameByCode(@Nullable Integer code) {
        return Companion.getNameByCode(code);
    }

    public static final class Companion {


        @NotNull
        public final PlayWayCode getPRINTS() {
            return PRINTS;
        }

        @NotNull
        public final PlayWayCode getMATERIAL() {
            return MATERIAL;
        }

        @NotNull
        public final PlayWayCode getEMBROIDERY() {
            return EMBROIDERY;
        }

        @NotNull
        public final PlayWayCode getWORDS() {
            return WORDS;
        }

        @NotNull
        public final String getNameByCode(@Nullable Integer code) {
            // Codes 1 to 4 are tested in turn; null or any other number, such as 5, yields "".
            return code != null && code == 1 ? "印花" : (code != null && code == 2 ? "辅料" : (code != null && code == 3 ? "刺绣" : (code != null && code == 4 ? "文字" : "")));
        }


        @NotNull
        public final String getNameByCode(@Nullable String code) {
            // "3" parses to 3 and returns its name, and null returns "". Text that is not a plain
            // integer, such as "abc" or " 3", makes Integer.parseInt throw NumberFormatException.
            return getNameByCode(code == null ? null : Integer.valueOf(Integer.parseInt(code)));
        }

        private Companion() {
        }

        private final PlayWayCode create(String code, String name) {
            PlayWayCode playWay = new PlayWayCode();
            playWay.setPlayWayCode(code);
            playWay.setPlayWayName(name);
            return playWay;
        }
    }
}
