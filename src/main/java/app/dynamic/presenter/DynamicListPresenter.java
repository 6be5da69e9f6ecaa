/*
 * Loads paged dynamics into a DynamicListView for search, collected dynamics, one user's dynamics
 * and a sorted feed. Each result is delivered through showDynamicPage or showDynamicList, together
 * with the page number the caller passed. The sorted feed drops stale responses using the
 * requestTime field, which every dynamicList3 call on this instance shares. loadNov11Cards starts
 * both the topic and the card requests. like posts a BusEvent instead of updating the view.
 */
package app.dynamic.presenter;

import android.util.Log;

import app.attention.view.DynamicListView;

import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.model.Nov11Card;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.designer.model.DynamicDetailModel;
import com.zaldatia.lightchain.designer.model.HomeTopicModel;
import com.zaldatia.lightchain.designer.model.api.DynamicListService;
import com.zaldatia.lightchain.designer.model.api.DynamicService;
import com.zaldatia.lightchain.designer.model.api.RecommendService;
import com.zaldatia.lightchain.designer.model.bean.LikeBean;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.Logg;

import java.util.List;

public class DynamicListPresenter extends BasePresenter<DynamicListView> {

    public DynamicListPresenter(DynamicListView baseView) {
        super(baseView);
    }

    /**
     * The first searchDynamic argument is fixed at 0. pageNo is echoed to showDynamicPage so the
     * view receives the page the result belongs to.
     */
    public void searchDynamic2(String text, int pageNo, int pageSize) {
        initDisposable(HttpServiceManager.getInstance().create(DynamicListService.class).searchDynamic(0, text, pageNo, pageSize), new BaseObserver<PageModel<DynamicDetailModel>>(baseView) {
            @Override
            public void onSuccess(PageModel<DynamicDetailModel> dynamicDetailModelPageModel) {
                baseView.showDynamicPage(dynamicDetailModelPageModel, pageNo);
            }

            @Override
            public void onError(String msg) {
                baseView.showFailure(msg);
            }
        });
    }

    /**
     * pageNo comes first here, then pageSize and text, in the same order as
     * getMyCollectDynamicList takes them.
     */
    public void myCollectDynamicList(int pageNo, int pageSize, String text) {
        initDisposable(HttpServiceManager.getInstance().create(DynamicListService.class).getMyCollectDynamicList(pageNo, pageSize, text), new BaseObserver<PageModel<DynamicDetailModel>>(baseView) {
            @Override
            public void onSuccess(PageModel<DynamicDetailModel> dynamicDetailModelPageModel) {
                baseView.showDynamicPage(dynamicDetailModelPageModel, pageNo);
            }

            @Override
            public void onError(String msg) {
                baseView.showFailure(msg);
            }
        });
    }

    /**
     * Parameters run userId, pageSize, pageIndex, with the page pair in the reverse of
     * myCollectDynamicList's order. The same order is passed to getCustomerDynamicList.
     */
    public void customerDynamicList(String userId,int pageSize, int pageIndex) {
        initDisposable(HttpServiceManager.getInstance().create(DynamicListService.class).getCustomerDynamicList(userId, pageSize, pageIndex), new BaseObserver<PageModel<DynamicDetailModel>>(baseView) {
            @Override
            public void onSuccess(PageModel<DynamicDetailModel> dynamicDetailModelPageModel) {
                baseView.showDynamicPage(dynamicDetailModelPageModel, pageIndex);
            }

            @Override
            public void onError(String msg) {
                baseView.showFailure(msg);
            }
        });
    }


    // Set on every first-page request; responses signed with an older value are ignored
    public long requestTime = 0;

    /**
     * Only page 1 restamps requestTime. The observer is built with the value current at this
     * moment and gets it back in onSuccessWighSign. pageNo is not sent; only dynamicSort and
     * pageSize are. Example: page 1 is sent at t=1000 and a refresh at t=2000, both still in
     * flight. The first reply arrives signed 1000, which no longer equals requestTime 2000, so it
     * is logged and dropped. A page-2 request sent afterwards carries 2000 and is shown.
     */
    public void dynamicList3(String dynamicSort, int pageSize, int pageNo) {
        if (pageNo == 1) requestTime = System.currentTimeMillis();
        initDisposable(HttpServiceManager.getInstance().create(DynamicListService.class).dynamicList(dynamicSort, pageSize),
                new BaseObserver<List<DynamicDetailModel>>(baseView,requestTime) {
            // Left empty: this presenter acts on results only in onSuccessWighSign below, which
            // also receives the stamp.
            @Override
            public void onSuccess(List<DynamicDetailModel> homeDynamicModel) {

            }

            @Override
            public void onSuccessWighSign(List<DynamicDetailModel> dynamicDetailModelList, long timeMillis) {
                // Compares against the field as it stands when the response arrives, so any newer
                // first-page request makes this response stale.
                if(timeMillis == requestTime){
                    baseView.showDynamicList(dynamicDetailModelList,pageNo);
                }else {
                    Logg.d("LC-NET","response ignore");
                }
            }

            @Override
            public void onError(String msg) {
                baseView.showFailure(msg);
            }
        });
    }

    /**
     * On success this posts "dynamic_like" with the bean's bizId; the view itself is only called
     * on failure.
     */
    public void like(LikeBean bean, int mPosition) {
        initDisposable(HttpServiceManager.getInstance().create(DynamicService.class).setLike(bean), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                BusEvent.of("dynamic_like")
                        .with("dynamicId", bean.getBizId())
                        .post();
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }

    /**
     * Calls loadTopics first, then requests the cards, and the two run independently. showTopics
     * and showCards may arrive in either order, and one can fail while the other succeeds. Card
     * failures go to showMessage; topic failures only reach the log.
     */
    public void loadNov11Cards() {
        loadTopics();
        initDisposable(HttpServiceManager.getInstance().create(DynamicListService.class).getNov11CarList(), new BaseObserver<List<Nov11Card>>(baseView) {
            @Override
            public void onSuccess(List<Nov11Card> cards) {
                baseView.showCards(cards);
            }

            @Override
            public void onError(String msg) {
                baseView.showMessage(msg);
            }


        });
    }

    public void loadTopics() {
        RecommendService service = HttpServiceManager.getInstance().create(RecommendService.class);
        // The topic request uses the fixed argument "3", and the resulting list goes to
        // showTopics.
        initDisposable(service.topic("3"), new BaseObserver<List<HomeTopicModel>>(baseView) {
            @Override
            public void onSuccess(List<HomeTopicModel> topicModel) {
                baseView.showTopics(topicModel);
            }

            @Override
            public void onError(String msg) {
                Log.d("首页动态列表,话题推荐", msg);
            }
        });
    }
}
