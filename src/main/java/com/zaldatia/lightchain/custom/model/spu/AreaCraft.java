/*
 * A craft option tied to an area and an SPU, with a size id, a name and a status code. The class
 * has getters only, so its fields stay null unless something assigns them without setters.
 */
package com.zaldatia.lightchain.custom.model.spu;

public class AreaCraft {
    private String id;
    private String craftId;
    private Integer craftSizeId;
    private String craftName;
    private String areaId;
    private String spuId;
    private Integer status;

    public String getAreaId() {
        return areaId;
    }

    public String getCraftId() {
        return craftId;
    }

    public String getCraftName() {
        return craftName;
    }

    public Integer getCraftSizeId() {
        return craftSizeId;
    }

    public String getId() {
        return id;
    }

    public String getSpuId() {
        return spuId;
    }

    public Integer getStatus() {
        return status;
    }
}
