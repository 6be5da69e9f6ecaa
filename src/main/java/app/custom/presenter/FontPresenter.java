/*
 * Handles font data: it loads paged font lists and marks each font as cached or not, keeps the
 * server's default text style, and downloads a font file on request. Download results are
 * announced as an onFontDownload bus event rather than through the view. A loading flag stops page
 * requests from overlapping.
 */
package app.custom.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.model.Font;
import com.zaldatia.lightchain.custom.model.TextStyle;
import com.zaldatia.lightchain.custom.model.api.CustomizedService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.custom.mvp.list.FontView;
import app.text.format.FontUtils;

public class FontPresenter extends BasePresenter<FontView> {

    /**
     * Null until loadDefaultFont succeeds, and left unchanged on error.
     */
    public TextStyle defaultFont;

    /**
     * Set before a page request starts and cleared in both callbacks; while it is true,
     * loadFontPage returns without making a request.
     */
    public boolean loading = false;

    public FontPresenter(FontView baseView) {
        super(baseView);
    }

    /**
     * 下载字体
     * @param font
     */
    public void downloadFont(Font font) {
        FontUtils.loadFontAsync(font.getFontUrl(), new FontUtils.FontCallback() {
            @Override
            public void onFontReady(String fontFilePath) {
                // Listeners must read the font id and the downloaded file path under exactly the
                // keys fontId and fontFilePath.
                Bundle args = new Bundle();
                args.putString("fontId", font.getFontId());
                args.putString("fontFilePath", fontFilePath);
                BusEvent.post("onFontDownload", args);
            }
        });
    }

    public void loadDefaultFont() {
        initDisposable(HttpServiceManager.getInstance().create(CustomizedService.class).getDefaultFont(), new BaseObserver<TextStyle>(baseView) {
            @Override
            public void onSuccess(TextStyle result) {
                defaultFont = result;
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    public void loadFontPage(String type, final int page, int pageSize) {
        if (loading) {
            return;
        }
        loading = true;

        initDisposable(HttpServiceManager.getInstance().create(CustomizedService.class).getFontPageModel(type, page, pageSize), new BaseObserver<PageModel<Font>>(baseView) {
            @Override
            public void onSuccess(PageModel<Font> result) {
                // Each record is checked against the local font cache. A non-empty cached path
                // gives download state 2, and an empty or null path gives 0; the path itself is
                // stored either way. For example, a font already in the cache arrives with state 2
                // and its local path.
                if (result.getRecords() != null) {
                    for (Font font : result.getRecords()) {
                        String fontFilePath = FontUtils.findCachedFont(font.getFontUrl());
                        font.setDownloadState(TextUtils.isEmpty(fontFilePath) ? 0 : 2);
                        font.setFontFilePath(fontFilePath);
                    }
                }
                baseView.showFonts(result);
                loading = false;
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
                // Only a failure on the first page switches the view to its empty state; a failure
                // on a later page keeps the rows already shown.
                if (page == 1) {
                    baseView.showFontsEmpty();
                }
                loading = false;
            }
        });
    }
}
