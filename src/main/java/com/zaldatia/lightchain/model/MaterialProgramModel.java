/*
 * Wraps one page of programmes, keeping only its records list. Each RecordsBean is read-only
 * except for its check flag, which a picker toggles per row; the page wrapper is not Serializable
 * but each record is, so a chosen record can be serialized on its own.
 */
package com.zaldatia.lightchain.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of my hang-tag / three-label programmes (blade-customized app/materialprogramme/page); check is the picker's own state.
 */
public class MaterialProgramModel {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }


    public static class RecordsBean implements Serializable {
        private String id;
        private String programmeName;
        private String programmeImgPath;
        private String spuName;
        private String skuId;
        private String spuSubscription;
        /**
         * False for every freshly created record, so no row starts picked.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getProgrammeName() {
            return programmeName;
        }

        public String getProgrammeImgPath() {
            return programmeImgPath;
        }

        public String getSpuName() {
            return spuName;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSpuSubscription() {
            return spuSubscription;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

    }
}
