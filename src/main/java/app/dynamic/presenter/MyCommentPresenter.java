/*
 * Loads paged comment lists and sends likes through MyCommentService, reporting to a
 * MyCommentView. Errors from both requests go to showErrorMsg.
 */
package app.dynamic.presenter;

import app.attention.view.MyCommentView;

import com.zaldatia.lightchain.designer.model.MyCommentModel;
import com.zaldatia.lightchain.designer.model.api.MyCommentService;
import com.zaldatia.lightchain.designer.model.bean.LikeBean;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

public class MyCommentPresenter extends BasePresenter<MyCommentView> {
    public MyCommentPresenter(MyCommentView baseView) {
        super(baseView);
    }

    /**
     * The whole MyCommentModel for the page goes to showMyComments.
     */
    public void commentList(int pageNo, int pageSize) {
        initDisposable(HttpServiceManager.getInstance().create(MyCommentService.class).list(pageNo, pageSize), new BaseObserver<MyCommentModel>(baseView) {
            @Override
            public void onSuccess(MyCommentModel myCommentModel) {
                baseView.showMyComments(myCommentModel);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }

    /**
     * Sends the LikeBean and ignores the response body. Success calls onCommentDeleted with
     * mPosition, so the view's reaction to a like goes through that callback.
     */
    public void like4(LikeBean bean, int mPosition) {
        initDisposable(HttpServiceManager.getInstance().create(MyCommentService.class).like(bean), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object collect) {
                baseView.onCommentDeleted(mPosition);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }

}
