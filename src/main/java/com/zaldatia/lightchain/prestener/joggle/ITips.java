/*
 * Extends BaseView with one callback pairing a TipsModel.Model list with an int position.
 */
package com.zaldatia.lightchain.prestener.joggle;

import com.zaldatia.lightchain.model.TipsModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface ITips extends BaseView {
    void tipsList(int position,List<TipsModel.Model> data);
}
