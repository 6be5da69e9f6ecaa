/*
 * Backs a list screen of dynamics through AttentionListService. Each method issues one request via
 * initDisposable and reports success to the AttentionListView. None of these calls checks login
 * first. Failures are handled per method: some only write to the debug log under a fixed tag, and
 * one shows the message to the user.
 */
package app.dynamic.presenter;

import android.util.Log;

import app.attention.view.AttentionListView;

import com.zaldatia.lightchain.designer.model.AttentionListBaseModel;
import com.zaldatia.lightchain.designer.model.AttentionListItemModel;
import com.zaldatia.lightchain.designer.model.api.AttentionListService;
import com.zaldatia.lightchain.designer.model.bean.CollectBean;
import com.zaldatia.lightchain.designer.model.bean.CommentBean;
import com.zaldatia.lightchain.designer.model.bean.LikeBean;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.List;

public class AttentionListPresenter extends BasePresenter<AttentionListView> {

    public AttentionListPresenter(AttentionListView baseView) {
        super(baseView);
    }

    /**
     * type and keyword are passed straight through. The item list goes to showAttentionItems, and
     * an error only reaches the log.
     */
    public void dynamicList2(String type, String keyword) {
        initDisposable(HttpServiceManager.getInstance().create(AttentionListService.class).dynamicList(type, keyword), new BaseObserver<List<AttentionListItemModel>>(baseView) {
            @Override
            public void onSuccess(List<AttentionListItemModel> itemModels) {
                baseView.showAttentionItems(itemModels);
            }

            @Override
            public void onError(String msg) {
                Log.d("用户我的首页", msg);
            }
        });
    }

    /**
     * Requests one page; the base model as a whole goes to showBaseInfo, and errors are only
     * logged.
     */
    public void attentionList2(int pageNo, int pageSize) {
        initDisposable(HttpServiceManager.getInstance().create(AttentionListService.class).attentionList(pageNo, pageSize), new BaseObserver<AttentionListBaseModel>(baseView) {
            @Override
            public void onSuccess(AttentionListBaseModel attentionListBaseModel) {
                baseView.showBaseInfo(attentionListBaseModel);
            }

            @Override
            public void onError(String msg) {
                Log.d("首页动态列表", msg);
            }
        });
    }

    /**
     * The response body is ignored and showEmptyList is called with no position, so the view is
     * not told which item the like applied to.
     */
    public void like2(LikeBean likeBean) {
        initDisposable(HttpServiceManager.getInstance().create(AttentionListService.class).like(likeBean), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                baseView.showEmptyList();
            }

            @Override
            public void onError(String msg) {
                Log.d("首页动态列表", msg);
            }
        });
    }

    /**
     * mPosition is carried to updateAttentionCount on success. This is the only method here whose
     * error reaches the user, through showErrorMsg.
     */
    public void comment2(CommentBean bean, int mPosition) {
        initDisposable(HttpServiceManager.getInstance().create(AttentionListService.class).comment(bean), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                baseView.updateAttentionCount(mPosition);
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }

    /**
     * Success only calls showLoadingComplete; failures are only logged.
     */
    public void collect2(CollectBean bean) {
        initDisposable(HttpServiceManager.getInstance().create(AttentionListService.class).collect(bean),new BaseObserver<Object>(baseView){
            @Override
            public void onSuccess(Object collect) {
                baseView.showLoadingComplete();
            }
            @Override
            public void onError(String msg) {
                Log.d("首页动态列表", msg);
            }
        });
    }


}
