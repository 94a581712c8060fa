/*
 * Implements MainThread by posting each Runnable to an Android Handler bound to the main Looper,
 * so the runnable runs later on the UI thread rather than inline.
 */
package com.zaltafen.app.base.domain.interactor.imp;

import android.os.Handler;
import android.os.Looper;

import com.zaltafen.app.base.domain.interactor.MainThread;

import javax.inject.Inject;

public class MainThreadHandler implements MainThread {

    private Handler handler = new Handler(Looper.getMainLooper());

    @Inject
    MainThreadHandler() {
    }

    @Override
    public void post(final Runnable runnable) {
        handler.post(runnable);
    }
}
