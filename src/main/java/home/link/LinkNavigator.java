/*
 * Turns a Link into an in-app action. navigate checks the H5 path first, and a non-empty one opens
 * a web screen with the H5 base URL put in front of it. Otherwise the menu item index picks a
 * branch: several build an ARouter route that carries the link path as one named string extra,
 * three pass it inside a one-element list, one posts a bus event, one hands it to
 * MessageLinkHandler, and the two coupon branches wait on LoginService before calling
 * MarketingCenterService. An index that matches no branch, null included, does nothing.
 */
package home.link;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.home.model.api.MarketingCenterService;
import com.zaldatia.lightchain.home.model.home.Link;
import com.zaldatia.xlibrary.net.HttpServiceManager;

import app.lifecycle.ApiConfig;
import com.zaldatia.lightchain.base.service.LoginObserver;
import app.message.link.MessageLinkHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class LinkNavigator {

    /**
     * Shared instance; navigate is static, so callers don't need it.
     */
    @NotNull
    public static final LinkNavigator INSTANCE = new LinkNavigator();

    /**
     * owner is read only by the two coupon branches, where it is the lifecycle owner passed to
     * LoginService.observe.
     */
    public static final void navigate(@NotNull final Link link, @NotNull LifecycleOwner owner) {
        String h5Path = link.getH5Path();
        // A non-empty H5 path takes priority over any menu item index; a null or empty path falls
        // through to the index checks.
        if (h5Path != null && h5Path.length() > 0) {
            String h5Path2 = link.getH5Path();
            // The path is read a second time, and contains with ignoreCase false makes the match
            // case-sensitive; if this second read were null, the Boolean would be null and
            // checkNotNull would throw.
            Boolean boolValueOf = h5Path2 == null ? null : Boolean.valueOf(StringsKt.contains(h5Path2, "webPageMode=3", false));
            Intrinsics.checkNotNull(boolValueOf);
            if (boolValueOf.booleanValue()) {
                // Both web routes pass path as the H5 base URL joined to the H5 path by
                // stringPlus; the marker picks /shop/web/title, and its absence picks /shop/web.
                ARouter.getInstance().build("/shop/web/title").withString("path", Intrinsics.stringPlus(ApiConfig.getH5BaseUrl(), link.getH5Path())).navigation();
            } else {
                ARouter.getInstance().build("/shop/web").withString("path", Intrinsics.stringPlus(ApiConfig.getH5BaseUrl(), link.getH5Path())).navigation();
            }

        } else if (Intrinsics.areEqual(link.getMenuItemIndex(), "dynamic_detail")) {
            ARouter.getInstance().build("/designer/attention/detail").withString("dynamicId", link.getLinkPath()).navigation();
        } else if (Intrinsics.areEqual(link.getMenuItemIndex(), "topic")) {
            ARouter.getInstance().build("/designer/topic/detail").withString("topicId", link.getLinkPath()).navigation();
        } else if (Intrinsics.areEqual(link.getMenuItemIndex(), "user_list")) {
            ARouter.getInstance().build("/mine/mine/mine").withString("customerId", link.getLinkPath()).navigation();
        } else if (Intrinsics.areEqual(link.getMenuItemIndex(), "custom_edit")) {
            ARouter.getInstance().build("/custom/programme/edit").withString("spuId", link.getLinkPath()).navigation();
        } else if (Intrinsics.areEqual(link.getMenuItemIndex(), "custom_link")) {
            // Unlike the H5 branch, custom_link and customPage pass the link path to
            // /shop/web/title as is, with no base URL in front.
            ARouter.getInstance().build("/shop/web/title").withString("path", link.getLinkPath()).navigation();
        } else if (Intrinsics.areEqual(link.getMenuItemIndex(), "customPage")) {
            ARouter.getInstance().build("/shop/web/title").withString("path", link.getLinkPath()).navigation();
        } else if (Intrinsics.areEqual(link.getMenuItemIndex(), "goods_classify")) {
            ARouter.getInstance().build("/custom/goods/all").withString("navId", link.getLinkPath()).navigation();
        } else if (Intrinsics.areEqual(link.getMenuItemIndex(), "backTop")) {
            // backTop opens no screen; it only posts the HomePageGoTop bus event.
            BusEvent.post("HomePageGoTop");
        } else if (Intrinsics.areEqual(link.getMenuItemIndex(), "goods_classify")) {
            ARouter.getInstance().build("/custom/goods/all").withString("navId", link.getLinkPath()).navigation();
        } else if (Intrinsics.areEqual(link.getMenuItemIndex(), "custom_edit")) {
            ARouter.getInstance().build("/custom/programme/edit").withString("spuId", link.getLinkPath()).navigation();
        } else if (Intrinsics.areEqual(link.getMenuItemIndex(), "printing_list")) {
            // Each of the three material branches wraps the link path in a one-element list and
            // passes position 0, the index of that only entry, to /custom/material/detail.
            final String category = link.getLinkPath();
            final ArrayList<String> list = new ArrayList<>();
            list.add(category);
            ARouter.getInstance().build("/custom/material/detail").withStringArrayList("data", list).withInt("position", 0).navigation();
        } else if (Intrinsics.areEqual(link.getMenuItemIndex(), "embroider_list")) {
            final String category = link.getLinkPath();
            final ArrayList<String> list = new ArrayList<>();
            list.add(category);
            ARouter.getInstance().build("/custom/material/detail").withStringArrayList("data", list).withInt("position", 0).navigation();
        } else if (Intrinsics.areEqual(link.getMenuItemIndex(), "ingredients_list")) {
            final String category = link.getLinkPath();
            final ArrayList<String> list = new ArrayList<>();
            list.add(category);
            ARouter.getInstance().build("/custom/material/detail").withStringArrayList("data", list).withInt("position", 0).navigation();
        } else if (Intrinsics.areEqual(link.getMenuItemIndex(), "basicsPage")) {
            // basicsPage goes through MessageLinkHandler instead of ARouter, as a map with
            // msgLinkType "2" and the link path as msgLinkUrl.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("msgLinkType", "2");
            hashMap.put("msgLinkUrl", link.getLinkPath());
            MessageLinkHandler.routeMessageLink(hashMap);
        } else if (Intrinsics.areEqual(link.getMenuItemIndex(), "coupon_one")) {
            // The coupon request is sent only from onLoggedIn of the LoginObserver given to
            // LoginService.observe, with owner as the lifecycle owner. The flag justLoggedIn is not read,
            // and onNotLoggedIn does nothing. link is final so the anonymous class can capture it.
            LoginService.getInstance().observe(owner, new LoginObserver() {

                @Override
                public void onLoggedIn(boolean justLoggedIn) {
                    // The request runs on the io scheduler and its result comes back on the
                    // Android main thread, where CouponOneObserver toasts it.
                    HttpServiceManager.getInstance().create(MarketingCenterService.class)
                            .getCouponOne(link.getLinkPath())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new CouponOneObserver());
                }

                @Override
                public void onNotLoggedIn() {

                }
            }).isLoggedIn();
        } else if (Intrinsics.areEqual(link.getMenuItemIndex(), "coupon_group")) {
            // Same login-gated flow as coupon_one, but it calls getCouponGroup with the link path
            // and reports through CouponGroupObserver.
            LoginService.getInstance().observe(owner, new LoginObserver() {

                @Override
                public void onLoggedIn(boolean justLoggedIn) {
                    HttpServiceManager.getInstance().create(MarketingCenterService.class)
                            .getCouponGroup(link.getLinkPath())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new CouponGroupObserver());
                }

                @Override
                public void onNotLoggedIn() {

                }
            }).isLoggedIn();
        }
    }
}
