/*
 * Runs work on the Android main thread and converts between objects and JSON through one shared
 * Gson instance. runOnMain asks isMainThread where it is running, then either calls the callback
 * inline or posts it to the static main-looper Handler. runOnMainDelayed falls back to runOnMain
 * when no positive delay is given. Every JSON helper goes through baseGson, and listFromJson
 * builds a parameterized List type so that elements come back as the requested class.
 */
package app.ui.util;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 线程与 JSON 工具方法。
 */
public final class ThreadJsonKt {
    /**
     * Bound to the main looper when the class loads, so a callback posted from any thread runs on
     * the UI thread.
     */
    @NotNull
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    @NotNull
    public static final Gson baseGson = new Gson();

    public static final void runOnMain(
            @NotNull Object receiver,
            @NotNull Function0<Unit> runnable
    ) {
        Intrinsics.checkNotNullParameter(receiver,"<this>");
        Intrinsics.checkNotNullParameter(runnable,"runnable");
        // On the main thread the callback finishes before this returns; otherwise it is only
        // queued, so callers must not assume it has run.
        if (isMainThread(receiver)) {
            runnable.invoke();
        } else {
            mainHandler.post(() -> invokeOnMain(runnable));
        }
    }

    public static final void invokeOnMain(Function0 runnable){
        Intrinsics.checkNotNullParameter(runnable,"$tmp0");
        runnable.invoke();
    }

    public static final void runOnMainDelayed(
            @NotNull Object receiver,
            long delayMillis,
            @NotNull Function0<Unit> runnable
    ) {
        Intrinsics.checkNotNullParameter(receiver,"<this>");
        Intrinsics.checkNotNullParameter(runnable,"runnable");
        // A zero or negative delay skips the queue when already on the main thread; for example, a
        // delay of 0 on the UI thread runs inline.
        if (delayMillis <= 0L) {
            runOnMain(receiver,runnable);
        } else {
            mainHandler.postDelayed(() -> invokeRunnable(runnable), delayMillis);
        }
    }

    public static final void invokeRunnable(Function0 runnable) {
        Intrinsics.checkNotNullParameter(runnable, "$tmp0");
        runnable.invoke();
    }

    public static final boolean isMainThread(
            @NotNull Object receiver
    ) {
        Intrinsics.checkNotNullParameter(receiver,"<this>");
        // Only the current thread is compared; the receiver is checked for null and otherwise
        // ignored.
        return Intrinsics.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread());
    }

    public static final <T> T fromJson(
            @NotNull String json,
            @NotNull Class<T> classOfT
    ) throws JsonSyntaxException {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(classOfT,"classOfT");
        return baseGson.fromJson(json, classOfT);
    }

    @NotNull
    public static final <T> List<T> listFromJson(
            @NotNull String json,
            @NotNull Class<T> classOfT
    ) throws JsonSyntaxException {
        Intrinsics.checkNotNullParameter(json,"json");
        Intrinsics.checkNotNullParameter(classOfT,"classOfT");
        // Builds the List<T> type at runtime from classOfT; otherwise Gson would not know which
        // class to create for each element.
        Type type = TypeToken.getParameterized(List.class, classOfT).getType();
        Object obj = baseGson.fromJson(json, type);
        // If Gson yields null here, this throws NullPointerException instead of returning null.
        Intrinsics.checkNotNullExpressionValue(obj,"baseGson.fromJson(json, type)");
        return (List<T>) obj;
    }

    public static final <T> T choose(
            boolean condition,
            T ifTrue,
            T ifFalse
    ){
        return condition?ifTrue:ifFalse;
    }

    @NotNull
    public static final <T> String toJson(T obj){
        String json = baseGson.toJson(obj);
        Intrinsics.checkNotNullExpressionValue(json,"baseGson.toJson(obj)");
        return json;
    }

}
