package com.zaldatia.lightchain.custom.model;

/**
 * A garment colour in a colour picker: ClothesSpuColor plus whether the user has chosen it.
 * Lists of it are read from the same JSON as ClothesSpuColor.
 */
public class XClothesSpuColor extends ClothesSpuColor {

    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
