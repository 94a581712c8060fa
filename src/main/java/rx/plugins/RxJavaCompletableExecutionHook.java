/*
 * Supplies Completable hooks for creation, lifting and subscribe errors. Each hook returns its
 * argument unchanged, so a subclass overrides only the hooks it needs.
 */
package rx.plugins;

import rx.Completable.OnSubscribe;
import rx.Completable.Operator;

public abstract class RxJavaCompletableExecutionHook {
    @Deprecated
    public OnSubscribe onCreate(OnSubscribe f) {
        return f;
    }

    @Deprecated
    public Operator onLift(Operator operator) {
        return operator;
    }

    @Deprecated
    public Throwable onSubscribeError(Throwable e) {
        return e;
    }
}
