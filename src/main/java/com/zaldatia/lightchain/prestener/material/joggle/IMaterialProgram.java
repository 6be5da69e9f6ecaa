package com.zaldatia.lightchain.prestener.material.joggle;

import com.zaldatia.lightchain.model.MaterialProgramModel;
import com.zaldatia.xlibrary.view.BaseView;

/**
 * 素材方案
 */
public interface IMaterialProgram extends BaseView {
    /**
     * 获取数据
     */
    void getMaterialProgram(MaterialProgramModel res);
}
