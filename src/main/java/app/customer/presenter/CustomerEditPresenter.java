/*
 * Loads the preset wear-style tag list and submits edited customer details through MineService,
 * passing each outcome to the PresetTagView. Each method builds the service from
 * HttpServiceManager and hands the request, together with a BaseObserver bound to baseView, to
 * initDisposable. Errors from both requests go to onErrorCode.
 */
package app.customer.presenter;

import com.zaldatia.lightchain.base.model.ACustomerPresetWearStyleTag;
import com.zaldatia.lightchain.base.model.CustomerCompleteDTO;
import com.zaldatia.lightchain.base.model.api.MineService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.style.view.PresetTagView;

import java.util.List;

public class CustomerEditPresenter extends BasePresenter<PresetTagView> {

    public CustomerEditPresenter(PresetTagView view) {
        super(view);
    }

    /**
     * On success the whole list goes to showTags unchanged.
     */
    public void loadPresetTags() {
        initDisposable(HttpServiceManager.getInstance().create(MineService.class)
                        .getPresetWearStyleTagList(),
                new BaseObserver<List<ACustomerPresetWearStyleTag>>(baseView) {
            @Override
            public void onSuccess(List<ACustomerPresetWearStyleTag> s) {
                baseView.showTags(s);
            }

            @Override
            public void onError(String code) {
                baseView.onErrorCode(code);
            }
        });
    }

    /**
     * The DTO is sent as given; no field is checked here.
     */
    public void submitCustomerDetail(CustomerCompleteDTO bean) {
        initDisposable(HttpServiceManager.getInstance().create(MineService.class)
                        .sendupdateCustomerDetail(bean),
                new BaseObserver<Object>(baseView) {
            @Override
            public void onError(String code) {
                baseView.onErrorCode(code);
            }

            @Override
            public void onSuccess(Object o) {
                // A successful submit is answered with showEmptyTags, and the response body is
                // ignored.
                baseView.showEmptyTags();
            }

        });
    }
}
