/*
 * Handles bank-card data for the income screens: loading a card by id, unbinding the current card,
 * and loading the user's home data so the view can store it. Each method sends one request through
 * the shared HTTP service manager. On success it calls the matching BindBankCardView method.
 * Failures in all three are only logged, and none of these methods calls back the view on error.
 */
package app.mine.income.presenter;

import android.util.Log;

import com.zaldatia.lightchain.base.model.BankCardModel;
import com.zaldatia.lightchain.base.model.MyHomeModel;
import com.zaldatia.lightchain.base.model.api.MineService;
import com.zaldatia.lightchain.mine.model.api.BindBankCardService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.mine.ui.account.presenter.income.view.BindBankCardView;

public class BankCardPresenter extends BasePresenter<BindBankCardView> {
    public BankCardPresenter(BindBankCardView baseView) {
        super(baseView);
    }

    public void loadBankCard(String id) {
        initDisposable(HttpServiceManager.getInstance().create(BindBankCardService.class)
                .bankCardInfo(id), new BaseObserver<BankCardModel>(baseView) {
            @Override
            public void onSuccess(BankCardModel bankCardModel) {
                baseView.onBankCardLoaded(bankCardModel);
            }

            @Override
            public void onError(String message) {
                Log.d("xxx", message);
            }
        });
    }

    /**
     * The request takes no arguments, unlike loadBankCard, which needs an id.
     */
    public void unbindBankCard() {
        initDisposable(HttpServiceManager.getInstance().create(BindBankCardService.class)
                .senUnbindBankDto(), new BaseObserver<Object>(baseView) {
            @Override
            public void onError(String message) {
                Log.d("xxx", message);
            }

            @Override
            public void onSuccess(Object o) {
                baseView.onUnbindSuccess();
            }
        });
    }

    /**
     * 加载用户主页
     * @param id
     */
    public void loadMyHome(String id) {
        // This call uses MineService rather than the card service, and the home model goes to
        // saveUserInfo instead of being displayed.
        initDisposable(HttpServiceManager.getInstance().create(MineService.class)
                .getMyHome(id), new BaseObserver<MyHomeModel>(baseView) {
            @Override
            public void onSuccess(MyHomeModel myHomeModel) {
                baseView.saveUserInfo(myHomeModel);
            }

            @Override
            public void onError(String message) {
                // This log uses its own tag, separate from the other two methods.
                Log.d("用户我的主页", message);
            }
        });
    }
}
