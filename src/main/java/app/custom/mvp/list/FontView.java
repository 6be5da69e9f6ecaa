/*
 * Contract to show one page of fonts, or an empty state instead.
 */
package app.custom.mvp.list;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.model.Font;
import com.zaldatia.xlibrary.view.BaseView;

public interface FontView extends BaseView {
    void showFonts(PageModel<Font> pageBean);
    void showFontsEmpty();
}
