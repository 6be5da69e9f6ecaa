/*
 * Feeds a DynamicDetailView from three list requests: recommendations, search and the attention
 * list. Each is shown through showPage with a page number and a count, and finishRefresh is called
 * on failure. Like and collect results are also posted as BusEvent messages keyed by dynamicId,
 * under "dynamic_like" and "dynamic_collect", for any listeners of those names. The class mixes
 * DynamicListService, DynamicService and AttentionDetailService. Only attention3 checks login
 * before sending.
 */
package app.dynamic.presenter;

import app.attention.view.DynamicDetailView;

import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.designer.model.DynamicAttentionRespModel;
import com.zaldatia.lightchain.designer.model.DynamicDetailModel;
import com.zaldatia.lightchain.designer.model.SearchRequsetModel;
import com.zaldatia.lightchain.designer.model.SearchResultDynamic;
import com.zaldatia.lightchain.designer.model.api.AttentionDetailService;
import com.zaldatia.lightchain.designer.model.api.DynamicListService;
import com.zaldatia.lightchain.designer.model.api.DynamicService;
import com.zaldatia.lightchain.designer.model.bean.AttentionBean;
import com.zaldatia.lightchain.designer.model.bean.CollectBean;
import com.zaldatia.lightchain.designer.model.bean.LikeBean;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.List;

public class DynamicAttentionPresenter extends BasePresenter<DynamicDetailView> {

    public DynamicAttentionPresenter(DynamicDetailView baseView) {
        super(baseView);
    }

    /**
     * The request always uses fixed arguments (empty strings and 10), so pageSize does not change
     * what is fetched. pageSize is only forwarded as the third showPage argument, with the page
     * fixed at 1.
     */
    public void recommendList(int pageSize) {
        initDisposable(HttpServiceManager.getInstance().create(DynamicListService.class).attentionRecommendList("", 10, ""), new BaseObserver<List<DynamicDetailModel>>(baseView) {
            @Override
            public void onSuccess(List<DynamicDetailModel> baseInfoBeans) {
                baseView.showPage(baseInfoBeans, 1, pageSize);
            }

            @Override
            public void onError(String msg) {
                baseView.finishRefresh();
            }
        });
    }

    /**
     * Wraps the prefix text in a SearchRequsetModel with 0 as its first argument. dynamicResult
     * supplies the records shown and, via getTotal, the third showPage argument.
     */
    public void searchAll2(String selectPrefixText, int pageNo, int pageSize) {
        initDisposable(HttpServiceManager.getInstance().create(DynamicListService.class).searchAll(new SearchRequsetModel(0, selectPrefixText), pageNo, pageSize), new BaseObserver<SearchResultDynamic>(baseView) {
            @Override
            public void onSuccess(SearchResultDynamic searchResultDynamic) {
                // Both callbacks skip the view when baseView has become null.
                if (baseView != null)
                    baseView.showPage(searchResultDynamic.dynamicResult.getRecords(), pageNo, searchResultDynamic.dynamicResult.getTotal());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.finishRefresh();
            }
        });
    }

    /**
     * There are three outcomes. An isExistAttention value other than 1 shows "NoAttention". On
     * page 1, an empty record list shows "NoDynamic". Otherwise the records go to showPage. For
     * example, with isExistAttention=1, pageNo=1 and 0 records, the result is
     * showDynamicContent("NoDynamic"). With pageNo=3 and 0 records, showPage gets the empty list,
     * so later pages never switch to an empty state.
     */
    public void attentionList3(int pageNo, int pageSize) {
        initDisposable(HttpServiceManager.getInstance().create(DynamicListService.class).attentionList(pageNo, pageSize), new BaseObserver<DynamicAttentionRespModel>(baseView) {
            @Override
            public void onSuccess(DynamicAttentionRespModel dynamicAttentionRespModel) {
                if (1 == dynamicAttentionRespModel.isExistAttention){
                    if(pageNo == 1){
                        if(!dynamicAttentionRespModel.dynamicColl.getRecords().isEmpty()){
                            baseView.showPage(dynamicAttentionRespModel.dynamicColl.getRecords(),pageNo,dynamicAttentionRespModel.dynamicColl.getTotal());
                            // After a non-empty first page the view's onDynamicDeleted hook is
                            // also called; later pages skip it.
                            baseView.onDynamicDeleted();
                        }else{
                            baseView.showDynamicContent("NoDynamic");
                        }
                    }else{
                        baseView.showPage(dynamicAttentionRespModel.dynamicColl.getRecords(),pageNo,dynamicAttentionRespModel.dynamicColl.getTotal());
                    }
                }else{
                    baseView.showDynamicContent("NoAttention");
                }
            }
            @Override
            public void onError(String msg) {
                baseView.finishRefresh();
            }
        });
    }

    /**
     * Success updates no row directly. Its only effect is a "dynamic_like" BusEvent carrying the
     * bean's bizId, so a row refresh has to come from a subscriber to that event.
     */
    public void like(LikeBean likeBean, int mPosition) {
        initDisposable(HttpServiceManager.getInstance().create(DynamicService.class).setLike(likeBean), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                BusEvent.of("dynamic_like")
                        .with("dynamicId", likeBean.getBizId())
                        .post();
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }

    /**
     * When logged in, a successful follow request calls updateDynamicCollect for mPosition; when
     * not, nothing is sent.
     */
    public void attention3(AttentionBean bean, int mPosition) {
        if (com.zaldatia.lightchain.base.service.LoginService.getInstance().isLoggedIn()) {
            initDisposable(HttpServiceManager.getInstance().create(AttentionDetailService.class).attention(bean), new BaseObserver<Object>(baseView) {
                @Override
                public void onSuccess(Object o) {
                    baseView.updateDynamicCollect( mPosition);
                }

                @Override
                public void onError(String msg) {
                    baseView.showErrorMsg(msg);
                }
            });
        }
    }

    /**
     * There is no login check. On success the view is updated first through updateDynamicLike with
     * the dynamic id and collect status. The same pair is then posted as a "dynamic_collect"
     * BusEvent.
     */
    public void collect4(CollectBean bean, int mPosition) {
        initDisposable(HttpServiceManager.getInstance().create(AttentionDetailService.class).collect(bean), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object collect) {
                baseView.updateDynamicLike(bean.getDynamicId(),bean.getCollectStatus());
                BusEvent.of("dynamic_collect")
                        .with("dynamicId", bean.getDynamicId())
                        .with("collectStatus", bean.getCollectStatus())
                        .post();
            }

            @Override
            public void onError(String msg) {
                baseView.showErrorMsg(msg);
            }
        });
    }
}
