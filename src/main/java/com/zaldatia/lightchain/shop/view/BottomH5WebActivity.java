/*
 * Routed screen at /shop/web/bottom that shows a BottmH5WebView popup built from the injected
 * title and path. init builds an XPopup in view mode that is destroyed on dismiss and cannot be
 * dragged. The popup's dismiss callback finishes the activity, so the screen lasts only as long as
 * the popup.
 */
package com.zaldatia.lightchain.shop.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.core.BasePopupView;
import com.zaldatia.lightchain.shop.widget.BottmH5WebView;
import com.zaldatia.xlibrary.base.BaseActivity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;

@Route(path = "/shop/web/bottom")
public class BottomH5WebActivity extends BaseActivity {

    @Autowired
    public String path="";
    @Autowired
    public String title="";

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initInjects() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Reads title and path when the popup is built, so the autowired injection must already
        // have filled them before init runs.
        new XPopup.Builder(this)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {

                    }

                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDrag(BasePopupView popupView, int position, float positionOffset, boolean positionOffsetPixels) {

                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        // Returning false does not claim the back press, which leaves it to the
                        // popup's default handling.
                        return false;
                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int position) {

                    }

                    @Override
                    public void beforeShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // close the activity together with the popup
                        finish();
                    }

                    @Override
                    public void onClickOutside(BasePopupView popupView) {

                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }
                })
                .asCustom(new BottmH5WebView(this,title,path))
                .show();
    }
}
