/*
 * Extends BaseView with one callback that receives a MaterialListModel page result.
 */
package com.zaldatia.lightchain.prestener.custom.joggle;

import com.zaldatia.lightchain.custom.model.MaterialListModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface IMaterialList extends BaseView {
    void getPageList(MaterialListModel data);
}
