/*
 * Loads a page of customized programmes filtered by status, ten per page, and passes the page
 * model to showProgrammePage. Failures are only logged at debug level.
 */
package app.custom.presenter;

import android.util.Log;

import com.zaldatia.lightchain.base.model.PageModel;
import com.zaldatia.lightchain.custom.model.CustomIZedProgrammeDTOBean;
import com.zaldatia.lightchain.custom.model.api.CustomizedService;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import app.custom.mvp.list.CustomProgrammeView;

/**
 * @Description 自定义我的-方案列表
 */
public class ProgrammeListPresenter extends BasePresenter<CustomProgrammeView> {

    public ProgrammeListPresenter(CustomProgrammeView baseView) {
        super(baseView);
    }

    /**
     * status is forwarded as given and the page size is fixed at 10 here, so the caller only
     * advances page. Nothing stops overlapping requests for the same page.
     */
    public void loadProgrammeList(String status, int page) {
        initDisposable(HttpServiceManager.getInstance().create(CustomizedService.class).programmeList(status, page, 10), new BaseObserver<PageModel<CustomIZedProgrammeDTOBean>>(baseView) {
            @Override
            public void onSuccess(PageModel<CustomIZedProgrammeDTOBean> result) {
                baseView.showProgrammePage(result);
            }

            @Override
            public void onError(String msg) {
                Log.d("xxx",msg);
            }
        });
    }


}
