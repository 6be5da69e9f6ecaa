/*
 * Callback contract for a view that receives lists: AddThreeLabelModel items through getThreeLabel
 * and AddJudgeModel items through getHangTag.
 */
package com.zaldatia.lightchain.prestener.material.joggle;

import com.zaldatia.lightchain.model.AddJudgeModel;
import com.zaldatia.lightchain.model.AddThreeLabelModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface IAddJudge extends BaseView {
    void getThreeLabel(List<AddThreeLabelModel> response);
    void getHangTag(List<AddJudgeModel> response);
}
