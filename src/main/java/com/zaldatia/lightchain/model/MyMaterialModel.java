/*
 * Holds a serializable material album, with its id, name, description and labels plus a list of
 * materials. Each material has an id, name, price, image path and approval flag, and all of these
 * are read through getters only.
 */
package com.zaldatia.lightchain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyMaterialModel implements Serializable {
    private String eleAlbumDesc;
    private String eleAlbumLabel;
    private String eleAlbumLabelName;
    private String eleAlbumName;
    private String elementAlbumId;
    /**
     * Declared as a List, so the object held here at runtime must itself be serializable for the
     * model to serialize.
     */
    private List<MaterialsBean> elements;

    public static class MaterialsBean implements Serializable {
        private String eleImg;
        private String eleName;
        private String elePrice;
        private String elementId;
        private String isApprove;

        public String getIsApprove() {
            return this.isApprove;
        }

        public String getMaterialId() {
            return this.elementId;
        }

        public String getMaterialName() {
            return this.eleName;
        }

        public String getMaterialPrice() {
            return this.elePrice;
        }

        public String getOriginalMaterialPath() {
            return this.eleImg;
        }
    }

    public String getMaterialAlbumDesc() {
        return this.eleAlbumDesc;
    }

    public String getMaterialAlbumId() {
        return this.elementAlbumId;
    }

    public String getMaterialAlbumLabel() {
        return this.eleAlbumLabel;
    }

    public String getMaterialAlbumLabelName() {
        return this.eleAlbumLabelName;
    }

    public String getMaterialAlbumName() {
        return this.eleAlbumName;
    }

    public List<MaterialsBean> getMaterials() {
        List<MaterialsBean> list = this.elements;
        // A null list yields a new empty ArrayList on each call, so items added to it are not
        // stored in the model.
        return list == null ? new ArrayList<>() : list;
    }
}
