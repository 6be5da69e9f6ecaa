/*
 * Paged list of home sections. PageModel is parameterized with RecordsBean, which reuses every
 * CustomHomeModel field and reports the section's fieldType as its adapter item type.
 */
package com.zaldatia.lightchain.custom.model;

import com.zaldatia.lightchain.base.model.PageModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CustomHomePageModel extends PageModel<CustomHomePageModel.RecordsBean> implements Serializable {

    public static class RecordsBean extends CustomHomeModel implements MultiItemEntity, Serializable {
        @Override
        public int getItemType() {
            return getFieldType();
        }
    }
}
