/*
 * Handles taps on the ad image, routing each through OnClickAspect the same way CloseClickListener
 * does. The click body always dismisses the popup first. If the ad carries coupons and the user is
 * logged in, it claims them and follows the ad's link. If the ad has no coupons, it just follows
 * the link. An ad with coupons and a logged-out user gets only the dismissal.
 */
package com.zaldatia.lightchain.view.dialog;

import android.view.View;

import com.zaldatia.lightchain.base.service.LoginService;
import com.zaldatia.lightchain.report.OnClickAspect;

import java.util.HashMap;
import java.util.Map;

import app.core.base.aspect.closure.AdPopupClickHandler;
import app.message.link.MessageLinkHandler;
import app.presenter.PopupCouponPresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PicClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart clickStaticPart = null;

    public final AdPopup popup;

    static {
        initStaticPart();
    }

    public PicClickListener(AdPopup popup) {
        this.popup = popup;
    }

    public static void initStaticPart() {
        Factory factory = new Factory("AdPopup.java", PicClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zaldatia.lightchain.view.dialog.AdPopup$1", "android.view.View", "v", "", "void"),
                56);
    }

    /**
     * Example: couponIds of length 2 and logged in gives takeCoupons plus routing. Length 2 while
     * logged out dismisses only. A null or empty array routes straight away.
     */
    public static final void onClickBody(PicClickListener listener, View view, JoinPoint joinPoint) {
        listener.popup.dismiss();
        // The null check comes first, so a null array never reaches length; null and empty both
        // take the else branch.
        if(listener.popup.adModel.getCouponIds() != null && listener.popup.adModel.getCouponIds().length > 0){
            if(LoginService.getInstance().isLoggedIn()){
                ((PopupCouponPresenter) AdPopup.presenterOf(listener.popup)).takeCoupons(listener.popup.adModel.getCouponIds(), listener.popup.adModel.getAdId());
                // The link map uses four keys; msgLinkId and msgLinkPath both carry skipParams.
                Map<String,String> map = new HashMap<>();
                map.put("msgLinkType",listener.popup.adModel.getSkipType());
                map.put("msgLinkUrl",listener.popup.adModel.getSkipLink());
                map.put("msgLinkId",listener.popup.adModel.getSkipParams());
                map.put("msgLinkPath",listener.popup.adModel.getSkipParams());
                MessageLinkHandler.routeMessageLink(map);
            }
        }else{
            // Same keys and values as the logged-in branch, so MessageLinkHandler receives an
            // identical map either way.
            Map<String,String> map = new HashMap<>();
            map.put("msgLinkType",listener.popup.adModel.getSkipType());
            map.put("msgLinkUrl",listener.popup.adModel.getSkipLink());
            map.put("msgLinkId",listener.popup.adModel.getSkipParams());
            map.put("msgLinkPath",listener.popup.adModel.getSkipParams());
            MessageLinkHandler.routeMessageLink(map);
        }

    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            // Listener, view and join point, matching onClickBody's parameter order.
            Object[] args = {this, v, joinPoint};
            // 交给 OnClickAspect 的环绕通知执行点击逻辑
            aspect.around(new AdPopupClickHandler(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked exceptions from the advice pass through unwrapped, as in CloseClickListener.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
