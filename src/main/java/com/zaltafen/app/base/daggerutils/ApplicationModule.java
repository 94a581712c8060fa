package com.zaltafen.app.base.daggerutils;

import android.app.Application;
import android.content.Context;

import com.zaltafen.app.base.utils.JobDurationTracker;

import dagger.Module;
import dagger.Provides;

/**
 * Root of the object graph: the application context the other modules ask for and the static
 * tracker of job durations. Its adapter also registers the push services and receivers that inject
 * themselves (ZaltafenGcmListenerService, ZaltafenInstanceIdListener, RegistrationIntentService,
 * DeleteApplicationNotificationReceiver, SwrveUpdatePropertiesReceiver) by name.
 */
@Module(library = true, complete = false, staticInjections = { JobDurationTracker.class })
public class ApplicationModule {

    // Every provider returns this one object, so a Context injection always gets the application
    // and lives as long as the process.
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    // Both Context bindings exist because injection points differ by qualifier. Removing either
    // one leaves the points that ask for it unresolved.
    @Provides @ForApplication
    Context provideApplicationContext() {
        return application;
    }

    @Provides
    Context provideContext() {
        return application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }
}
