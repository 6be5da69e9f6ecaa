/*
 * Carries an album's id, name, intro and design ids through plain getters and setters.
 */
package com.zaldatia.lightchain.model;

import java.util.ArrayList;
import java.util.List;

public class AlbumEditModel {

    /**
     * Starts as an empty list, so getDesignIds returns a list that can be added to, unless
     * setDesignIds has replaced it with null.
     */
    List<String> designIds = new ArrayList<>();
    String albumIntro;
    String albumName;

    String  id;
    public String getAlbumIntro() {
        return albumIntro;
    }

    public void setAlbumIntro(String albumIntro) {
        this.albumIntro = albumIntro;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public List<String> getDesignIds() {
        return designIds;
    }

    public void setDesignIds(List<String> designIds) {
        this.designIds = designIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
