package com.zaltafen.app.base.service;

import android.app.IntentService;

import com.zaltafen.app.base.daggerutils.Injector;

/**
 * An IntentService of the Dagger screens: its fields are injected from the object graph when it
 * is created.
 */
public abstract class BaseIntentService extends IntentService {

    public BaseIntentService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate and before any onHandleIntent, so injected fields are ready
        // when work starts.
        Injector.inject((Object) this);
    }
}
