/*
 * Lists the user's own designs page by page and deletes single designs. Loaded pages go to the
 * view's appendItems together with the requested page number and the server total. A deletion
 * reports back only a list position. Both requests show the server's error message on failure, and
 * a failed list load also calls the view's clear.
 */
package app.custom.presenter;

import app.custom.mvp.list.SelectableListView;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.model.Originality;
import com.zaldatia.lightchain.custom.model.api.CustomizedService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import org.jetbrains.annotations.NotNull;

/**
 * 我设计的作品列表
 */
public final class OriginalityPresenter extends BasePresenter<SelectableListView<Originality>> {

    public OriginalityPresenter(@NotNull SelectableListView<Originality> view) {
        super(view);
    }

    /**
     * The observer captures the position and sends it back to selectPosition unchanged once the
     * deletion succeeds; it is not checked against the list here.
     */
    public final void deleteOriginality2(@NotNull String ogId, int position) {
        initDisposable(HttpServiceManager.getInstance().create(CustomizedService.class).deleteOriginality(ogId), new BaseObserver<Boolean>(baseView) {
            @Override
            public void onSuccess(Boolean success) {
                handleDeleted(success);
            }

            @Override
            public void onError(@NotNull String msg) {
                baseView.showErrorMsg(msg);
            }


            // The position goes back to the view only when the server returned true.
            // A null result fails earlier, when it is unboxed into this boolean.
            public void handleDeleted(boolean success){
                if (success) {
                    baseView.selectPosition(position);
                }
            }

        },true);
    }

    public final void loadMyOriginalityList(final int page, int pageSize) {
        initDisposable(HttpServiceManager.getInstance().create(CustomizedService.class).getMyOriginalityList(page, pageSize),new BaseObserver<PageModel<Originality>>(baseView) {
            @Override
            public void onSuccess(@NotNull PageModel<Originality> result) {
                baseView.appendItems(result.getRecords(),page,result.getTotal());
            }

            @Override
            public void onError(@NotNull String msg) {
                // The message is shown first and then clear is called, for any page number, not
                // only the first.
                baseView.showErrorMsg(msg);
                baseView.clear();
            }
        });
    }
}
