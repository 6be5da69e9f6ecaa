/*
 * Loads pages of liked and collected items from MineToolService into a MyLikeCollectView.
 */
package app.dynamic.presenter;

import app.attention.view.MyLikeCollectView;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.designer.model.MyLikeCollectModel;
import com.zaldatia.lightchain.mine.model.api.MineToolService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class MyLikeCollectPresenter extends BasePresenter<MyLikeCollectView> {
    public MyLikeCollectPresenter(MyLikeCollectView baseView) {
        super(baseView);
    }

    /**
     * Callers choose only pageNo; every request asks for 10 items. The returned PageModel goes
     * whole to showLikeCollectPage, and errors go to showErrorMsg.
     */
    public void likeCollectList2(int pageNo) {
        initDisposable(HttpServiceManager.getInstance().create(MineToolService.class).likeCollectList(pageNo,10), new BaseObserver<PageModel<MyLikeCollectModel>>(baseView) {
            @Override
            public void onSuccess(PageModel<MyLikeCollectModel> myLikeCollectPageModel) {
                baseView.showLikeCollectPage(myLikeCollectPageModel);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }

}
