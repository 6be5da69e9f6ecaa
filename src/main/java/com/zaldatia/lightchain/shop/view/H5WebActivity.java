package com.zaldatia.lightchain.shop.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import app.lifecycle.ApiConfig;
import com.zaldatia.lightchain.base.dialog.CommonShareDialog;
import app.message.link.DeepLinkRouter;
import app.message.link.WebUrls;
import com.zaldatia.lightchain.base.service.LoginStateListener;
import com.zaldatia.lightchain.base.model.BrowseImageModel;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.model.Condition;
import com.zaldatia.lightchain.base.model.DynamicDetailModelForShare;
import com.zaldatia.lightchain.base.model.ShareModel;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.AccountService;
import com.zaldatia.lightchain.base.service.LoginService;
import app.share.brand.BrandShareDialog;
import com.zaldatia.lightchain.base.track.TrackHeader;
import com.zaldatia.lightchain.base.track.TrackModel;
import com.zaldatia.lightchain.base.track.TrackUtils;
import app.helper.NotificationUtils;
import app.helper.ShareHelper;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import app.resources.drawable.DrawableRes2;
import app.resources.drawable.LayoutIds;
import com.zaldatia.lightchain.shop.R2;
import com.zaldatia.lightchain.shop.ViewIds;
import shop.keyboard.KeyboardAdjuster;
import com.zaldatia.lightchain.shop.model.BrandDynamicImg;
import com.zaldatia.lightchain.shop.model.BrandDynamicModel;
import com.zaldatia.lightchain.shop.model.GoodDetails;
import com.zaldatia.lightchain.shop.model.ImgLabel;
import shop.share.ShareDialog;
import com.zaldatia.xlibrary.beans.ReportModel;
import com.zaldatia.xlibrary.utils.Logg;
import com.zaldatia.xlibrary.utils.PictureUtil;
import com.zaldatia.xlibrary.utils.ToastUtils;
import com.zaldatia.xlibrary.widget.BaseToolbar;

import com.blankj.utilcode.util.GsonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@Route(path = "/shop/web")
public class H5WebActivity extends BaseActivityLC implements LoginStateListener {

    public static final String TAG = H5WebActivity.class.getSimpleName();

    /**
     * Starts empty and is filled by route injection, by parseIntentUri or by the fallbacks in
     * init. The webPageMode=1 marker in it controls the toolbar and status-bar handling in init,
     * hideToolbar and getDeviceInfo.
     */
    @Autowired(name = "path")
    public String pageUrl = "";

    @BindView(R2.id.webView)
    public WebView webView;

    @BindView(R2.id.loadErrorRootNSL)
    public NestedScrollView loadErrorRootNSL;

    @BindView(R2.id.contentLL)
    public LinearLayout contentLL;

    @BindView(R2.id.progressBar)
    public ProgressBar progressBar;

    /**
     * Filled from the "reportBundle" parcelable extra. parseIntentUri creates it when it is null
     * for classDetail links. The toolbar share button passes it to CommonShareDialog.
     */
    @Autowired
    public Bundle reportBundle;

    /**
     * Set from the page's onShareClickpp() return value, or by commonShare's direct branch. While
     * it is non-null, a toolbar tap first asks the page to run appShare().
     */
    public ShareModel shareModel;

