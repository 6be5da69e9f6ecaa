/*
 * Single callback passing the list of font colors for the view to show.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.custom.model.FontColor;
import com.zaldatia.xlibrary.view.BaseView;

import java.util.List;

public interface FontColorView extends BaseView {
    void showFontColors(List<FontColor> colorBeans);
}
