/*
 * Drives the search screen of UserContentView: search history, keyword suggestions, paged searches
 * for users, content and commodities, and liking an item from the results. History is the only
 * part that depends on login state. Without a session it is read from and cleared in local SPUtils
 * storage under the key searchHistory, and with one it goes through SearchService. Every other
 * method is a single request whose BaseObserver passes the result to one view method and reports
 * failure through showErrorMsg.
 */
package app.dynamic.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.base.service.LoginService;
import app.attention.view.UserContentView;
import com.zaldatia.lightchain.designer.model.ContentModel;
import com.zaldatia.lightchain.designer.model.SearchService;
import com.zaldatia.lightchain.designer.model.UserModel;
import com.zaldatia.lightchain.designer.model.api.DynamicService;
import com.zaldatia.lightchain.designer.model.bean.CommodityModel;
import com.zaldatia.lightchain.designer.model.bean.LikeBean;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter extends BasePresenter<UserContentView> {

    public SearchPresenter(UserContentView baseView) {
        super(baseView);
    }

    public void loadSearchHistory() {
        // Without a session, history is a JSON array of strings kept locally and decoded with
        // Gson. A missing or empty stored value gives an empty list instead of skipping the view
        // call.
        if (!LoginService.getInstance().hasSession()) {
            String history = SPUtils.getInstance().getString("searchHistory");
            List<String> list;
            if (!TextUtils.isEmpty(history)) {
                // The anonymous TypeToken subclass keeps the List<String> element type at runtime,
                // which Gson needs to build a typed list.
                list = new Gson().fromJson(history, new TypeToken<List<String>>() {}.getType());
            }else{
                list = new ArrayList<>();
            }
            baseView.showImageUrls(list);
           // Returning here keeps a user without a session from reaching the network request
           // below.
           return;
        }
        initDisposable(HttpServiceManager.getInstance().create(SearchService.class)
                        .searchHistory(),
                new BaseObserver<List<String>>(baseView) {
                    @Override
                    public void onSuccess(List<String> imageUrlModels) {
                        SearchPresenter.this.baseView.showImageUrls(imageUrlModels);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        SearchPresenter.this.baseView.showErrorMsg(errorMsg);
                    }
                });
    }

    public void clearSearchHistory() {
        // Clearing mirrors loading. Locally, the stored key is removed and the view is told at
        // once. With a session, the view is told only after the server confirms.
        if (!LoginService.getInstance().hasSession()) {
            SPUtils.getInstance().remove("searchHistory");
            baseView.onContentEmpty();
        }else{
            initDisposable(HttpServiceManager.getInstance().create(SearchService.class)
                            .clearHistory(),
                    new BaseObserver<Object>(baseView) {
                        @Override
                        public void onSuccess(Object o) {
                            SearchPresenter.this.baseView.onContentEmpty();
                        }

                        @Override
                        public void onError(String errorMsg) {
                            SearchPresenter.this.baseView.showErrorMsg(errorMsg);
                        }
                    });
        }

    }

    /**
     * Requests page 1 with a page size of 10000, so up to 10000 matching users come back in a
     * single page and the caller passes no paging values.
     */
    public void searchUser2(String searchKey) {
        initDisposable(HttpServiceManager.getInstance().create(SearchService.class)
                        .searchUser(2, searchKey, 1, 10000),
                new BaseObserver<PageModel<UserModel>>(baseView) {
                    @Override
                    public void onSuccess(PageModel<UserModel> userModels) {
                        SearchPresenter.this.baseView.showUserPage(userModels);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        SearchPresenter.this.baseView.showErrorMsg(errorMsg);
                    }
                });
    }

    /**
     * Content search uses the caller's page number with a fixed page size of 10. Commodity search
     * below lets the caller choose the size as well.
     */
    public void searchContent2(String searchKey, int pageCount) {
        initDisposable(HttpServiceManager.getInstance().create(SearchService.class)
                        .searchContent(0, searchKey, pageCount, 10),
                new BaseObserver<PageModel<ContentModel>>(baseView) {
                    @Override
                    public void onSuccess(PageModel<ContentModel> contentModels) {
                        SearchPresenter.this.baseView.showContentPage(contentModels);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        SearchPresenter.this.baseView.showErrorMsg(errorMsg);
                    }
                });
    }

    public void searchCommodity2(String searchKey, int pageCount, int pageSize) {
        initDisposable(HttpServiceManager.getInstance().create(SearchService.class)
                        .searchCommodity(1, searchKey, pageCount, pageSize),
                new BaseObserver<PageModel<CommodityModel>>(baseView) {
                    @Override
                    public void onSuccess(PageModel<CommodityModel> commodityModels) {
                        SearchPresenter.this.baseView.showCommodityPage(commodityModels);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        SearchPresenter.this.baseView.showErrorMsg(errorMsg);
                    }
                });
    }

    public void suggestSearch(String keyword) {
        initDisposable(HttpServiceManager.getInstance().create(SearchService.class)
                        .suggest(keyword),
                new BaseObserver<List<String>>(baseView) {
                    @Override
                    public void onSuccess(List<String> models) {
                        // The suggestions are paired with the keyword captured when the request
                        // was made, which tells the view which query they answer.
                        SearchPresenter.this.baseView.showTagsResult(keyword, models);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        SearchPresenter.this.baseView.showErrorMsg(errorMsg);
                    }
                });
    }

    /**
     * position is carried through to onFollowChanged, so the view can update that one row once the
     * like succeeds. On failure it only gets the error message.
     */
    public void likeDynamic(LikeBean like, int position) {
        initDisposable(HttpServiceManager.getInstance().create(DynamicService.class)
                        .setLike(like),
                new BaseObserver<Object>(baseView) {
                    @Override
                    public void onSuccess(Object o) {
                        SearchPresenter.this.baseView.onFollowChanged(position);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        SearchPresenter.this.baseView.showErrorMsg(errorMsg);
                    }
                });
    }

}
