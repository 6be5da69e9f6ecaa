/*
 * Loads supply-chain menus at two levels. A type of -1 requests the top-level list and delivers it
 * to httpMenu1. Any other value is passed to listSecond, and that result goes to httpMenu2. Errors
 * in both branches are only logged under "xxx".
 */
package com.zaldatia.lightchain.prestener;

import android.util.Log;

import com.zaldatia.lightchain.model.ChainMenuModel;
import com.zaldatia.lightchain.model.api.ChainService;
import com.zaldatia.lightchain.prestener.joggle.IChain;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.List;

/**
 * 供应链
 */
public class ChainPrestener extends BasePresenter<IChain> {

    public ChainPrestener(IChain iChain) {
        super(iChain);
    }


    /**
     * 获取菜单
     */
    public void getMeuModel(int type) {

        // -1 selects the first level. For example, getMeuModel(-1) calls list() and fills
        // httpMenu1, while getMeuModel(3) calls listSecond(3) and fills httpMenu2. Zero and every
        // other value besides -1 take the second branch.
        if (type == -1) {
            BaseObserver<List<ChainMenuModel>> listBaseObserver = new BaseObserver<List<ChainMenuModel>>(baseView) {
                @Override
                public void onSuccess(List<ChainMenuModel> result) {
                    baseView.httpMenu1(result);
                }

                @Override
                public void onError(String msg) {
                    Log.e("xxx", msg);
                }
            };
            initDisposable(HttpServiceManager.getInstance().create(ChainService.class).list(),
                    listBaseObserver);
        } else {

            BaseObserver<List<ChainMenuModel>> listBaseObserver = new BaseObserver<List<ChainMenuModel>>(baseView) {
                @Override
                public void onSuccess(List<ChainMenuModel> result) {
                    baseView.httpMenu2(result);
                }

                @Override
                public void onError(String msg) {
                    Log.e("xxx", msg);
                }
            };
            initDisposable(HttpServiceManager.getInstance().create(ChainService.class).listSecond(type),
                    listBaseObserver);
        }
    }

}
