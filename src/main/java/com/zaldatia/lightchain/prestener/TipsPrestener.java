/*
 * Manages the logged-in user's tab entries: it loads them split into three tab lists, saves the
 * whole list, adds one entry or deletes one entry. After each successful write it calls tipsList
 * again, so the view is always reloaded from the server rather than patched. Failures from all
 * four calls go to onErrorCode on the ITips view. tipsList, saveIsAbordTips and saveTips read the
 * customer id from UserUtils.getLoginUser(), so a user must be logged in for them.
 */
package com.zaldatia.lightchain.prestener;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.TipsModel;
import com.zaldatia.lightchain.model.api.TipsServcie;
import com.zaldatia.lightchain.prestener.joggle.ITips;
import com.zaldatia.lightchain.utils.UserUtils;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TipsPrestener extends BasePresenter<ITips> {

    public TipsPrestener(ITips baseView) {
        super(baseView);
    }

    public void tipsList() {
        initDisposable(HttpServiceManager.getInstance().create(
                TipsServcie.class).tipsList(UserUtils.getLoginUser().getId()), new BaseObserver<TipsModel>(baseView) {
            @Override
            public void onSuccess(TipsModel tipsModel) {
                // The view receives three calls, one per list, and the index tells it which list
                // follows: 0 for system, 1 for user and 2 for adorn.
                baseView.tipsList(0, tipsModel.getSystemTab());
                baseView.tipsList(1, tipsModel.getUserTab());
                baseView.tipsList(2, tipsModel.getAdornTab());
            }

            @Override
            public void onError(String msg) {
                baseView.onErrorCode(msg);
            }
        });
    }

    public void saveIsAbordTips(List<TipsModel.Model> data) {
        Map<String, Object> map = new HashMap<>();
        // The full list is sent under "list", together with the customer id converted to a string.
        // On success the whole set is reloaded.
        map.put("list", data);
        map.put("customerId", UserUtils.getLoginUser().getId() + "");
        initDisposable(HttpServiceManager.getInstance().create(TipsServcie.class).saveIsAbordTips(map), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                tipsList();
            }

            @Override
            public void onError(String msg) {
                baseView.onErrorCode(msg);
            }
        });
    }

    public void saveTips(String tipsName) {
        TipsModel.Model model = new TipsModel.Model();
        // Only the name and customer id are set on the new entry before it is sent.
        model.setTabName(tipsName);
        model.setCustomerId(UserUtils.getLoginUser().getId());
        initDisposable(HttpServiceManager.getInstance().create(TipsServcie.class).saveTips(model), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                // The toast confirms the add before the reload starts, so it appears even if the
                // reload later fails.
                ToastUtils.showShort(Utils.getApp().getString(R.string.tips_add_success));
                tipsList();
            }

            @Override
            public void onError(String msg) {
                baseView.onErrorCode(msg);
            }
        });
    }

    public void delTips(TipsModel.Model bean) {
        Map<String, String> map = new HashMap<>();
        // A single entry's id is sent under the key "ids"; on success the lists are reloaded.
        map.put("ids", bean.getId());
        initDisposable(HttpServiceManager.getInstance().create(TipsServcie.class).delTips(map), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                tipsList();
            }

            @Override
            public void onError(String msg) {
                baseView.onErrorCode(msg);
            }
        });
    }
}
