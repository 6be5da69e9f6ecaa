/*
 * Backs the album detail screen with three DesignerService requests: load one album by id, like a
 * design, and remove an album. Detail results go to httpDetail and detail errors go to
 * showErrorMsg. Like and remove errors go to onErrorCode instead. A successful like gives the view
 * no callback at all, while a successful removal calls the no-argument httpSuccess.
 */
package com.zaldatia.lightchain.prestener;

import android.util.Log;

import com.zaldatia.lightchain.base.model.AlbumModel;
import com.zaldatia.lightchain.model.DesignModel;
import com.zaldatia.lightchain.model.api.DesignerService;
import com.zaldatia.lightchain.prestener.joggle.IAlbumDetails;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

/**
 * 专辑详情
 */
public class AlbumDetailsPrestener extends BasePresenter<IAlbumDetails> {

    public AlbumDetailsPrestener(IAlbumDetails iAlbumDetails) {
        super(iAlbumDetails);
    }

    /**
     * 获取详情
     *
     * @param albumId
     */
    public void designAlbumDetail(String albumId) {
        // Failures are logged under the "xxx" tag and shown by the view through showErrorMsg
        // when the detail request fails.
        BaseObserver<AlbumModel> baseObserver = new BaseObserver<AlbumModel>(baseView) {
            @Override
            public void onSuccess(AlbumModel resultInfo) {
                baseView.httpDetail(resultInfo);
            }

            @Override
            public void onError(String msg) {
                Log.e("xxx", msg);
                baseView.showErrorMsg(msg);
            }
        };
        // The albumId string is passed to the service as the caller supplied it. The AlbumModel
        // that comes back is handed to httpDetail unchanged.
        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).designAlbumDetail(albumId),
                baseObserver);
    }


    /**
     * 点赞
     *
     * @param model
     */
    public void designLike(DesignModel model) {
        // The like request only reaches the view on failure, and the message string goes to
        // onErrorCode rather than showErrorMsg.
        BaseObserver<Object> baseObserver = new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onError(String msg) {
                baseView.onErrorCode(msg);
            }
        };

        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).designLike(model),
                baseObserver);
    }


    /**
     * 删除专辑
     *
     * @param model
     */
    public void removeAlbum(AlbumModel model) {
        // Removal sends the whole AlbumModel. httpSuccess takes no argument, so the view learns
        // only that the removal went through.
        BaseObserver<Object> baseObserver = new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object o) {
                baseView.httpSuccess();
            }

            @Override
            public void onError(String msg) {
                baseView.onErrorCode(msg);
            }
        };

        initDisposable(HttpServiceManager.getInstance().create(DesignerService.class).removeAlbum(model),
                baseObserver);
    }


}
