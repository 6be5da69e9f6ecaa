/*
 * Builds and holds two Retrofit clients for one base URL and hands out service proxies from them,
 * with settings supplied through the static init and initMock calls. The singleton is created on
 * the first getInstance call, and its constructor reads the static settings at that moment. So
 * init, and initMock if used, must run before getInstance, and later changes do not reach the
 * built clients.
 */
package com.zaldatia.xlibrary.net;

import com.zaldatia.xlibrary.utils.Logg;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpServiceManager {

    private static String BASE_URL="";


    public static HttpServiceManager getInstance() {
        return HttpServiceManager.SingletonHolder.INSTANCE;
    }


    public static class SingletonHolder {
        private static final HttpServiceManager INSTANCE = new HttpServiceManager();

        private SingletonHolder() {
        }
    }

    private Retrofit mRetrofit, mRetrofitLong;

    private static final int TIME_OUT = 15;
    private static final int READ_TIME_OUT = 15;
    private static Interceptor MInterceptor;
    private static Interceptor sMockInterceptor;
    private static boolean mockEnable;
    private static boolean logEnable;

    public static void init(String baseUrl, Interceptor interceptor, boolean logEnable) {
        BASE_URL = baseUrl;
        MInterceptor = interceptor;
        HttpServiceManager.logEnable = logEnable;
        Logg.e("HttpServiceManager","init(),url="+BASE_URL);
    }
    public static void initMock(Interceptor mockInterceptor, boolean enable){
        sMockInterceptor = mockInterceptor;
        mockEnable = enable;
    }

    /**
     * Interceptors are added in order: the one from init, then the mock one, then logging. Logging
     * therefore sees each request after the earlier interceptors have changed it. The connect
     * timeout is always 15 seconds, and only read and write use timeOut.
     */
    private static Retrofit initRetrofit(String baseUrl, int timeOut) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.writeTimeout(timeOut, TimeUnit.SECONDS);
        builder.readTimeout(timeOut, TimeUnit.SECONDS);
        if (MInterceptor != null) {
            builder.addInterceptor(MInterceptor);
        }

        if (mockEnable){
            builder.addInterceptor(sMockInterceptor);
        }
        if (logEnable) {
            builder.addInterceptor(new LogInterceptor());
        }

        OkHttpClient mOkHttpClient = builder.build();
        return new Retrofit.Builder()
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }


    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    /**
     * Uses the client whose read and write timeouts are doubled to 30 seconds.
     */
    public <T> T createLong(Class<T> service) {
        return mRetrofitLong.create(service);
    }

    private HttpServiceManager() {
        Logg.e("HttpServiceManager","HttpServiceManager(),url="+BASE_URL);
        mRetrofit = initRetrofit(BASE_URL, TIME_OUT);
        mRetrofitLong = initRetrofit(BASE_URL, TIME_OUT * 2);
    }

}
