/*
 * Binds the NotificationsSettingsDataSource interface to its SharedPreferences implementation. The
 * provider returns the injected instance as is, so callers of the interface receive that concrete
 * class.
 */
package com.zaltafen.app.settings.datasource;

import com.zaltafen.app.settings.datasource.impl.NotificationSettingsDataSourceSharedPreferences;

import dagger.Module;
import dagger.Provides;

@Module(library = true, complete = false)
public class SettingsDataSourceModule {

    @Provides
    public NotificationsSettingsDataSource provideNotificationSettingsDataSource(NotificationSettingsDataSourceSharedPreferences notificationSettingsDataSourceSharedPreferences) {
        return notificationSettingsDataSourceSharedPreferences;
    }
}
