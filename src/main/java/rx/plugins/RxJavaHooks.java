/*
 * Routes Observable creation through the plugin registry. Class initialization runs init, which
 * ends by calling initCreate. initCreate stores a function in the volatile onObservableCreate
 * field that hands each OnSubscribe to the registered observable execution hook. onCreate reads
 * that field once and applies it, or returns its input unchanged when the field is null.
 */
package rx.plugins;

import rx.Observable.OnSubscribe;
import rx.Observable.Operator;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;

public final class RxJavaHooks {
    /**
     * Volatile, so a function written during initialization on one thread is visible to onCreate
     * callers on others. Null means no hook, and onCreate then passes its input through.
     */
    static volatile Func1<OnSubscribe, OnSubscribe> onObservableCreate;

    static {
        // Runs once when the class is initialized, so the field is set before any outside call to
        // onCreate can read it.
        init();
    }

    static void init() {
        new Func1<Subscription, Subscription>() {
            public Subscription call(Subscription subscription) {
                return RxJavaPlugins.getInstance().getObservableExecutionHook().onSubscribeReturn(subscription);
            }
        };
        new Func1<Subscription, Subscription>() {
            public Subscription call(Subscription subscription) {
                return RxJavaPlugins.getInstance().getSingleExecutionHook().onSubscribeReturn(subscription);
            }
        };
        new Func1<Action0, Action0>() {
            public Action0 call(Action0 action) {
                return RxJavaPlugins.getInstance().getSchedulersHook().onSchedule(action);
            }
        };
        new Func1<Throwable, Throwable>() {
            public Throwable call(Throwable t) {
                return RxJavaPlugins.getInstance().getObservableExecutionHook().onSubscribeError(t);
            }
        };
        new Func1<Operator, Operator>() {
            public Operator call(Operator operator) {
                return RxJavaPlugins.getInstance().getObservableExecutionHook().onLift(operator);
            }
        };
        new Func1<Throwable, Throwable>() {
            public Throwable call(Throwable t) {
                return RxJavaPlugins.getInstance().getSingleExecutionHook().onSubscribeError(t);
            }
        };
        new Func1<Operator, Operator>() {
            public Operator call(Operator operator) {
                return RxJavaPlugins.getInstance().getSingleExecutionHook().onLift(operator);
            }
        };
        new Func1<Throwable, Throwable>() {
            public Throwable call(Throwable t) {
                return RxJavaPlugins.getInstance().getCompletableExecutionHook().onSubscribeError(t);
            }
        };
        new Func1<rx.Completable.Operator, rx.Completable.Operator>() {
            public rx.Completable.Operator call(rx.Completable.Operator operator) {
                return RxJavaPlugins.getInstance().getCompletableExecutionHook().onLift(operator);
            }
        };
        // initCreate must run here for onObservableCreate to be set; without it, onCreate returns
        // every OnSubscribe untouched.
        initCreate();
    }

    static void initCreate() {
        // The function looks up RxJavaPlugins.getInstance() on each call rather than once here, so
        // it uses whatever observable execution hook the registry returns at call time.
        onObservableCreate = new Func1<OnSubscribe, OnSubscribe>() {
            public OnSubscribe call(OnSubscribe f) {
                return RxJavaPlugins.getInstance().getObservableExecutionHook().onCreate(f);
            }
        };
        new Func1<rx.Single.OnSubscribe, rx.Single.OnSubscribe>() {
            public rx.Single.OnSubscribe call(rx.Single.OnSubscribe f) {
                return RxJavaPlugins.getInstance().getSingleExecutionHook().onCreate(f);
            }
        };
        new Func1<rx.Completable.OnSubscribe, rx.Completable.OnSubscribe>() {
            public rx.Completable.OnSubscribe call(rx.Completable.OnSubscribe f) {
                return RxJavaPlugins.getInstance().getCompletableExecutionHook().onCreate(f);
            }
        };
    }

    /**
     * Throwing keeps the class static-only; even a reflective constructor call fails.
     */
    private RxJavaHooks() {
        throw new IllegalStateException("No instances!");
    }

    public static <T> OnSubscribe<T> onCreate(OnSubscribe<T> onSubscribe) {
        // Copies the volatile field into a local first, so the null check and the call use the
        // same function even if another thread replaces it in between.
        Func1<OnSubscribe, OnSubscribe> f = onObservableCreate;
        if (f != null) {
            // The raw function type loses T, so this unchecked cast relies on the hook returning
            // an OnSubscribe compatible with its input.
            return (OnSubscribe) f.call(onSubscribe);
        }
        return onSubscribe;
    }
}
