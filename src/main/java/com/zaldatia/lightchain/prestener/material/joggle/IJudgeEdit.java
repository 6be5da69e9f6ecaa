/*
 * View callbacks that each receive one result, mostly HangTag models; getJudgeDetail and one
 * httpFileSuccess overload also carry int arguments passed alongside the data.
 */
package com.zaldatia.lightchain.prestener.material.joggle;

import com.zaldatia.lightchain.model.AddJudgeModel;
import com.zaldatia.lightchain.model.HangTagEditModel;
import com.zaldatia.lightchain.model.HangTagSpuInfoModel;
import com.zaldatia.lightchain.model.MaterialProgrammeModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;
import java.util.Map;

public interface IJudgeEdit extends BaseView {
    void getDataSuccess(MaterialProgrammeModel res);
    /**
     * The color, material and area callbacks all take HangTagSpuInfoModel, so which method is
     * called, not the argument type, tells which data arrived.
     */
    void getHangTagColor(HangTagSpuInfoModel res);
    void getHangTagMaterial(HangTagSpuInfoModel res);
    void getHangTagArea(HangTagSpuInfoModel res);
    void getMaterial(List<AddJudgeModel> res);
    void getJudgeDetail(HangTagEditModel res, int flag);
    void httpFileSuccess(String url, int position, int flag);
    void httpFileSuccess(Map<String, String> res);
    void sendDtoSuccess(Object res);
}
