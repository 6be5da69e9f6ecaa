/*
 * Hands out increasing int ids across the process atomically, starting at 1.
 */
package app.canvas.util;

import java.util.concurrent.atomic.AtomicInteger;

public class IdSequence {
    public static final AtomicInteger counter = new AtomicInteger();

    public static int next() {
        return counter.incrementAndGet();
    }
}
