/*
 * Holds a saved programme as three nested levels: the programme with its SPU, SKU and colour ids,
 * its areas, and per area the prints placed on it. Every level is Serializable, so the whole tree
 * can be written out together. All fields are read-only except the programme id, which setId can
 * replace. Ids are strings throughout; positions and sizes are whole numbers.
 */
package com.zaldatia.lightchain.model;

import java.io.Serializable;
import java.util.List;

/**
 * A saved hang-tag / three-label programme (blade-customized app/materialprogramme/detail): its SPU,
 * SKU and colour, and per area the print laid on it. Passed between the material screens as an extra.
 */
public class MaterialProgrammeModel implements Serializable {

    private String id;
    private String programmeName;
    private String programmeImgPath;
    private String programmeType;
    private String spuId;
    private String skuId;
    private String spuColorId;
    private List<ProgrammeAreaDTOListBean> programmeAreaDTOList;

    public String getId() {
        return id;
    }

    public String getProgrammeName() {
        return programmeName;
    }

    public String getProgrammeImgPath() {
        return programmeImgPath;
    }

    public String getProgrammeType() {
        return programmeType;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSpuColorId() {
        return spuColorId;
    }

    public List<ProgrammeAreaDTOListBean> getProgrammeAreaDTOList() {
        return programmeAreaDTOList;
    }

    /**
     * The only setter in the tree: every other value, including each area and print, stays as it
     * was first filled.
     */
    public void setId(String id) {
        this.id = id;
    }

    public static class ProgrammeAreaDTOListBean implements Serializable {
        private String id;
        private String areaName;
        private int status;
        /**
         * The area's place among its siblings; nothing here sorts the list, so a caller that needs
         * that order must sort by this value itself.
         */
        private int sort;
        private int customizedWidth;
        private int customizedHeight;
        /**
         * Read through getAeraxAxis and getAerayAxis with the spelling as it stands; a print
         * carries fields of the same names but holds its own values.
         */
        private int aeraxAxis;
        private int aerayAxis;
        private String areaImg;
        private String areaImgPath;
        private String areaShadowImg;
        private List<PrintsDTOListBean> printsDTOList;

        public String getId() {
            return id;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getStatus() {
            return status;
        }

        public int getSort() {
            return sort;
        }

        public int getCustomizedWidth() {
            return customizedWidth;
        }

        public int getCustomizedHeight() {
            return customizedHeight;
        }

        public int getAeraxAxis() {
            return aeraxAxis;
        }

        public int getAerayAxis() {
            return aerayAxis;
        }

        public String getAreaImg() {
            return areaImg;
        }

        public String getAreaImgPath() {
            return areaImgPath;
        }

        public String getAreaShadowImg() {
            return areaShadowImg;
        }

        public List<PrintsDTOListBean> getPrintsDTOList() {
            return printsDTOList;
        }

        /**
         * Each print has its own image, position and size (printsWidth, printsHeight); because
         * print and area share the names aeraxAxis and aerayAxis, placing a print means taking
         * care to read the print's pair, not the area's.
         */
        public static class PrintsDTOListBean implements Serializable {
            private String printImgPath;
            private int aeraxAxis;
            private int aerayAxis;
            private int printsWidth;
            private int printsHeight;

            public String getPrintImgPath() {
                return printImgPath;
            }

            public int getAeraxAxis() {
                return aeraxAxis;
            }

            public int getAerayAxis() {
                return aerayAxis;
            }

            public int getPrintsWidth() {
                return printsWidth;
            }

            public int getPrintsHeight() {
                return printsHeight;
            }

        }
    }
}
