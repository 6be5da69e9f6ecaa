/*
 * Prepares and publishes a post for ReleaseAttentionView. uploadImages compresses and uploads the
 * post's local images through FileUploadUtils, then writes each returned URL, width and height
 * back into the same bean objects. releaseAttention sends a finished ReleaseAttentionBean to
 * ReleaseAttentionService. The image beans carry network URLs only after onInfoReady has run, so a
 * release sent earlier goes out without them.
 */
package app.dynamic.presenter;

import com.zaldatia.lightchain.base.oss.FileUploadUtils;
import app.attention.view.ReleaseAttentionView;
import com.zaldatia.lightchain.designer.model.api.ReleaseAttentionService;
import com.zaldatia.lightchain.designer.model.bean.ReleaseAttentionBean;
import com.zaldatia.xlibrary.net.BaseObserver;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.prestener.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReleasePresenter extends BasePresenter<ReleaseAttentionView> {


    public ReleasePresenter(ReleaseAttentionView baseView) {
        super(baseView);
    }

    /**
     * 压缩图片+上传
     */
    public void uploadImages(ArrayList<ReleaseAttentionBean.ImgsBean> imgsBeans) {
        // Only images with a local path are collected for compression and upload, and beans
        // without one are left out of the batch.
        List<String> files = new ArrayList<>();
        for (ReleaseAttentionBean.ImgsBean imgsBean : imgsBeans) {
            if (imgsBean.getImgLocalUrl() != null) {
                files.add(imgsBean.getImgLocalUrl());
            }
        }

        FileUploadUtils fileUploadUtils = new FileUploadUtils();
        fileUploadUtils.setCallback(new FileUploadUtils.UploadCallback() {
            @Override
            public void onUploaded(Map<String, String> successMap) {

            }

            @Override
            public void onInfoReady(Map<String, FileUploadUtils.ImageInfo> infoMap) {
                // 上传成功，infoMap 里有：
                // - infoMap.get(path).url       网络地址
                // - infoMap.get(path).width     宽度
                // - infoMap.get(path).height    高度
                for (ReleaseAttentionBean.ImgsBean imgsBean : imgsBeans) {
                    // The info map is keyed by the same local path that went into compressBatch,
                    // so each bean finds its own result. The beans are changed in place, and that
                    // same list is then handed to showImages.
                    FileUploadUtils.ImageInfo imageInfo = infoMap.get(imgsBean.getImgLocalUrl());
                    // 未上传的图片（没有本地路径）保持原样
                    if (imageInfo == null) {
                        continue;
                    }
                    imgsBean.setImgUrl(imageInfo.url);
                    imgsBean.setImgWidth(imageInfo.width);
                    imgsBean.setImgHeight(imageInfo.height);
                }
                ReleasePresenter.this.baseView.showImages(imgsBeans);
            }

            @Override
            public void onError(String error) {
                // On failure the error is shown and the loading indicator hidden, and no bean has
                // been changed.
                ReleasePresenter.this.baseView.showErrorMsg(error);
                ReleasePresenter.this.baseView.hideLoading();
            }

            @Override
            public void onSuccess(String imageUrl) {

            }

        });
        // compressBatch only starts the work, and results arrive later through the callback. That
        // is why the callback has to be set before this call.
        fileUploadUtils.compressBatch(files);
    }

    /**
     * The bean is sent as it stands, so any uploaded image URLs must already have been written
     * into it by uploadImages. Success is reported only through onReleaseSuccess, and failure
     * through showErrorMsg.
     */
    public void releaseAttention(ReleaseAttentionBean bean) {
        initDisposable(HttpServiceManager.getInstance().create(ReleaseAttentionService.class)
                        .release(bean),
                new BaseObserver<Object>(baseView) {
                    @Override
                    public void onSuccess(Object o) {
                        ReleasePresenter.this.baseView.onReleaseSuccess();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ReleasePresenter.this.baseView.showErrorMsg(errorMsg);
                    }
                }, true);
    }

}
