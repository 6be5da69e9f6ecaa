/*
 * Parses a page of SPU records from JSON, each record a RecordsBean: the full detail model plus a
 * choose flag that only its setter changes after parsing. The orders list is typed List<?>, so
 * Gson fills it with its default JSON representations rather than a specific class.
 */
package com.zaldatia.lightchain.custom.model;

import com.google.gson.Gson;
import com.zaldatia.lightchain.base.model.PageModel;

import java.io.Serializable;
import java.util.List;

public class CustomClothesSpuPageModel extends PageModel<CustomClothesSpuPageModel.RecordsBean> implements Serializable {

    private List<?> orders;

    public static CustomClothesSpuPageModel objectFromData(String str) {

        return new Gson().fromJson(str, CustomClothesSpuPageModel.class);
    }

    public List<?> getOrders() {
        return orders;
    }

    public static class RecordsBean extends CustomClothesSpuDetailModel implements Serializable {

        private boolean isChoose;

        public static RecordsBean objectFromData(String str) {

            return new Gson().fromJson(str, RecordsBean.class);
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

    }
}
