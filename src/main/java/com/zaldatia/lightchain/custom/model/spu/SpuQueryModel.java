/*
 * Carries query filters as two string lists, classification ids and sizes. Either list is null
 * until it is set.
 */
package com.zaldatia.lightchain.custom.model.spu;

import java.util.List;

public class SpuQueryModel {

    private List<String> classificationId;
    private List<String> sizes;

    public List<String> getClassificationId() {
        return classificationId;
    }

    public List<String> getSizes() {
        return sizes;
    }

    public void setClassificationId(List<String> classificationId) {
        this.classificationId = classificationId;
    }

    public void setSizes(List<String> sizes) {
        this.sizes = sizes;
    }
}
