/*
 * Holds two booleans parsed from JSON by objectFromData; each is false when its key is missing.
 */
package com.zaldatia.lightchain.model;

import com.google.gson.Gson;

public class JudgeAndThreeLabelAbleModel {

    private boolean threeLabel;

    public static JudgeAndThreeLabelAbleModel objectFromData(String str) {

        return new Gson().fromJson(str, JudgeAndThreeLabelAbleModel.class);
    }

    public boolean isThreeLabel() {
        return threeLabel;
    }

    public void setThreeLabel(boolean threeLabel) {
        this.threeLabel = threeLabel;
    }

    /**
     * Declared after the methods, but Gson still binds it by its field name.
     */
    private boolean hangTag;


    public boolean isHangTag() {
        return hangTag;
    }

    public void setHangTag(boolean hangTag) {
        this.hangTag = hangTag;
    }
}
