/*
 * Single callback that hands the view a list of clothes colors to display.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.custom.model.XClothesSpuColor;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface ClothesColorView extends BaseView {
    void showClothesColors(List<XClothesSpuColor> clothesSpuColors);
}
