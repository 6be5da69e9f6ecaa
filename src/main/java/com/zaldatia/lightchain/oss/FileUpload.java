/*
 * Uploads local files to Alibaba Cloud OSS and reports the resulting public URLs through a
 * listener. The public entry points putFile(String) and putFiles(List) first request an STS token
 * through OssService on an io thread. With the token delivered on the main thread, they build an
 * OSSClient and pass it to the private upload methods. A single file is uploaded on an io thread,
 * which then blocks until that task ends. Several files go through putFileRxJava, which uploads
 * them one after another inside an Observable and fills a map from local path to URL. Results
 * reach the caller only through the mFileUploadinstener field, so it must be set before the upload
 * starts.
 */
package com.zaldatia.lightchain.oss;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zaldatia.lightchain.base.LChainApplication;
import com.zaldatia.lightchain.base.model.OssToken;
import com.zaldatia.lightchain.model.api.OssService;
import com.zaldatia.lightchain.utils.UserUtils;
import com.zaldatia.xlibrary.net.HttpServiceManager;
import com.zaldatia.xlibrary.view.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Every callback null-checks the listener field when it fires. If no listener is set, success and
 * failure are silently dropped.
 */
public class FileUpload {
    /**
     * Holds the observer that putFileRxJava subscribes. The token subscriptions use local
     * composites instead.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public FileUpload() {
    }

    private static String endpointHost() {
        return Config.OSS_ENDPOINT.substring(Config.OSS_ENDPOINT.indexOf("://") + 3);
    }

    /**
     * 单文件上传
     * @param uploadFilePath
     */
    public void putFile(final String uploadFilePath) {

        // This local composite is the only holder of the token subscription, separate from
        // mCompositeDisposable.
        CompositeDisposable disposables = new CompositeDisposable();

        disposables.add(HttpServiceManager.getInstance().create(OssService.class).ossTokens()
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribeWith(new DisposableObserver<BaseModel<OssToken>>() {

                    @Override
                    public void onNext(BaseModel<OssToken> ossTokenBaseModel) {
                        // Uses the server's temporary access key id, secret and security token.
                        // getData() must be non-null, or this throws inside onNext.
                        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossTokenBaseModel.getData().getAccessKeyId(), ossTokenBaseModel.getData().getAccessKeySecret(), ossTokenBaseModel.getData().getSecurityToken());
                        // 初始化OSSClient
                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(15 * 1000); // 连接超时，默认15秒
                        conf.setSocketTimeout(15 * 1000); // socket超时，默认15秒
                        conf.setMaxConcurrentRequest(5); // 最大并发请求书，默认5个
                        conf.setMaxErrorRetry(2); // 失败后最大重试次数，默认2次
                        // The client's endpoint comes from ApiConfig.getOssEndpoint applied to
                        // Config.OSS_ENDPOINT. The public URLs built later use endpointHost() on
                        // Config.OSS_ENDPOINT directly.
                        OSS oss = new OSSClient(LChainApplication.getApp(), app.lifecycle.ApiConfig.getOssEndpoint(Config.OSS_ENDPOINT), credentialProvider, conf);
                        // The upload waits for its task, so it runs off the main thread.
                        Schedulers.io().scheduleDirect(() -> putFile(oss, uploadFilePath));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed token request reports the throwable's message, which may be
                        // null, and no upload is attempted.
                        if (mFileUploadinstener != null) mFileUploadinstener.onError(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );

    }

    /**
     * 同步上传单文件
     * @param oss
     * @param uploadFilePath
     */
    private void putFile(OSS oss, final String uploadFilePath) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // The folder uses the date in GMT+8. MONTH is zero-based, hence the +1, and there is no
        // zero padding, so month index 2 and day 5 give ".../3/5/".
        String dataPath = "front/" + calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH) + "/";
        // The object name is the logged-in user's phone followed by the current epoch millis. Two
        // uploads by the same user in the same millisecond would get the same key.
        String pictureName = UserUtils.getLoginUser().getPhone() + System.currentTimeMillis() + "";
        File filePath = new File(uploadFilePath);
        String prefix = filePath.getName();
        // The extension is everything after the last dot, so "img.jpg" gives "jpg". A name with no
        // dot makes lastIndexOf return -1 and keeps the whole name, so "photo" gives "photo".
        prefix = prefix.substring(prefix.lastIndexOf(".") + 1);
        final String selectPicture = "https://" + Config.BUCKET_NAME + "." + endpointHost() + "/" + dataPath + pictureName + "." + prefix;
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(Config.BUCKET_NAME, dataPath + pictureName + "." + prefix, uploadFilePath);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress is only logged and is not forwarded to the listener.
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                Map<String, String> multipartFileUrl = new HashMap<>();
                // The single-file onSuccess receives the public URL, not the local path, even
                // though the listener's parameter is named uploadFilePath.
                if (mFileUploadinstener != null) mFileUploadinstener.onSuccess(selectPicture);

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    // The client and service exceptions are checked independently. If both are
                    // non-null, onError is called twice.
                    if (mFileUploadinstener != null) mFileUploadinstener.onError("网络异常等");
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    if (mFileUploadinstener != null) mFileUploadinstener.onError(serviceException.getErrorCode());
                }
            }
        });
        // Blocks the calling io thread until the upload task ends, which is why the caller
        // scheduled this method off the main thread.
        task.waitUntilFinished();
    }

    /**
     * 异步多文件上传
     * @param oss
     * @param uploadFilePath
     */
    private void putFile(OSS oss, List<String> uploadFilePath) {
        // A fresh map for each putFiles call, so earlier batches never count as already uploaded.
        Map<String, String> multipartFileUrl = new HashMap<>();
        putFileRxJava(oss, uploadFilePath, multipartFileUrl);
    }

    /**
     * 异步多文件上传
     * @param oss
     * @param uploadFilesPath
     * @param multipartFileUrl
     */
    private void putFile(OSS oss, List<String> uploadFilesPath, Map<String, String> multipartFileUrl) {
        // The recursive variant uses the map's size as the index of the next file. With 3 paths
        // and 1 entry it uploads index 1, and it stops once the map covers the list.
        if (multipartFileUrl.size() >= uploadFilesPath.size()) {
            return;
        }
        final String uploadFilePath = uploadFilesPath.get(multipartFileUrl.size());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String dataPath = "front/" + calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH) + "/";
        String pictureName = UserUtils.getLoginUser().getPhone() + System.currentTimeMillis() + "";
        File filePath = new File(uploadFilePath);
        String prefix = filePath.getName();

        prefix = prefix.substring(prefix.lastIndexOf(".") + 1);
        final String selectPicture = "https://" + Config.BUCKET_NAME + "." + endpointHost() + "/" + dataPath + pictureName + "." + prefix;
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(Config.BUCKET_NAME, dataPath + pictureName + "." + prefix, uploadFilePath);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                // Records the finished file, then either reports the whole map or starts the next
                // file from inside this callback. Uploads therefore run strictly one after
                // another, and a failure ends the chain.
                multipartFileUrl.put(uploadFilePath, selectPicture);

                if (multipartFileUrl.size() == uploadFilesPath.size()) {
                    if (mFileUploadinstener != null) mFileUploadinstener.onSuccess(multipartFileUrl);
                } else {
                    putFile(oss, uploadFilesPath, multipartFileUrl);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    if (mFileUploadinstener != null) mFileUploadinstener.onError("网络异常等");
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    if (mFileUploadinstener != null) mFileUploadinstener.onError(serviceException.getErrorCode());
                }
            }
        });
        task.waitUntilFinished();
    }

    /**
     * 多文件上传（rxjava）
     * @param oss
     * @param uploadFilePath
     * @param multipartFileUrl
     */
    private void putFileRxJava(OSS oss, List<String> uploadFilePath, Map<String, String> multipartFileUrl) {
        // If the map already covers the list, success is reported right away on the calling
        // thread. An empty list gives 0 >= 0, so onSuccess receives an empty map.
        if (multipartFileUrl.size() >= uploadFilePath.size()) {
            if (mFileUploadinstener != null) mFileUploadinstener.onSuccess(multipartFileUrl);
            return;
        }
        Observable<Object> observable = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Runs on an io thread and uploads each path with the blocking putObject, in list
                // order. Paths already in the map are skipped.
                for (int i = 0; i < uploadFilePath.size(); i++) {
                    String uploadFilePathStr = uploadFilePath.get(i);
                    // A path already in the map still emits success when it sits at the last
                    // index, so the observer fires. For ["a","a"], "a" is uploaded once and the
                    // second entry triggers success.
                    if (multipartFileUrl.get(uploadFilePathStr) != null) {
                        if (i == uploadFilePath.size() - 1) {
                            emitter.onNext("success");
                        }
                        continue;
                    }
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
                    String dataPath = "front/" + calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH) + "/";
                    String pictureName = UserUtils.getLoginUser().getPhone() + System.currentTimeMillis() + "";
                    File filePath = new File(uploadFilePathStr);
                    String prefix = filePath.getName();

                    prefix = prefix.substring(prefix.lastIndexOf(".") + 1);
                    final String selectPicture = "https://" + Config.BUCKET_NAME + "." + endpointHost() + "/" + dataPath + pictureName + "." + prefix;
                    // 构造上传请求
                    PutObjectRequest put = new PutObjectRequest(Config.BUCKET_NAME, dataPath + pictureName + "." + prefix, uploadFilePathStr);

                    try {
                        PutObjectResult putResult = oss.putObject(put);
                        Log.d("PutObject", "UploadSuccess" + i + "----" + uploadFilePath.size());
                        Log.d("ETag", putResult.getETag());
                        Log.d("RequestId", putResult.getRequestId());
                        multipartFileUrl.put(uploadFilePathStr, selectPicture);
                        // "success" is emitted only at the last index, so onNext fires at most
                        // once per batch.
                        if (i == uploadFilePath.size() - 1) {
                            emitter.onNext("success");
                        }
                    } catch (ClientException e) {
                        // 客户端异常，例如网络异常等
                        e.printStackTrace();
                        // Emitting the error and breaking skips the remaining files. The entries
                        // already in the map are not reported.
                        emitter.onError(e);
                        break;
                    } catch (ServiceException e) {
                        // 服务端异常
                        Log.e("RequestId", e.getRequestId());
                        Log.e("ErrorCode", e.getErrorCode());
                        Log.e("HostId", e.getHostId());
                        Log.e("RawMessage", e.getRawMessage());
                        emitter.onError(e);
                        break;
                    }
                }

                // Also reached after onError. The emitter of Observable.create ignores a second
                // terminal event, so this is then a no-op.
                emitter.onComplete();
            }
        });

        DisposableObserver<Object> disposableObserver = new DisposableObserver<Object>() {
            @Override
            public void onNext(Object object) {
                Log.d("BackgroundActivity", "onNext=" + object);
                // Delivers the shared map, local path to public URL, on the main thread.
                if (mFileUploadinstener != null) mFileUploadinstener.onSuccess(multipartFileUrl);
            }

            @Override
            public void onError(Throwable e) {
                Log.d("BackgroundActivity", "onError=" + e);
                // The upload's exception message reaches the listener, and it may be null.
                if (mFileUploadinstener != null) mFileUploadinstener.onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("BackgroundActivity", "onComplete");
            }
        };

        // The uploads run on io and the results are observed on main, so calling this from the
        // main thread does not block it.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableObserver);

        mCompositeDisposable.add(disposableObserver);
    }

    /**
     * 多文件上传
     * @param uploadFilesPath
     */
    public void putFiles(final List<String> uploadFilesPath) {

        // Local composite holding only this batch's token subscription.
        CompositeDisposable disposables = new CompositeDisposable();

        disposables.add(HttpServiceManager.getInstance().create(OssService.class).ossTokens()
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribeWith(new DisposableObserver<BaseModel<OssToken>>() {

                    @Override
                    public void onNext(BaseModel<OssToken> ossTokenBaseModel) {
                        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossTokenBaseModel.getData().getAccessKeyId(), ossTokenBaseModel.getData().getAccessKeySecret(), ossTokenBaseModel.getData().getSecurityToken());
                        // 初始化OSSClient
                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(15 * 1000); // 连接超时，默认15秒
                        conf.setSocketTimeout(15 * 1000); // socket超时，默认15秒
                        conf.setMaxConcurrentRequest(5); // 最大并发请求书，默认5个
                        conf.setMaxErrorRetry(2); // 失败后最大重试次数，默认2次
                        OSS oss = new OSSClient(LChainApplication.getApp(), app.lifecycle.ApiConfig.getOssEndpoint(Config.OSS_ENDPOINT), credentialProvider, conf);
                        // Called on the main thread, but the blocking uploads happen inside
                        // putFileRxJava's io subscription.
                        putFile(oss, uploadFilesPath);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (mFileUploadinstener != null) mFileUploadinstener.onError(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );

    }


    /**
     * Read when each callback fires, so replacing it mid-upload sends the remaining results to the
     * new listener.
     */
    FileUploadinstener mFileUploadinstener;

    public FileUploadinstener getFileUploadinstener() {
        return mFileUploadinstener;
    }

    public void setFileUploadinstener(FileUploadinstener fileUploadinstener) {
        mFileUploadinstener = fileUploadinstener;
    }

    /**
     * The single-file path calls onSuccess(String) with the public URL, and the multi-file path
     * calls onSuccess(Map) keyed by local path. Both paths call onError(String) on any failure,
     * and the message may be null.
     */
    public interface FileUploadinstener {
        /**
         * 单文件信息
         * @param uploadFilePath
         */
        void onSuccess(String uploadFilePath);

        /**
         * 多文件信息
         * <p>
         * 本地文件地址，网络上传后得到的文件的地址
         * @param multipartFileUrl
         */
        void onSuccess(Map<String, String> multipartFileUrl);

        /**
         * @param msg
         */
        void onError(String msg);
    }
}
