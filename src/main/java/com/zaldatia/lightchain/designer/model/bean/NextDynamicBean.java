/*
 * Wraps a list of post ids, named as already browsed, in one field that stays null until set.
 */
package com.zaldatia.lightchain.designer.model.bean;

import java.util.List;

public class NextDynamicBean {
    private List<String> yetBrowseDynamic;

    public List<String> getYetBrowseDynamic() {
        return yetBrowseDynamic;
    }

    public void setYetBrowseDynamic(List<String> yetBrowseDynamic) {
        this.yetBrowseDynamic = yetBrowseDynamic;
    }
}
