/*
 * Extends BaseView with a single callback receiving a CustomClothesSpuPageModel, a signature
 * ICustomActivity also declares.
 */
package com.zaldatia.lightchain.prestener.custom.joggle;

import com.zaldatia.lightchain.custom.model.CustomClothesSpuPageModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface ICustomClothesSpuPage extends BaseView {
    void getPageList(CustomClothesSpuPageModel model);
}
