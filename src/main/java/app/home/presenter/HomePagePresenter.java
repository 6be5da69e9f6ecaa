/*
 * Builds the home page from one server response. Each content block becomes a fragment chosen by
 * its content type, and the page-wide config is parsed from a JSON string. loadHomePage fetches
 * the model, calls buildFragments with the content list, and only then passes the parsed config to
 * the view, so tabs are shown before the config. buildFragments hands its list to showTabs and
 * leaves the fragments field untouched.
 */
package app.home.presenter;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zaldatia.lightchain.home.model.api.MarketingCenterService;
import com.zaldatia.lightchain.home.model.home.HomePageModel;
import com.zaldatia.lightchain.home.view.home.HomeBannerFragment;
import com.zaldatia.lightchain.home.view.home.HomeBrandFragment;
import com.zaldatia.lightchain.home.view.home.HomeGoodsFragment;
import com.zaldatia.lightchain.home.view.home.HomeImageFragment;
import com.zaldatia.lightchain.home.view.home.HomeNewFragment;
import com.zaldatia.lightchain.home.view.home.HomePrincipalFragment;
import com.zaldatia.lightchain.home.view.home.HomeVajraDistrictFragment;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import home.brand.view.HomePageView;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class HomePagePresenter extends BasePresenter<HomePageView> {
    public HomePagePresenter(@NotNull HomePageView baseView) {
        super(baseView);
    }

    @NotNull
    public final ArrayList<Fragment> getFragments() {
        return this.fragments;
    }

    public final void setFragments(@NotNull ArrayList<Fragment> list) {
        this.fragments = list;
    }

    public final void loadHomePage() {
        Observable<BaseModel<HomePageModel>> observable = HttpServiceManager.getInstance()
                .create(MarketingCenterService.class).homePage();
        this.initDisposable(observable, new BaseObserver<HomePageModel>(this.baseView) {
            @Override
            public void onSuccess(@NotNull HomePageModel o) {
                buildFragments(o.getPageContentDTO());
                // getPageConfig holds JSON text that Gson maps onto PageConfig. Gson throws on
                // malformed text, and a null string yields a null config.
                HomePageModel.PageConfig pageConfig = new Gson().fromJson(o.getPageConfig(), HomePageModel.PageConfig.class);
                HomePagePresenter.this.baseView.showPageConfig(pageConfig);
            }

            // Failures leave the view as it was; nothing is shown.
            @Override
            public void onError(@NotNull String msg) {
            }
        });
    }

    /**
     * index counts every content item, including ones of unknown type, so a fragment's index is
     * its position in contents, not in the returned list. Example: types banner, unknown,
     * newProducts give the banner fragment index 0 and the brand fragment index 2.
     */
    public final void buildFragments(@NotNull ArrayList<HomePageModel.PageContent> contents) {
        ArrayList<Fragment> list = new ArrayList<>();
        int index = 0;
        Iterator<HomePageModel.PageContent> iterator = contents.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index only goes negative after more than Integer.MAX_VALUE items, and then this call
            // throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            HomePageModel.PageContent content = (HomePageModel.PageContent) item;
            // Image types are tested first, so a type that matches isImageTag never reaches the
            // branches below.
            if (HomeImageFragment.Companion.isImageTag(content.getPageContentType())) {
                list.add(HomeImageFragment.Companion.newInstance(index, content.getPageContentJson()));
            } else {
                // banner and newProducts are matched as literal strings; the other types are
                // compared against keys supplied by each fragment's companion.
                if (Intrinsics.areEqual("banner", content.getPageContentType())) {
                    list.add(HomeBannerFragment.Companion.newInstance(index, content.getPageContentJson()));
                } else if (Intrinsics.areEqual("newProducts", content.getPageContentType())) {
                    list.add(HomeBrandFragment.Companion.newInstance(index, content.getPageContentJson()));
                } else if (Intrinsics.areEqual(HomeGoodsFragment.Companion.getShowKey(), content.getPageContentType())) {
                    list.add(HomeGoodsFragment.Companion.newInstance(index, content.getPageContentJson()));
                } else if (Intrinsics.areEqual(HomePrincipalFragment.Companion.key(),
                        content.getPageContentType())) {
                    list.add(HomePrincipalFragment.Companion.newInstance(index, content.getPageContentJson()));
                } else if (Intrinsics.areEqual(
                        HomeVajraDistrictFragment.Companion.getTag(), content.getPageContentType())) {
                    // This is the only fragment built without an index.
                    list.add(HomeVajraDistrictFragment.Companion.newInstance(content.getPageContentJson()));
                } else {
                    // Types that match nothing, including this last test, add no fragment.
                    if (HomeNewFragment.Companion.isNewUserTag(content.getPageContentType())) {
                        list.add(HomeNewFragment.Companion
                                .newInstance(index, content.getPageContentJson()));
                    }
                }
            }

            index = nextIndex;
        }

        this.baseView.showTabs(list);
    }

    @NotNull
    public ArrayList<Fragment> fragments = new ArrayList<>();
}
