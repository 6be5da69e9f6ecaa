/*
 * View callbacks for loading, deleting and copying; each delivers a MaterialProgrammeModel through
 * its own method.
 */
package com.zaldatia.lightchain.prestener.material.joggle;

import com.zaldatia.lightchain.model.MaterialProgrammeModel;
import com.zaldatia.xlibrary.view.BaseView;

/**
 * 素材方案
 */
public interface IMaterialDetail extends BaseView {
    /**
     * 获取素材列表
     */
    void getDataSuccess(MaterialProgrammeModel res);

    /**
     * del
     */
    void deleteProgramme(MaterialProgrammeModel res);

    /**
     * copy
     */
    void copyProgramme(MaterialProgrammeModel res);

    /**
     * Takes the same model type as the three methods above.
     */
    void sendDto(MaterialProgrammeModel res);
}
