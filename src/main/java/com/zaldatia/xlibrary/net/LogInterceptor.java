/*
 * An OkHttp interceptor that renders the request body to text, times the call from just before
 * proceeding, and logs method, url, duration, status and reply through Logg. When the static
 * function is set, it gets the same fields. On a network failure it is called with an empty reply
 * and the exception message, and the exception is then rethrown.
 */
package com.zaldatia.xlibrary.net;

import com.zaldatia.xlibrary.utils.Logg;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs each request and its reply (HttpServiceManager adds it when logging is on). When a
 * function is installed, such as the network log of the debug kit, it also gets every exchange.
 */
public class LogInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Reply bodies are peeked up to this many bytes, so the body stays readable for Retrofit.
     */
    private static final long MAX_BODY = 1024 * 1024;

    /**
     * Static, so one installed function serves every interceptor instance. While it is null, only
     * Logg output is written.
     */
    public static LogFunction function;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        // Rendered before proceeding, so the failure branch can report the request body too.
        String requestBody = bodyToString(request.body());
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            long delay = System.currentTimeMillis() - start;
            Logg.e("LogInterceptor", request.method() + " " + request.url() + " failed: " + e);
            if (function != null) {
                function.log(request.url().encodedPath(), request.method(), request.url().toString(),
                        request.headers().toString(), requestBody, "", String.valueOf(e.getMessage()), start, delay);
            }
            // Rethrown so the caller still sees the failure.
            throw e;
        }
        long delay = System.currentTimeMillis() - start;
        // peekBody copies at most MAX_BODY bytes. A longer reply is logged cut short, while the
        // real body is left for the caller to read.
        ResponseBody peek = response.peekBody(MAX_BODY);
        String responseBody = peek.string();
        Logg.d("LogInterceptor", request.method() + " " + request.url() + " (" + delay + "ms)\n"
                + requestBody + "\n" + response.code() + " " + responseBody);
        if (function != null) {
            function.log(request.url().encodedPath(), request.method(), request.url().toString(),
                    request.headers().toString(), requestBody, responseBody, response.message(), start, delay);
        }
        return response;
    }

    private static String bodyToString(RequestBody body) throws IOException {
        if (body == null) {
            return "";
        }
        MediaType type = body.contentType();
        if (type != null && "multipart".equals(type.type())) {
            // Multipart bodies, such as uploads, are logged as this marker instead of their bytes.
            return "(multipart)";
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        // Uses the content type's charset, or UTF-8 when there is no type or the type names no
        // charset.
        Charset charset = type == null ? UTF8 : type.charset(UTF8);
        return buffer.readString(charset);
    }

    public interface LogFunction {
        void log(String path, String method, String url, String header, String request, String response,
                 String message, long start, long delay);
    }
}
