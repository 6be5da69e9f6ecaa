/*
 * Options passed to Sdk.configure, built through a fluent Builder. Each setter returns the same
 * Builder so calls can be chained. getOptions returns the one SdkOptions created along with the
 * builder.
 */
package app.sdk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SdkOptions {

    public SdkOptions() {
    }

    public SdkOptions(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Builder {
        @NotNull
        public final SdkOptions options = new SdkOptions((DefaultConstructorMarker) null);

        @NotNull
        public final SdkOptions getOptions() {
            return this.options;
        }

        @NotNull
        public final Builder setChannel(int channel) {
            return this;
        }

        @NotNull
        public final Builder setDebug(boolean debug) {
            return this;
        }

        @NotNull
        public final Builder setInterval(long interval) {
            return this;
        }

        @NotNull
        public final Builder setTag(@NotNull String tag) {
            // Unlike the other setters, which accept any value, a null tag throws here before the
            // builder is returned.
            Intrinsics.checkNotNullParameter(tag, "tag");
            return this;
        }

        @NotNull
        public final Builder setTimeout(int timeout) {
            return this;
        }
    }
}
