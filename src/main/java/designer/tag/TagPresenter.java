/*
 * Runs the network calls for the tag screen. Each public method creates a TagApi client through
 * HttpServiceManager, takes the matching Observable and passes it, with an anonymous BaseObserver,
 * to initDisposable from BasePresenter. On success the observer hands the payload to the TagView
 * given to the constructor, so results reach the caller through view callbacks rather than return
 * values. No method here depends on an earlier one having run.
 */
package designer.tag;

import com.zaldatia.lightchain.model.DesignerLabelDto;
import com.zaldatia.lightchain.model.SetTagModel;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.List;

public class TagPresenter extends BasePresenter<TagView> {

    public TagPresenter(TagView baseView) {
        super(baseView);
    }

    public void loadRecommendedTags() {
        initDisposable(HttpServiceManager.getInstance().create(TagApi.class).getRecommendList(), new BaseObserver<List<SetTagModel.DataBean>>(baseView) {
            @Override
            public void onSuccess(List<SetTagModel.DataBean> data) {
                TagPresenter.this.baseView.showRecommendedTags(data);
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * labelType is sent as the labelType query parameter of chooseList, and the returned list goes
     * to showChosenTags.
     */
    public void loadChosenTags(int labelType) {
        initDisposable(HttpServiceManager.getInstance().create(TagApi.class).getChooseList(labelType), new BaseObserver<List<SetTagModel.DataBean>>(baseView) {
            @Override
            public void onSuccess(List<SetTagModel.DataBean> data) {
                TagPresenter.this.baseView.showChosenTags(data);
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * onTagCreated receives the SetTagModel returned by the server, not the model that was posted.
     */
    public void createTag(SetTagModel model) {
        initDisposable(HttpServiceManager.getInstance().create(TagApi.class).createLabel(model), new BaseObserver<SetTagModel>(baseView) {
            @Override
            public void onSuccess(SetTagModel data) {
                TagPresenter.this.baseView.onTagCreated(data);
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * The position p is never sent to the server; it is only passed back to onTagRemoved after the
     * removal call succeeds.
     */
    public void removeTag(SetTagModel.DataBean bean, int p) {
        initDisposable(HttpServiceManager.getInstance().create(TagApi.class).removeLabel(bean), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object data) {
                TagPresenter.this.baseView.onTagRemoved(p);
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * The success handler forwards nothing to the view, so this call reports no result through
     * TagView.
     */
    public void saveDesignerLabel(DesignerLabelDto designerLabelDto) {
        initDisposable(HttpServiceManager.getInstance().create(TagApi.class).setDesignerLabel(designerLabelDto), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onError(String message) {

            }
        });
    }
}
