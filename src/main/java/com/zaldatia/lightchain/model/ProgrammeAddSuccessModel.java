package com.zaldatia.lightchain.model;

import java.io.Serializable;

/**
 * The programme the server saved (blade-customized app/clothesprogramme/submit): shown on the finish page.
 */
public class ProgrammeAddSuccessModel implements Serializable {
    private String programmeName;
    private String programmeImgPath;

    public String getProgrammeName() {
        return programmeName;
    }

    public String getProgrammeImgPath() {
        return programmeImgPath;
    }

}
