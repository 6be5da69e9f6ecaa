/*
 * Holds one three-label scheme with its SKUs as plain fields read through getters. Only the check
 * and open flags on the scheme and the check flag on each SKU can be changed, so a list can mark
 * and expand rows.
 */
package com.zaldatia.lightchain.model;

import java.io.Serializable;
import java.util.List;

/**
 * A three-label scheme offered for an SPU (blade-customized app-threelabel-spu/tree) with its SKUs; check/open are the list's own state.
 */
public class AddThreeLabelModel implements Serializable {
    private int id;
    private String labelSpuImg;
    private String labelIntroduce;
    /**
     * Starts false, as every Java boolean field does, until setCheck changes it; open behaves the
     * same way.
     */
    private boolean check;
    private boolean open;
    private List<ThreelabelSkuListBean> threelabelSkuList;

    public int getId() {
        return id;
    }

    public String getLabelSpuImg() {
        return labelSpuImg;
    }

    public String getLabelIntroduce() {
        return labelIntroduce;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public List<ThreelabelSkuListBean> getThreelabelSkuList() {
        return threelabelSkuList;
    }


    /**
     * Must stay Serializable: the outer model holds a list of these, and serializing the model
     * would fail on a non-serializable element.
     */
    public static class ThreelabelSkuListBean implements Serializable {
        private int id;
        private int labelWidth;
        private int labelHeight;
        private boolean check;

        public int getId() {
            return id;
        }

        public int getLabelWidth() {
            return labelWidth;
        }

        public int getLabelHeight() {
            return labelHeight;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

    }
}
