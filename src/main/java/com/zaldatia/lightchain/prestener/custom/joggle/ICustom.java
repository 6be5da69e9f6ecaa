/*
 * Extends BaseView with one callback receiving a list of MineCustomModel items.
 */
package com.zaldatia.lightchain.prestener.custom.joggle;

import com.zaldatia.lightchain.model.MineCustomModel;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface ICustom extends BaseView {

    void getDataSuccess(List<MineCustomModel> data);
}
