/*
 * Wraps any value, null included, in an already completed CompletableFuture through setX, and the
 * shared INSTANCE holds no state.
 */
package app.tango.o;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;
import java.util.concurrent.CompletableFuture;

final class FutureCompleter implements shouldOverrideKeyEvent {
    public static final FutureCompleter INSTANCE = new FutureCompleter();

    @Override
    public final Object setX(Object value) {
        return CompletableFuture.completedFuture(value);
    }

    public FutureCompleter() {}
}
