/*
 * Collects an album's id, name, intro and chosen design ids for editing.
 */
package com.zaldatia.lightchain.base.model;

import java.util.ArrayList;
import java.util.List;

public class AlbumEditModel {

    public String id;
    public String albumName;
    public String albumIntro;
    /**
     * Starts as an empty list, so getDesignIds is non-null until setDesignIds replaces it,
     * possibly with null.
     */
    public List<String> designIds = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getAlbumIntro() {
        return albumIntro;
    }

    /**
     * Returns the stored list itself, so callers that add ids change this model.
     */
    public List<String> getDesignIds() {
        return designIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setAlbumIntro(String albumIntro) {
        this.albumIntro = albumIntro;
    }

    public void setDesignIds(List<String> designIds) {
        this.designIds = designIds;
    }
}
