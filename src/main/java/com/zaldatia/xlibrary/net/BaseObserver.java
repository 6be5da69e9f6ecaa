/*
 * Turns the RxJava events of a call that emits BaseModel responses into simpler callbacks for
 * subclasses and an optional BaseView. onStart may show a loading indicator, and onComplete and
 * onError(Throwable) hide it. onNext passes a successful body to onSuccess or, when a nonzero
 * request sign was given, to onSuccessWighSign. Failed bodies end in the abstract onError(String),
 * as do most thrown errors, after the view has been told when one is set.
 */
package com.zaldatia.xlibrary.net;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonParseException;
import com.zaldatia.xlibrary.utils.Logg;
import com.zaldatia.xlibrary.view.BaseModel;
import com.zaldatia.xlibrary.view.BaseView;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.lang.reflect.ParameterizedType;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<BaseModel> {

    public  BaseView view;
    public  String cacheUrl;
    public ParameterizedType cacheType;
    public  boolean showCacheFirst;
    /**
     * Off by default, so setLoading(true) must be called before subscribing for onStart to show
     * the indicator.
     */
    private boolean isLoading;

    public BaseObserver(BaseView view, boolean showCacheFirst, String cacheUrl, ParameterizedType cacheType) {
        this.view = view;
        this.showCacheFirst = showCacheFirst;
        this.cacheUrl = cacheUrl;
        this.cacheType = cacheType;
    }

    /**
     * PARSE_ERROR, BAD_NETWORK and CONNECT_ERROR share one message, and any code not listed
     * produces no callback.
     */
    private void onException(int code) {
        switch (code) {
            case PARSE_ERROR:
            case BAD_NETWORK:
            case CONNECT_ERROR:
                onError("网络异常，请重试");
                break;
            case CONNECT_TIMEOUT:
                onError("连接超时，请检查网络");
                break;
            default:
                break;
        }
    }
    /**
     * Zero, the default for the one- and four-argument constructors, selects onSuccess. Any other
     * value is handed back through onSuccessWighSign so the caller can tell requests apart.
     */
    private long requestSign;

    public void onCache(T data){
        Logg.d("cache","显示缓存");
    }
    public void onSuccessWighSign(T data,long requestSign){

    }
    @Override
    public void onComplete() {
        if(view!=null){
            view.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        if(view!=null){
            view.hideLoading();
        }
        if(e!=null) {
            Log.d(BaseObserver.class.getName(),String.valueOf(e.getMessage()));
        }
        // HTTP status errors map to BAD_NETWORK, refused or unresolved connections to
        // CONNECT_ERROR, interrupted I/O to CONNECT_TIMEOUT, and JSON or parse failures to
        // PARSE_ERROR. Interrupted I/O includes socket timeouts.
        if (e instanceof HttpException) {
            if("HTTP 401 Unauthorized".equals(e.getMessage())){

            }else {
                onException(BAD_NETWORK);
            }
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            onException(CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            onException(CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            onException(PARSE_ERROR);
        } else {
            // Other errors pass their toString() text, e.g. "java.lang.IllegalStateException:
            // msg".
            if(e!=null) {
                onError(e.toString());
            }else {
                onError("未知错误");
            }
        }

    }

    public abstract void onError(String errorMsg);

    public abstract  void onSuccess(T t);
    @Override
    public void onStart() {
        if( view!=null&&isLoading) {
            view.showLoading();
        }
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public void onNext(@NonNull BaseModel baseModel) {
        try {
            if (baseModel.isSuccess()) {
                T data = null;
                if (baseModel.getData() != null) {
                    data = (T) baseModel.getData();
                }
                if(requestSign==0){
                    onSuccess(data);
                }else {
                    onSuccessWighSign(data,requestSign);
                }

            }else {
                // Code 10001 is posted as the string "10001" on the default EventBus for any
                // registered subscriber, in addition to the error handling below.
                if (baseModel.getCode() ==  10001) {
                    EventBus.getDefault().post("10001");
                }

                if(view != null){
                    view.onErrorCode(baseModel);
                    // The view shows the message only when it is present, differs from the fixed
                    // failure text and the code is not 10001, 10002 or 10003. onError(String)
                    // still runs afterwards, possibly with a null message.
                    if(baseModel.getMsg() != null && !"操作失败".equals(baseModel.getMsg()) && baseModel.getCode() != 10001&&
                            baseModel.getCode() !=  10002&&baseModel.getCode() != 10003) {
                        view.showErrorMsg(baseModel.getMsg());
                    }
                    onError(baseModel.getMsg());
                }else if(baseModel.getMsg()!=null){
                    onError(baseModel.getMsg());
                }else {
                    onError("ERROR");
                }
            }
        } catch (Exception e) {
            onError(e.toString());
            Logg.e("BaseObserver",e);
        }
    }

    public final static int PARSE_ERROR = 1001;

    public static final int BAD_NETWORK = 1002;
    public static final int CONNECT_ERROR = 1003;
    public static final int CONNECT_TIMEOUT = 1004;

    public BaseObserver(BaseView view, long requestSign) {
        this.view = view;
        this.requestSign = requestSign;
    }

    public BaseObserver(BaseView view) {
        this.view = view;
    }
}
