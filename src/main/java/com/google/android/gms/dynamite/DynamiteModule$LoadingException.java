/*
 * A checked exception carrying a message and an optional cause, whose public constructors each
 * delegate to a private one that takes the same text.
 */
package com.google.android.gms.dynamite;

import e.h.a.b.e.a;

public class DynamiteModule$LoadingException extends Exception {
    private DynamiteModule$LoadingException(String message) {
        super(message);
    }

    private DynamiteModule$LoadingException(String message, Throwable cause) {
        super(message, cause);
    }

    // The extra parameter only distinguishes this constructor; it is not used.
    public DynamiteModule$LoadingException(String message, a accessMarker) {
        this(message);
    }

    /**
     * Passes the cause up so the failure behind it stays in the stack trace.
     */
    public DynamiteModule$LoadingException(String message, Throwable cause, a accessMarker) {
        this(message, cause);
    }
}