    /**
     * WebView file-chooser callback that is still waiting for a result. onActivityResult delivers
     * the result for request code 1 and then clears it, so each chooser session is answered once.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Holds "file:" plus an absolute path, so Uri.parse gives a file URI. onActivityResult strips
     * the prefix again to measure the file.
     */
    public String cameraPhotoPath = null;
    /**
     * Byte size of the capture file, measured in onActivityResult. A non-zero value is how that
     * method decides that the camera, not the gallery, supplied the image.
     */
    public long cameraFileLength = 0;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_shop_web_title;
    }

    public WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Shows the page's alert() text in a native dialog that cannot be cancelled. It
            // confirms the JsResult at once, so page script continues before the user presses the
            // button.
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message).setPositiveButton("确定", null);
            builder.setCancelable(false);
            builder.create().show();
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                progressBar.setProgress(newProgress);
            }

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // shouldShowTitle returns false in this class, so the toolbar title changes only when
            // an override returns true.
            if (shouldShowTitle()) {
                Log.i("ansen", "网页标题:" + title);
                if (mToolbar != null) {
                    mToolbar.setTitle(view.getTitle());
                }
            }

            // pageLoaded turns true in onPageStarted and false in onReceivedError. The share-data
            // probe therefore runs only for a load that has had no main-frame error since it
            // started.
            if (pageLoaded) {
                // evaluateJavascript hands back the function's return value encoded as JSON. An
                // empty result or the text null means the page offered no share data, and the
                // toolbar is left unchanged.
                view.evaluateJavascript("javascript:onShareClickpp()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        //js中的函数有返回值时，返回给原生中
                        if (TextUtils.isEmpty(value)) {
                            return;
                        }
                        if ("null".equalsIgnoreCase(value)) {
                            return;
                        }
                        if (webView == null) {
                            return;
                        }
                        // Default share data built from the page title and current URL. It is
                        // replaced below whenever the returned value parses.
                        shareModel = new ShareModel(view.getTitle(), "", webView.getUrl(), null);
                        if (!"null".equals(value)) {
                            // Worked example: the returned text "{\"title\":\"a\"}", with its
                            // outer quotes, becomes "{"title":"a"}" after unescaping. The
                            // substring below then removes the outer quotes and leaves
                            // {"title":"a"} for Gson.
                            value = value.replace("\\\"", "\"");
                            if (TextUtils.isEmpty(value)) {
                                return;
                            }
                            String shareDataStr = value.substring(1, value.length() - 1);
                            shareModel = new Gson().fromJson(shareDataStr, ShareModel.class);
                        }
                        // The count check adds the share icon only while the toolbar has no
                        // right-side view, so repeated title events do not set it again.
                        if (mToolbar != null && mToolbar.getRightViewCount() == 0 && shareModel != null) {
                            mToolbar.setRightImage(DrawableRes2.icon_share);
                        }
                    }

                });
            }
        }

        // For Android 5.0
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
            // The callback is stored before permissions are requested so that onDenied can answer
            // it. Returning true tells the WebView that the app will invoke the callback itself.
            filePathCallback = callback;
            requestCameraPermissionThenChoose(view, callback, fileChooserParams);
            return true;
        }
    };

    /**
     * Both flags are shared between the two clients: pageLoaded gates the share probe and hiding
     * the error view, and loading lets onReceivedError ignore errors outside an active load.
     */
    public boolean pageLoaded = false;
    public boolean loading = false;
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (progressBar == null) {
                return;
            }
            // Each new navigation resets the bar and marks the page as loaded, and onReceivedError
            // can undo that for the main frame.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            pageLoaded = true;
            loading = true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (progressBar == null) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            // onPageFinished also fires after a failed load. The pageLoaded check keeps the error
            // view visible in that case.
            if (pageLoaded) {
                loadErrorRootNSL.setVisibility(View.GONE);
                if (!shouldShowTitle()) {
                    hideToolbar();
                }
            }
            loading = false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (loadErrorRootNSL == null) {
                return;
            }

            // Errors from subresources such as images or scripts, and errors that arrive when no
            // load is running, leave the page as it is.
            if (!loading || !request.isForMainFrame()) {
                return;
            }

            // Clearing pageLoaded stops onPageFinished from hiding this error view and stops the
            // share probe in onReceivedTitle.
            loadErrorRootNSL.setVisibility(View.VISIBLE);
            pageLoaded = false;
            loading = true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                if (url.startsWith("lightchain")) {
                    Log.d(TAG, "h5 click:" + url);
                    DeepLinkRouter.openDeepLink(H5WebActivity.this, url);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            } catch (Exception e) {

            }
            // Reached only if deep-link routing throws. The exception is dropped and the WebView
            // handles the URL normally.
            return super.shouldOverrideUrlLoading(view, url);
        }
    };


    @OnClick(R2.id.reloadWeb)
    public void onClick(View v) {
        // The handler is bound to R2.id.reloadWeb, but it reloads only when the clicked view's id
        // also equals ViewIds.reloadBtn.
        if (v.getId() == ViewIds.reloadBtn) {
            loadPageUrl();
        }
    }

    @Override
    @SuppressLint("JavascriptInterface")
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void init(Bundle savedInstanceState) {
        parseIntentUri();
        Logg.d("path", pageUrl);
        KeyboardAdjuster.attach(this);
        // Makes every @JavascriptInterface method of this activity callable from page script as
        // window.androidX. The interface is removed again in onDestroy before the WebView is
        // destroyed.
        webView.addJavascriptInterface(this, "androidX");
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Pages always load from the network instead of the HTTP cache. DOM storage, the 8 MB app
        // cache in getCacheDir() and database storage stay enabled for the page's own data.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(getCacheDir().getAbsolutePath());
        webSettings.setDatabaseEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false); //设置webView是否使用节制按钮
        webSettings.setDisplayZoomControls(false);//设置是否使用webView的内置缩放器显示屏幕缩放控件
        webSettings.setUseWideViewPort(true);  //设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true); // 以概览模式加载页面(缩放到合适屏幕大小)。

        // Mixed-content mode only exists from API 21. Here it is applied above API 21.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);  // https页面只允许混用http图片等被动内容，不加载http脚本
        }
        webSettings.setBlockNetworkImage(false);
        // URL resolution order: the injected or parsed pageUrl, then the raw "path" string extra,
        // then the data URI's "path" or "goodsSpuNum" query parameter.
        if (!TextUtils.isEmpty(pageUrl)) {
            loadPageUrl();
        } else {
            if (getIntent().getStringExtra("path") != null) {
                pageUrl = getIntent().getStringExtra("path");
                loadPageUrl();
            } else {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    String path = uri.getQueryParameter("path");
                    if (TextUtils.isEmpty(path)) {
                        String goodsNum = uri.getQueryParameter("goodsSpuNum");
                        if (!TextUtils.isEmpty(goodsNum)) {
                            // Example: goodsSpuNum=123 with no path gives SHOP_DETAIL_URL
                            // formatted with 123.
                            path = String.format(WebUrls.SHOP_DETAIL_URL, goodsNum);
                        }
                    }
                    if (!TextUtils.isEmpty(path)) {
                        pageUrl = path;
                    }
                    // This load runs even when neither query parameter is present, and it then
                    // uses pageUrl as it already stood.
                    webView.loadUrl(URLDecoder.decode(ApiConfig.replaceH5Host(pageUrl)));
                }
            }
        }
        // A URL carrying webPageMode=1 hides the toolbar. Such pages also skip status-bar padding
        // here and in hideToolbar, and getDeviceInfo keeps the header's status-bar values for
        // them.
        if (pageUrl.contains("webPageMode=1")) {
            mToolbar.setVisibility(View.GONE);
        }

        if (mToolbar == null && !pageUrl.contains("webPageMode=1")) {
            setHeadStatusHeight(contentLL);
        }
        if (mToolbar != null) {
            // Tapping the right toolbar item asks the page to run appShare() when share data
            // exists. The CommonShareDialog opens in both cases; Gson turns a null shareModel into
            // the text null.
            mToolbar.setOnToolbarRightClickListener(new BaseToolbar.OnToolbarRightClickListener() {
                @Override
                public void onClicked(View v, int position) {
                    if (shareModel != null) {
                        webView.loadUrl("javascript:appShare()");
                    }

                    new CommonShareDialog(H5WebActivity.this, null, null, "124", "2", "", new Gson().toJson(shareModel), reportBundle).show();

                }
            });
        }
        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });
        // Registers for onLogin and onLogout callbacks. onDestroy removes this registration again.
        LoginService.getInstance().addListener(this);
    }

    @Override
    public void initInjects() {
        // Sets the base-class flag isRegisterEventBus. The @Subscribe methods below receive events
        // only while this activity is registered with EventBus.
        isRegisterEventBus = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Request code 1 is the one launchFileChooser uses. Any other result, or a result with no
        // pending callback, goes to the base class.
        if (requestCode != 1 || filePathCallback == null) {
            super.onActivityResult(requestCode, resultCode, intent);
            return;
        }

        // Measures the capture file. An exception only logs and leaves cameraFileLength unchanged.
        // File.length gives 0 for a file the camera never wrote, for example when the user picks
        // from the gallery.
        try {
            String filePath = cameraPhotoPath.replace("file:", "");
            File imageFile = new File(filePath);
            cameraFileLength = imageFile.length();
        } catch (Exception e) {
            Log.d("Error!", "Error while opening image file" + e.getLocalizedMessage());
        }

        // The chooser was dismissed with nothing to report. The WebView receives null, which
        // cancels its file input.
        if (intent == null && cameraPhotoPath == null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
            return;
        }

        // Array size: a ClipData with 3 items gives 3 slots; a single data string, or anything
        // else, gives 1.
        Integer numFiles = 1;
        ClipData clipData = null;
        try {
            clipData = intent.getClipData();
        } catch (Exception e) {
            Log.d("Error!", e.getLocalizedMessage());
        }

        if (clipData == null && intent != null && intent.getDataString() != null) {
            numFiles = 1;
        } else if (clipData != null) {
            numFiles = clipData.getItemCount();
        }

        Uri[] results = new Uri[numFiles];

        // On a result other than RESULT_OK the array keeps only nulls, which the loop below
        // replaces.
        if (resultCode == Activity.RESULT_OK) {
            // A non-empty capture file wins over any gallery data and produces a one-element array
            // holding the camera URI.
            if (cameraFileLength != 0) {
                if (cameraPhotoPath != null) {
                    results = new Uri[]{Uri.parse(cameraPhotoPath)};
                }
            } else if (intent.getClipData() == null) {
                results = new Uri[]{Uri.parse(intent.getDataString())};
            } else {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
        }


        // Every null slot is replaced by a Uri parsed from an empty string, so the array handed
        // back contains no nulls.
        for (int i = 0; i < results.length; i++) {
            if (results[i] == null) results[i] = Uri.parse("");
        }

        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }


    /**
     * Creates a uniquely named file in the public Pictures directory. The name is JPEG_, then a
     * yyyyMMdd_HHmmss timestamp, an underscore, a random suffix from createTempFile, and .jpg.
     * Failure is thrown to the caller as an IOException.
     */
    public final File createImageFile() throws IOException {
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        return imageFile;
    }

    /**
     * Serializes with a default Gson instance. getTrackHeader uses it to build the callback
     * payload.
     */
    public static String toJson(Object object) {
        return new GsonBuilder().create().toJson(object);
    }

    public final void requestCameraPermissionThenChoose(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Asks for the storage group and the camera together. The chooser opens only from
        // onGranted.
        XXPermissions.with(this).permission(Permission.Group.STORAGE).permission("android.permission.CAMERA").request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> deniedList, boolean isAllAlwaysDenied) {
                ToastUtils.showShort("获取权限失败，无法获取图片");
                // On denial the pending WebView callback receives null, so the page's file input
                // ends instead of waiting.
                if (H5WebActivity.this.filePathCallback != null) {
                    H5WebActivity.this.filePathCallback.onReceiveValue(null);
                }
            }

            @Override
            public void onGranted(List<String> grantedList, boolean isAllAlwaysDenied) {
                // The chooser opens only when the boolean passed to onGranted is true. Otherwise
                // the pending callback gets no answer.
                if (isAllAlwaysDenied) {
                    launchFileChooser(webView, filePathCallback, fileChooserParams);
                }

            }
        });
    }

    public void launchFileChooser(WebView webView, ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Stores the callback again so that onActivityResult answers the one given to this launch.
        this.filePathCallback = callback;
        Log.d("FileCooserParams => ", callback.toString());
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Create the File where the photo should go
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
                // The PhotoPath extra receives cameraPhotoPath as it is before the assignment
                // below, which is the path from the previous launch or null.
                takePictureIntent.putExtra("PhotoPath", cameraPhotoPath);
            } catch (IOException ex) {
                Log.d(TAG, "Unable to create Image File", ex);
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera writes into this file through EXTRA_OUTPUT. onActivityResult later
                // reads the same path from cameraPhotoPath.
                cameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            } else {
                // Without a file to write to, the camera intent is dropped and only the gallery
                // picker remains.
                takePictureIntent = null;
            }
        }

        // The gallery picker accepts several images. Multiple picks come back as ClipData, which
        // onActivityResult reads item by item.
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        contentSelectionIntent.setType("image/*");

        Intent[] intentArray;
        if (takePictureIntent != null) {
            intentArray = new Intent[]{takePictureIntent};
        } else {
            intentArray = new Intent[0];
        }

        // The chooser shows the gallery intent as its main target and the camera intent, if
        // present, as an extra initial choice. Its result returns with request code 1.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "图片选择");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

        startActivityForResult(Intent.createChooser(chooserIntent, "Select images"), 1);
    }

    /**
     * Hides the toolbar after a page finishes loading when shouldShowTitle is false. Status-bar
     * padding is added unless the URL carries webPageMode=1.
     */
    public void hideToolbar() {
        mToolbar.setVisibility(View.GONE);
        if (!pageUrl.contains("webPageMode=1")) {
            setHeadStatusHeight(contentLL);
        }
    }

    /**
     * 获取标题栏目
     */
    public boolean shouldShowTitle() {
        return false;
    }



    /**
     * Starts a payment for the page. payType 1 runs PayTask on a worker thread and reports through
     * handler; any other type sends a PayReq built from payStr through IWXAPI.
     */
    public final void startPay(Activity activity, String payType, String payStr, final Handler handler) {
        // Compared as a number, so "1" and "1.0" both choose the PayTask branch, while "2" chooses
        // the PayReq branch. A non-numeric payType throws NumberFormatException.
        boolean typeForAnbiao = Double.parseDouble(payType) == 1; //是否是安标支付
        if (typeForAnbiao) {
            final Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // payV2 blocks until it finishes, so it runs off the main thread. Its result
                    // map is posted as message 1111, which payHandler matches.
                    PayTask alipay = new PayTask(activity);
                    Map<String, String> result = alipay.payV2(payStr, true);

                    Message msg = new Message();
                    msg.what = 1111;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            // Returns without any callback to the page when ShareHelper reports the app is not
            // installed.
            if (!ShareHelper.isWechatInstalled()) {
                return;
            }
            // payStr must be a JSON object, and each PayReq field is read from it by key. A
            // missing key leaves that field null.
            Map hashMap = new Gson().fromJson(payStr, Map.class);
            IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, null);
            PayReq req = new PayReq();
            req.appId = (String) hashMap.get("appid");  // 微信开放平台审核通过的应用APPID
            req.partnerId = (String) hashMap.get("partnerid"); // 微信支付分配的商户号
            req.prepayId = (String) hashMap.get("prepayid"); // 微信返回的支付交易会话ID
            req.packageValue = (String) hashMap.get("package");  // 暂填写固定值Sign=WXPay
            req.nonceStr = (String) hashMap.get("noncestr");  // 随机字符串
            req.timeStamp = (String) hashMap.get("timestamp");  // 时间戳
            req.sign = (String) hashMap.get("sign");//签名
            // The outcome is not returned here. onWxPayResult handles a BaseResp event from
            // EventBus.
            wxApi.sendReq(req);

        }

    }

    /**
     * Set by pay. onWxPayResult ignores events while it is null.
     */
    public String payCallback = null;
    /**
     * JSON text of the page's "extra" value. It is placed inside single quotes as the second
     * argument of innerAppPayRes.
     */
    public String payExtra;


    public final void parseIntentUri() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            String uriStr = uri.toString();
            if (uriStr.startsWith("lightchain://web/title")) {
                pageUrl = uri.getQueryParameter("path");
            } else if (uriStr.startsWith("lightchain://home/activityDetail")) {
                pageUrl = uri.getQueryParameter("path");
            } else if (uriStr.startsWith("lightchain://home/classDetail")) {
                pageUrl = uri.getQueryParameter("path");
                // Creates the bundle only when injection supplied none, then adds articleId to it.
                // A missing articleId query stores null.
                if (reportBundle == null) {
                    reportBundle = new Bundle();
                }
                String articleId = uri.getQueryParameter("articleId");
                reportBundle.putString("articleId", articleId);

            } else if (uriStr.startsWith("lightchain://shop/detail")) {
                String goodNum = uri.getQueryParameter("goodsSpuNum");
                pageUrl = String.format(WebUrls.SHOP_DETAIL_URL, goodNum);
            } else if (uriStr.startsWith("lightchain://my/designerService")) {
                pageUrl = ApiConfig.getH5BaseUrl() + "/pages/design_services/index";
            } else if (uriStr.startsWith("lightchain://order/market")) {
                pageUrl = ApiConfig.getH5BaseUrl() + "/order/index?type=0";
            } else if (uriStr.startsWith("lightchain://order/customization")) {
                pageUrl = ApiConfig.getH5BaseUrl() + "/customOrder/index?type=0";
            }
        }
    }


    /**
     * Replaces the H5 host first and URL-decodes afterwards. For example, %3Fid%3D5 turns into
     * ?id=5, and a plus sign turns into a space.
     */
    public final void loadPageUrl() {
        webView.loadUrl(URLDecoder.decode(ApiConfig.replaceH5Host(pageUrl)));
    }


    /**
     * Created with the no-argument Handler while the activity is being constructed, so it handles
     * messages on that thread's looper, where evaluateJavascript may be called.
     */
    public Handler payHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1111) {
                Map<String, String> result = (Map<String, String>) msg.obj;
                "9000".equals(result.get("result"));
                //安标支付
                if (!TextUtils.isEmpty(result.get("memo"))) {
                    // Any non-empty memo from the result is shown as a toast before the page is
                    // told the outcome.
                    ToastUtils.showShort(result.get("memo"));
                }
                // resultStatus 9000 maps to innerAppPayRes(1), 6001 to -1, and 4000 or any other
                // value to -2. payExtra is passed back in every case.
                if ("9000".equals(result.get("resultStatus"))) {
                    //支付成功
                    webView.evaluateJavascript("javascript:innerAppPayRes(1,'" + payExtra + "')", null);

                } else if ("4000".equals(result.get("resultStatus"))) {//支付失败
                    webView.evaluateJavascript("javascript:innerAppPayRes(-2,'" + payExtra + "')", null);
                } else if ("6001".equals(result.get("resultStatus"))) {//用户取消
                    webView.evaluateJavascript("javascript:innerAppPayRes(-1,'" + payExtra + "')", null);
                } else {
                    webView.evaluateJavascript("javascript:innerAppPayRes(-2,'" + payExtra + "')", null);
                }
            }
        }
    };


    /**
     * Entry point for page payments. It expects a JSON object with payType, payStr, callback and
     * extra. A missing callback, payType or payStr throws a NullPointerException out of the bridge
     * call.
     */
    @JavascriptInterface
    public void pay(String payData) { //"{"payType":"1","payStr":"ddddddddddddddddddd","callback":"payCallback","extra":"ddddddddddd"}";
        // Gson reads JSON numbers in an untyped Map as Double. A numeric "payType":1 therefore
        // becomes "1.0", which startPay's parseDouble still treats as 1.
        Map hashMap = new Gson().fromJson(payData, Map.class);

        payCallback = hashMap.get("callback").toString();
        // Serialized again as JSON. An extra of ddd becomes "ddd" with its quotes, and a missing
        // extra becomes the text null.
        payExtra = new Gson().toJson(hashMap.get("extra"));
        startPay(this, hashMap.get("payType").toString(), hashMap.get("payStr").toString(), payHandler);
    }


    /**
     * Bridge calls do not arrive on the UI thread, so the dialog is built in runOnUiThread. It
     * receives the parsed goods data and a bitmap of the current window.
     */
    @JavascriptInterface
    public void share(String goodData) {
        Log.d(TAG, "js goodData:" + goodData);
        GoodDetails goodDetails = new Gson().fromJson(goodData, GoodDetails.class);
        Log.d(TAG, "goodDetails:" + goodDetails.toString());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new ShareDialog(H5WebActivity.this, goodDetails, PictureUtil.makingView2Bitmap(getWindow().getDecorView())).show();
            }
        });
    }


    @JavascriptInterface
    public void shareDynamic(String data) {
        DynamicDetailModelForShare dynamicDetail = new Gson().fromJson(data, DynamicDetailModelForShare.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Condition condition = new Condition();
                condition.setCreateUserNickName(dynamicDetail.getCreateUserNickName());
                condition.setCreateHeadImage(dynamicDetail.getCreateHeadImage());
                // The first image URL is used as the cover. An empty or null image list throws
                // inside the UI runnable.
                String cover = dynamicDetail.getImgUrls().get(0);
                condition.setDynamicCover(cover);
                condition.setDynamicId(dynamicDetail.getDynamicId());
                condition.setDynamicTitle(dynamicDetail.getDynamicTitle());
                // The dialog also receives a page path built from the dynamic's id.
                new BrandShareDialog(H5WebActivity.this, condition, cover, "/pages/dynamic/dynamic_details?id=" + dynamicDetail.getDynamicId()).show();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Pausing and resuming the WebView together with the activity stops and restarts its page
        // processing while the activity is in the background.
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onDestroy() {
        // The interface is removed and the WebView destroyed before super.onDestroy. The pending
        // payment message and the login listener are cleared afterwards, so late callbacks no
        // longer reach this activity.
        if (webView != null) {
            webView.removeJavascriptInterface("androidX");
            webView.destroy();
        }
        super.onDestroy();
        payHandler.removeMessages(1111);
        LoginService.getInstance().removeListener(this);
    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * 微信支付结果回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayResult(BaseResp event) {
        // Without a payment started through pay, the event belongs to another screen and is
        // ignored.
        if (payCallback == null) {
            return;
        }
        // errCode 0 maps to innerAppPayRes(1) plus a toast and a notification prompt, -3 to -2,
        // and -2 to -1. Any other code gets no callback.
        if (event.errCode == 0) {
            //支付成功
            ToastUtils.showShort("支付成功");
            NotificationUtils.showNotificationTips(this, "开启消息通知，物流动向及时了解");
            webView.evaluateJavascript("javascript:innerAppPayRes(1,'" + payExtra + "')", null);
        } else if (event.errCode == -3) {
            // 支付失败
            ToastUtils.showShort("支付失败");
            webView.evaluateJavascript("javascript:innerAppPayRes(-2,'" + payExtra + "')", null);
        } else if (event.errCode == -2) {
            // 支付取消
            ToastUtils.showShort("取消支付");
            webView.evaluateJavascript("javascript:innerAppPayRes(-1,'" + payExtra + "')", null);
        }
    }

    @JavascriptInterface
    public void showToast(String message, final String callbackId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(message);
                final String javaScript = String.format("javascript:window.jsBridge.callbackFromNative('%s','%s')", callbackId,
                        message);
                Logg.e("script: " + javaScript);
                webView.evaluateJavascript(javaScript, new ValueCallback<String>() {

                    @Override
                    public void onReceiveValue(String value) {
                        //js中的函数有返回值时，返回给原生中
                        Logg.e("onReceiveValue value=" + value);
                    }

                });
                Logg.e("发送结束");
            }
        });
    }

    @JavascriptInterface
    public void onDataStatusChange(String type, String data) {
        try {
            if ("subscribeStatus".equals(type)) {
                Map<String, Integer> map = GsonUtils.fromJson(data, GsonUtils.getMapType(String.class, Integer.class));
                Integer brandId = map.get("brandId");
                Integer isSubscribe = map.get("isSubscribe");

                BusEvent.of("brand_dynamic_subscribe_status_changed")
                        .with("brandId", brandId.toString()).with("isSubscribe", isSubscribe.intValue()).post();
            } else {
                EventBus.getDefault().post(new BusEvent(type).with("data", data));
            }
        } catch (Exception e) {
            // Parse errors and missing keys, such as a null brandId, are printed and go no
            // further.
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void canGoBack(String callBackFunction) {
        // webView.canGoBack must be called on the WebView's thread, so the call is posted there.
        // With callBackFunction cb the page receives javascript:cb(true) or cb(false).
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:" + callBackFunction + "(" + webView.canGoBack() + ")");
            }
        });
    }

    @JavascriptInterface
    public void onQrCodeDownload(final String base64) {
        // Glide decodes the image string at its original size, because Integer.MIN_VALUE is its
        // SIZE_ORIGINAL marker. Storage permission is asked for only after the bitmap is ready.
        Glide.with(this).asBitmap().load(base64).into(new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                XXPermissions.with(H5WebActivity.this).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> deniedList, boolean isAllAlwaysDenied) {
                        ToastUtils.showShort("未授权");
                    }

                    @Override
                    public void onGranted(List<String> grantedList, boolean isAllAlwaysDenied) {
                        // The image is saved only when the boolean passed to onGranted is true.
                        // The file name is the elapsed realtime in milliseconds plus .png.
                        if (isAllAlwaysDenied) {
                            if (PictureUtil.saveBitmap(H5WebActivity.this, resource, (SystemClock.elapsedRealtime() + ".png")))
                                ToastUtils.showShort("已保存到相册");
                        }

                    }
                });

            }
        });
    }

    @JavascriptInterface
    public void commonShare(String title, String channel, String mode, String style, String data, String directFlag) {
        // With directFlag and channel both "1", the share runs at once through ShareHelper with no
        // dialog. shareModel keeps the parsed value.
        if ("1".equals(directFlag) && "1".equals(channel)) {
            shareModel = GsonUtils.fromJson(data, ShareModel.class);
            ShareHelper.shareModel(shareModel, 0);
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog receives a bitmap of the current window and the page's arguments, and
                // no report bundle.
                new CommonShareDialog(H5WebActivity.this,
                        PictureUtil.makingView2Bitmap(getWindow().getDecorView()),
                        title, channel, mode, style, data, null).show();
            }
        });

    }


    @JavascriptInterface
    public String getToken() {
        // Returns the account token to page script as the bridge call's return value.
        return AccountService.getInstance().getToken();
    }

    @JavascriptInterface
    public void getDeviceInfo(String callBackName) {
        TrackHeader header = new TrackHeader();
        // The status-bar values in the header are zeroed unless the URL carries webPageMode=1.
        if (!pageUrl.contains("webPageMode=1")) {
            header.statusBarHeight = 0;
            header.statusBarHeightPercent = 0F;
        }
        callJsCallback(callBackName, GsonUtils.toJson(header));
    }

    /**
     * Calls jsBridge.callbackFromNative on the UI thread with both values in single quotes. It
     * does nothing once webView is null.
     */
    public void callJsCallback(final String callbackId, final String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                final String javaScript = String.format("javascript:window.jsBridge.callbackFromNative('%s','%s')", callbackId,
                        data);
                if (webView != null) {
                    webView.evaluateJavascript(javaScript, new ValueCallback<String>() {

                        @Override
                        public void onReceiveValue(String value) {
                            //js中的函数有返回值时，返回给原生中
                            Logg.e("onReceiveValue value=" + value);
                        }

                    });
                }
            }
        });
    }


    @JavascriptInterface
    public void getTrackHeader(String callBackKey) {
        callJsCallback(callBackKey, toJson(new TrackHeader()));
    }

    @JavascriptInterface
    public void allTrackPoint(String trackModel) {
        // This overload passes a null callback. The two-argument form records the track and never
        // calls back.
        allTrackPoint(null, trackModel);
    }

    @JavascriptInterface
    public void allTrackPoint(String callback, String trackModel) {
        try {
            TrackModel model = GsonUtils.fromJson(trackModel, TrackModel.class);
            // Marks the event as coming from this web container before it is added to TrackUtils.
            model.setdType("WebAndroid");
            TrackUtils.addTrack(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭页面
     */
    @JavascriptInterface
    public void windowClosed(String backRefresh) {
        // With backRefresh equal to "true", the text isRefresh is posted on EventBus before
        // finishing. onRefreshEvent in any other registered instance then reloads its page.
        if ("true".equals(backRefresh)) {
            EventBus.getDefault().post("isRefresh");
        }
        finish();
    }

    /**
     * 关闭页面
     */
    @JavascriptInterface
    public void windowClosed() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(String lightUserInfoModel) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBusEvent(BusEvent busEvent) {
        String key = busEvent.key;
        Bundle bundle = busEvent.bundle;
        // Only onCouponSelected is handled. Its selectedCoupon string is passed into
        // appCouponSelect in single quotes, and other keys are ignored.
        switch (key) {
            case "onCouponSelected":
                String coupons = bundle.getString("selectedCoupon");

                webView.loadUrl("javascript:appCouponSelect('" + coupons + "')");
                break;
        }
    }

    @Override
    public void onLogin() {
        // Lets the page react after a login by calling its backToWeb function.
        webView.loadUrl("javascript:backToWeb()");
    }

    @Override
    public void onBackPressed() {
        // With a toolbar, Back first goes back in WebView history and otherwise closes the
        // activity. Without one it does not navigate. In both cases the page is then notified
        // through qlBackHandle(3).
        if (mToolbar != null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
        webView.loadUrl("javascript:qlBackHandle(3)");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(String msg) {
        if ("isRefresh".equals(msg)) {
            // Reloads the current page without going through loadPageUrl, so pageUrl is not read
            // again.
            webView.reload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(Activity activity) {
        // Any H5WebActivity instance posted as an event closes every registered instance, not only
        // the one that was posted.
        if (activity instanceof H5WebActivity) {
            finish();
        }
    }

    @JavascriptInterface
    public void addPoint(String reportModel) {
        Log.d("web activity上传的信息", reportModel);
        // Parses the page's report JSON and forwards its key and data to ReportManager.
        ReportModel.ReportBean reportBean = new Gson().fromJson(reportModel, ReportModel.ReportBean.class);
        ReportManager.reportWithData(reportBean.getReportKey(), reportBean.getReportData());
    }

    @JavascriptInterface
    public void imageBrowse(String browseModel){
        int checkIndex = 0;
        try {
            JSONObject jsonObject = new JSONObject(browseModel);
            // checkIndex defaults to 0 when the field is missing or the JSON does not parse. The
            // same text is then parsed a second time as BrandDynamicModel.
            checkIndex = jsonObject.getInt("checkIndex");
        }catch (Exception e){

        }
        BrandDynamicModel brandDynamicModel = GsonUtils.fromJson(browseModel,BrandDynamicModel.class);
        BrowseImageModel browseImageModel = toBrowseModel(brandDynamicModel);
        // Opens the image browser with the converted model as a serializable extra and checkIndex
        // as the starting position.
        ARouter.getInstance().build("/dynamic/browse/image")
                .withSerializable("data",browseImageModel)
                .withInt("position",checkIndex)
                .navigation();
    }

    /**
     * Converts every brand image to a BrowseImage while keeping their order. An image with no
     * label collection gets null labels rather than an empty list.
     */
    public BrowseImageModel toBrowseModel(BrandDynamicModel brandDynamicModel){
        List<BrowseImageModel.BrowseImage> list = new ArrayList<>();
        for (BrandDynamicImg brandDynamicImg : brandDynamicModel.getBrandDynamicImgList()) {
            if(brandDynamicImg.getLabelColl()!=null){
                List<BrowseImageModel.BrowseLabel> labels = new ArrayList<>();
                for (ImgLabel imgLabel : brandDynamicImg.getLabelColl()) {
                    BrowseImageModel.BrowseLabel browseLabel = new BrowseImageModel.BrowseLabel(imgLabel.getLabelValue(),
                            imgLabel.getPointX(),
                            imgLabel.getPointY(),
                            imgLabel.getPointTo(),
                            imgLabel.getGoodsType(),
                            imgLabel.getBizStatus(),
                            imgLabel.getBizId(),
                            imgLabel.getBizName(),
                            imgLabel.getBizImgUrl(),
                            imgLabel.getBizImgUrl(),
                            imgLabel.getShowLabelList(),
                            imgLabel.getGoodsPrice(),
                            imgLabel.getGoodsSkuHighPrice());
                    labels.add(browseLabel);
                }
                list.add(new BrowseImageModel.BrowseImage(brandDynamicImg.getImgUrl(),labels));
            }else {
                list.add(new BrowseImageModel.BrowseImage(brandDynamicImg.getImgUrl(),null));
            }
        }
        // The brand home URL is formatted from the brand id, and the browse model also carries the
        // brand name and logo.
        return new BrowseImageModel(1,brandDynamicModel.getBrandId(),String.format(WebUrls.BRAND_HOME_URL,brandDynamicModel.getBrandId()),brandDynamicModel.getBrandName(),brandDynamicModel.getBrandLogo(),null,list);
    }


}
