/*
 * Single callback delivering one page model of custom clothes SPUs to the view.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.custom.model.CustomClothesSpuPageModel;
import com.zaldatia.xlibrary.view.BaseView;

public interface CustomClothesSpuPageView extends BaseView {
    void showClothesSpuPage(CustomClothesSpuPageModel clothesSpuPageModel);
}
