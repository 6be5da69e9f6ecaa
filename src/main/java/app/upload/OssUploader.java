/*
 * Uploads local files to an OSS bucket one after another and reports the result once. uploadFiles
 * turns Files into absolute paths, and uploadPaths stores the prefix, paths, delete flag and
 * callback in fields before startUpload fetches STS credentials from OssService. The token's
 * onNext passes them to uploadAll, which uploads on an io thread and calls the callback on the
 * main thread. The shared uploading flag blocks a second run until a terminal callback clears it.
 */
package app.upload;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.zaldatia.lightchain.base.model.OssToken;
import com.zaldatia.lightchain.base.model.api.OssService;
import com.zaldatia.xlibrary.base.BaseApplication;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.utils.Logg;
import com.zaldatia.xlibrary.view.BaseModel;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OssUploader {
    public final String TAG = "OssUploadTool";

    public UploadCallback callback;
    public String ossPath = "";
    public List<String> files;
    public boolean deleteAfterUpload;
    /**
     * Set by startUpload and cleared in the error and completion handlers; while it is true, new
     * requests are refused.
     */
    public boolean uploading = false;

    public OssUploader() {
    }

    /**
     * Synchronized with uploadPaths so that two callers cannot both see uploading as false and
     * start two runs.
     */
    public final synchronized void startUpload() {
        if (uploading) {
            Logg.d(TAG, "正在上传，忽略");
            return;
        }
        Logg.d(TAG, "开始上传");
        uploading = true;
        CompositeDisposable disposable = new CompositeDisposable();
        OssService ossService = HttpServiceManager.getInstance().create(OssService.class);
        // The token request runs on io and its result arrives on the main thread, so uploadAll
        // starts there and moves the uploads to io itself.
        Observable<BaseModel<OssToken>> serviceObservable = ossService.ossTokens().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver disposableObserver = new DisposableObserver<BaseModel<OssToken>>() {
            @Override
            public void onNext(BaseModel<OssToken> tokenBaseModel) {
                Logg.d(TAG, "获取token，Thread：" + Thread.currentThread().getName());
                uploadAll(tokenBaseModel);
            }

            @Override
            public void onError(Throwable e) {
                Logg.e(TAG, "获取token失败", e);
                Logg.e(TAG, "获取token失败，Thread：" + Thread.currentThread().getName());
                if (callback != null)
                    callback.onError(e.getMessage());
                // Clearing the flag lets the next uploadPaths call proceed after a token failure.
                uploading = false;
            }

            @Override
            public void onComplete() {
                Logg.d(TAG, "获取token完成，Thread：" + Thread.currentThread().getName());
            }
        };
        serviceObservable.subscribeWith(disposableObserver);
        disposable.add(disposableObserver);
    }

    public final void uploadAll(BaseModel<OssToken> model) {
        OSSStsTokenCredentialProvider provider = new OSSStsTokenCredentialProvider(model.getData().getAccessKeyId(), model.getData().getAccessKeySecret(), model.getData().getSecurityToken());
        String endpoint = app.lifecycle.ApiConfig.getOssEndpoint("https://oss-accelerate.aliyuncs.com");
        ClientConfiguration conf = new ClientConfiguration();
        // Connection and socket timeouts are 15 * 1000 = 15000 ms, with at most 5 concurrent
        // requests and 2 retries per request.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        OSS oss = new OSSClient(BaseApplication.getApp(), endpoint, provider, conf);
        List<String> uploaded = new ArrayList<>();
        List<String> skipped = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        Observable observable = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // putObject blocks, so files go up strictly in list order on this io thread.
                for (int i = 0; i < files.size(); i++) {
                    String path = files.get(i);
                    String fileName = FileUtils.getFileName(path);
                    // The key is ossPath followed directly by the file name. For example, prefix
                    // "img/" and path "/sdcard/a.jpg" give "img/a.jpg", so a folder prefix needs
                    // its own trailing slash.
                    PutObjectRequest putObjectRequest = new PutObjectRequest("ql-hangzhou-oss", ossPath + fileName, path);
                    try {
                        oss.putObject(putObjectRequest);
                        Logg.d(TAG, "上传完成，Thread：" + Thread.currentThread().getName());
                        uploaded.add(path);
                        if (deleteAfterUpload) {
                            // Deletion happens only after the put returned without an exception.
                            FileUtils.delete(path);
                            Logg.d(TAG, "删除完成，Thread：" + Thread.currentThread().getName());
                        }
                        // The single onNext fires only after the last file, and the observer only
                        // logs it.
                        if (i == files.size() - 1) {
                            emitter.onNext("success");
                            Logg.d(TAG, "全部上传完成，Thread：" + Thread.currentThread().getName());
                        }
                    } catch (ClientException e) {
                        failed.add(path);
                        // The first failure ends the run: later files are not tried, and failed
                        // holds just this path.
                        emitter.onError(e);
                        Logg.e(TAG, "上传异常ClientException：", e);
                        Logg.e(TAG, "上传异常ClientException，Thread：" + Thread.currentThread().getName());
                        break;
                    } catch (ServiceException e) {
                        Logg.e("RequestId", e.getRequestId());
                        Logg.e("ErrorCode", e.getErrorCode());
                        Logg.e("HostId", e.getHostId());
                        Logg.e("RawMessage", e.getRawMessage());
                        failed.add(path);
                        emitter.onError(e);
                        Logg.e(TAG, "上传异常ServiceException：", e);
                        Logg.d(TAG, "上传异常ServiceException，Thread：" + Thread.currentThread().getName());
                        break;
                    }
                }
                // After onError the create emitter drops this call, so onComplete reaches the
                // observer only when every file uploaded. An empty list completes at once with
                // three empty lists.
                emitter.onComplete();
            }
        });
        DisposableObserver disposableObserver = new DisposableObserver<Object>() {
            @Override
            public void onNext(Object o) {
                Logg.d(TAG, "上传监听 onNext，Thread：" + Thread.currentThread().getName());

            }

            @Override
            public void onError(Throwable e) {
                Logg.d(TAG, "上传监听 onError，Thread：" + Thread.currentThread().getName());
                if (callback != null)
                    callback.onError(e.getMessage());
                uploading = false;
            }

            @Override
            public void onComplete() {
                Logg.d(TAG, "上传监听 onComplete，Thread：" + Thread.currentThread().getName());
                if (callback != null)
                    callback.onComplete(uploaded, skipped, failed);
                uploading = false;
            }
        };
        // Uploads run on io and the callbacks run on the main thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(disposableObserver);
        CompositeDisposable disposable = new CompositeDisposable();
        disposable.add(disposableObserver);
    }

    /**
     * Converts each File to its absolute path and delegates, so the rules of uploadPaths apply.
     */
    public void uploadFiles(String path, List<File> list, boolean deleteAfterUpload, UploadCallback callback) {
        List<String> paths = new ArrayList<>();
        for (File file : list) {
            paths.add(file.getAbsolutePath());
        }
        uploadPaths(path, paths, deleteAfterUpload, callback);
    }

    public synchronized void uploadPaths(String path, List<String> list, boolean deleteAfterUpload, UploadCallback callback) {
        // Unlike startUpload, a busy rejection is reported to the caller's callback as an error.
        if (uploading) {
            Logg.d(TAG, "正在上传，忽略");
            if (callback != null)
                callback.onError("正在上传");
            return;
        }
        // A null prefix becomes empty, so keys are bare file names.
        if (path == null)
            this.ossPath = "";
        else
            this.ossPath = path;
        // The list is kept by reference and read during the io loop, so changing it before the
        // loop ends changes what is uploaded.
        this.files = list;
        this.deleteAfterUpload = deleteAfterUpload;
        this.callback = callback;
        startUpload();
    }

    /**
     * onComplete gets the path lists after a full run; onError gets a message for a busy
     * rejection, a token failure or an upload failure.
     */
    public interface UploadCallback {
        void onComplete(List<String> success, List<String> skipped, List<String> failed);

        void onError(String errorMsg);
    }
}
