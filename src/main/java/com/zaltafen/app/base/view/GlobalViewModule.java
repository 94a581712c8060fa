/*
 * Supplies shared view-layer objects to Dagger 1: an image loader, a list separator, a date
 * formatter and a debug drawer configurator. These serve the activities, fragments and receiver it
 * lists as injection targets. Only the image loader needs outside bindings, the application
 * Context and an OkHttpClient, which another module must provide.
 */
package com.zaltafen.app.base.view;

import android.content.Context;

import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.app.base.utils.BootReceiver;
import com.zaltafen.app.base.utils.ListItemsSeparator;
import com.zaltafen.app.base.view.activity.BaseActivity;
import com.zaltafen.app.base.view.activity.SplashscreenActivity;
import com.zaltafen.app.base.view.fragment.ConfirmCancelDialogFragment;
import com.zaltafen.app.base.view.fragment.MonthYearPickerDialogFragment;
import com.zaltafen.app.debug.DebugDrawerConfigurator;
import com.zaltafen.app.debug.DebugDrawerConfiguratorNoop;
import com.zaltafen.app.error.crash.view.activity.ErrorActivity;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * Setting complete to false lets the graph accept the OkHttpClient and ForApplication Context
 * bindings that come from elsewhere.
 */
@Module(library = true, complete = false,

        injects = {
            BaseActivity.class,
            SplashscreenActivity.class,
            MonthYearPickerDialogFragment.class,
            ErrorActivity.class,
            ConfirmCancelDialogFragment.class,
            BootReceiver.class        }
)
public class GlobalViewModule {
    @Provides @Singleton
    Picasso providePicasso(@ForApplication Context app, OkHttpClient client) {
        // Image downloads go through the injected OkHttpClient via OkHttp3Downloader, so they
        // share that client's configuration.
        return new Picasso.Builder(app)
                .downloader(new OkHttp3Downloader(client))
                .build();
    }

    @Provides
    ListItemsSeparator proviceListItemsSeparator() {
        return new ListItemsSeparator();
    }

    @Provides
    DateFormat provideDateFormat() {
        // The binding is unscoped, so each injection gets its own formatter in the default
        // locale's default date style. SimpleDateFormat instances are not thread-safe, so a shared
        // one would need external locking.
        return SimpleDateFormat.getDateInstance();
    }

    @Provides
    DebugDrawerConfigurator provideDebugDrawerConfigurator() {
        // Returns the same shared no-op instance every time, even though the binding itself is
        // unscoped.
        return DebugDrawerConfiguratorNoop.INSTANCE;
    }
}
