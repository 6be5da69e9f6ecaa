/*
 * Gives access to one shared Sdk instance through Sdk.factory.getSdk(). That call returns the
 * static SdkHolder.sdk, which is built once when SdkHolder is initialized. configure and init
 * check their arguments with Intrinsics.checkNotNullParameter, which throws when options or
 * context is null.
 */
package app.sdk;

import android.annotation.SuppressLint;
import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Sdk {
    /**
     * Callers use this static factory rather than a constructor, so Sdk.factory.getSdk() always
     * returns the same object.
     */
    public static final Factory factory = new Factory((DefaultConstructorMarker) null);

    public Sdk() {
    }

    public Sdk(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public final void configure(@NotNull SdkOptions sdkOptions) {
        Intrinsics.checkNotNullParameter(sdkOptions, "options");
    }

    @NotNull
    public final String getVersion() {
        return "";
    }

    public final void init(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
    }

    public final void release() {
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final Sdk getSdk() {
            return SdkHolder.instance.getSdk();
        }
    }

    public static final class SdkHolder {
        /**
         * The static field lint warning is suppressed here, and the shown init keeps no reference
         * to the Context it receives.
         */
        @NotNull
        @SuppressLint({"StaticFieldLeak"})
        public static final Sdk sdk = new Sdk((DefaultConstructorMarker) null);

        @NotNull
        public static final SdkHolder instance = new SdkHolder();

        @NotNull
        public final Sdk getSdk() {
            return sdk;
        }
    }
}
