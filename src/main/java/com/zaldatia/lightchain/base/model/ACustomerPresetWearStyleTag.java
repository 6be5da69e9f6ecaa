/*
 * Extends CustomerPresetWearStyleTag with a checked flag, false until setChecked is called.
 */
package com.zaldatia.lightchain.base.model;

public class ACustomerPresetWearStyleTag extends CustomerPresetWearStyleTag {
    public boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
