package com.zaltafen.app.base.domain.interactor;

/**
 * A thread abstraction interface used in the domain layer to hand work over to the main thread
 * without depending on Android SDK classes directly.
 */
public interface MainThread {
    /**
     * The "post" method passes in a Runnable instance (a "message") to the main thread to be handled.
     * It is similar to the post method of the Handler class in the Android SDK.
     */
    void post(final Runnable runnable);
}
