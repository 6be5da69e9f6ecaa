/*
 * View callbacks with the same method names and shape as IJudgeEdit, but carrying ThreeLabel
 * models instead of HangTag ones for the detail, color, material and area callbacks.
 */
package com.zaldatia.lightchain.prestener.material.joggle;

import com.zaldatia.lightchain.model.AddJudgeModel;
import com.zaldatia.lightchain.model.MaterialProgrammeModel;
import com.zaldatia.lightchain.model.ThreeLabelEditModel;
import com.zaldatia.lightchain.model.ThreeLabelSpuInfoModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;
import java.util.Map;

public interface IThreeLabelEdit extends BaseView {
    void getDataSuccess(MaterialProgrammeModel res);
    void getHangTagColor(ThreeLabelSpuInfoModel res);
    void getHangTagMaterial(ThreeLabelSpuInfoModel res);
    void getHangTagArea(ThreeLabelSpuInfoModel res);
    /**
     * Unlike the other data callbacks here, this one still takes AddJudgeModel items rather than a
     * ThreeLabel type.
     */
    void getMaterial(List<AddJudgeModel> res);
    void getJudgeDetail(ThreeLabelEditModel res, int flag);
    void httpFileSuccess(String url, int position, int flag);
    void httpFileSuccess(Map<String, String> res);
    void sendDtoSuccess(Object res);
}
