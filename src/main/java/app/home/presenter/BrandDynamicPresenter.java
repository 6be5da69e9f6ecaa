/*
 * Drives the brand dynamic screen. It fetches pages of brand dynamics, sends likes and subscribes
 * to brands through the goods service, wiring each request into initDisposable with an anonymous
 * observer. List results go back to the view. Like and subscribe successes are instead posted as
 * bus events carrying the item's id. Each callback that touches the view first checks that
 * baseView is non-null, since it can be null by the time a response arrives.
 */
package app.home.presenter;

import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.base.view.fragment.BasePageFragment;
import com.zaldatia.lightchain.home.model.BrandDynamicLikeReq;
import com.zaldatia.lightchain.home.model.BrandSubscribeReq;
import com.zaldatia.lightchain.home.model.api.GoodsService;
import com.zaldatia.lightchain.home.model.home.BrandDynamicResp;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import home.brand.view.BrandDynamicView;

/**
 * 品牌动态
 */

public class BrandDynamicPresenter extends BasePresenter<BrandDynamicView> {

    public BrandDynamicPresenter(BrandDynamicView mvpView) {
        super(mvpView);
    }

    /**
     * 加载品牌动态列表
     */
    public void loadBrandDynamicList(int navType, int brandId, String keywords, int page, int pageRecords) {
        // navType, brandId and keywords filter the list, and page and pageRecords pick the slice.
        // The requested page is passed back to showPage along with the server's total.
        Observable<BaseModel<BrandDynamicResp>> observable = HttpServiceManager.getInstance().create(GoodsService.class)
                .getBrandDynamicList(navType, brandId, keywords, page, pageRecords);
        initDisposable(observable, new BaseObserver<BrandDynamicResp>(baseView) {
            @Override
            public void onSuccess(BrandDynamicResp o) {
                if (BrandDynamicPresenter.this.baseView == null) {
                    return;
                }
                // The records and the total both come from getBrandDynamicList; getIsRecommend
                // then decides which tab the view selects.
                BrandDynamicPresenter.this.baseView.showPage(o.getBrandDynamicList().getRecords(), page,
                        o.getBrandDynamicList().getTotal());
                BrandDynamicPresenter.this.baseView.selectTab(o.getIsRecommend());
            }

            @Override
            public void onError(String msg) {
                if (BrandDynamicPresenter.this.baseView == null) {
                    return;
                }
                // On failure only the refresh indicator is stopped and no message is shown.
                BrandDynamicPresenter.this.baseView.finishRefresh();
            }
        });
    }

    /**
     * 品牌动态点赞
     */
    public void likeBrandDynamic2(final BrandDynamicLikeReq brandDynamicLikeReq) {
        Observable<BaseModel<Object>> observable = HttpServiceManager.getInstance().create(GoodsService.class)
                .likeBrandDynamic(brandDynamicLikeReq);
        initDisposable(observable, new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                // Success touches no view and only posts the liked dynamic's id on the bus, so it
                // runs the same whether or not baseView is null.
                BusEvent.of("brand_dynamic_is_liked")
                        .with("dynamicId", brandDynamicLikeReq.getBrandDynamicId())
                        .post();
            }

            @Override
            public void onError(String msg) {
                if (BrandDynamicPresenter.this.baseView == null) {
                    return;
                }
                BrandDynamicPresenter.this.baseView.showErrorMsg(msg);
            }
        });


    }

    /**
     * 品牌订阅
     */
    public void subscribeBrand2(final BrandSubscribeReq brandSubscribeReq, final boolean refresh) {
        // When no user is logged in, nothing happens: no request is sent and no callback runs.
        if(!LoginService.getInstance().isLoggedIn()){
            return;
        }
        Observable<BaseModel<Object>> observable = HttpServiceManager.getInstance().create(GoodsService.class)
                .subscribeBrand(brandSubscribeReq);
        initDisposable(observable, new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                // isSubscribe is always 1 here, so this path only subscribes. The event and the
                // toast come before the null check, so they happen even when the view is gone.
                BusEvent.of("brand_dynamic_subscribe_status_changed")
                        .with("brandId", brandSubscribeReq.getBrandId())
                        .with("isSubscribe", 1)
                        .post();
                ToastUtils.showShort("订阅成功");
                if (BrandDynamicPresenter.this.baseView == null) {
                    return;
                }
                // The cast requires baseView to be a BasePageFragment when refresh is true; any
                // other view type throws ClassCastException here.
                if (refresh) {
                    ((BasePageFragment) BrandDynamicPresenter.this.baseView).refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(String msg) {
                if (BrandDynamicPresenter.this.baseView == null) {
                    return;
                }
                // Errors show the message and, as on success, end the refresh only when refresh
                // was requested.
                BrandDynamicPresenter.this.baseView.showErrorMsg(msg);
                if (refresh) {
                    ((BasePageFragment) BrandDynamicPresenter.this.baseView).refreshLayout.finishRefresh();
                }
            }
        });
    }

}
