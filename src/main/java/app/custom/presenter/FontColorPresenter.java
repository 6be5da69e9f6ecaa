/*
 * Loads the full font colour list from CustomizedService with no arguments and passes it to
 * showFontColors, or passes the error text to showErrorMsg.
 */
package app.custom.presenter;

import com.zaldatia.lightchain.custom.model.FontColor;
import com.zaldatia.lightchain.custom.model.api.CustomizedService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.custom.mvp.list.FontColorView;

import java.util.List;

public class FontColorPresenter extends BasePresenter<FontColorView> {

    public FontColorPresenter(FontColorView baseView) {
        super(baseView);
    }

    /**
     * There is no paging; each call makes a fresh request for the whole list, and nothing is kept
     * between calls.
     */
    public void loadFontColors(){
        initDisposable(HttpServiceManager.getInstance().create(CustomizedService.class).getFontColorList(), new BaseObserver<List<FontColor>>(baseView) {
            @Override
            public void onSuccess(List<FontColor> result) {
                baseView.showFontColors(result);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }
}
