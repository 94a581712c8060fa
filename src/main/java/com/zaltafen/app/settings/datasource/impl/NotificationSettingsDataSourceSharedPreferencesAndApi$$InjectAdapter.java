/*
 * Supplies Dagger with the notification settings data source built from an application Context and
 * a SendNotificationPreferenceApi. attach resolves both bindings, getDependencies reports them as
 * construction needs only, and get() calls the constructor with them in parameter order, creating
 * a new instance each time.
 */
package com.zaltafen.app.settings.datasource.impl;

import android.content.Context;

import com.zaltafen.app.settings.datasource.api.SendNotificationPreferenceApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class NotificationSettingsDataSourceSharedPreferencesAndApi$$InjectAdapter extends Binding<NotificationSettingsDataSourceSharedPreferencesAndApi> implements Provider<NotificationSettingsDataSourceSharedPreferencesAndApi> {
    private Binding<Context> context;
    private Binding<SendNotificationPreferenceApi> sendNotificationPreferenceApi;

    public NotificationSettingsDataSourceSharedPreferencesAndApi$$InjectAdapter() {
        super("com.zaltafen.app.settings.datasource.impl.NotificationSettingsDataSourceSharedPreferencesAndApi", "members/com.zaltafen.app.settings.datasource.impl.NotificationSettingsDataSourceSharedPreferencesAndApi", false, NotificationSettingsDataSourceSharedPreferencesAndApi.class);
    }

    @Override
    public void attach(Linker linker) {
        // The key carries the ForApplication qualifier and matches the annotated constructor
        // parameter. Without that qualifier, an unqualified Context binding would be requested
        // instead.
        context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", NotificationSettingsDataSourceSharedPreferencesAndApi.class, getClass().getClassLoader());
        sendNotificationPreferenceApi = (Binding<SendNotificationPreferenceApi>) linker.requestBinding("com.zaltafen.app.settings.datasource.api.SendNotificationPreferenceApi", NotificationSettingsDataSourceSharedPreferencesAndApi.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(context);
        getBindings.add(sendNotificationPreferenceApi);
    }

    @Override
    public NotificationSettingsDataSourceSharedPreferencesAndApi get() {
        // This class does not implement MembersInjector, so the new object gets no field injection
        // after construction.
        NotificationSettingsDataSourceSharedPreferencesAndApi result = new NotificationSettingsDataSourceSharedPreferencesAndApi(context.get(), sendNotificationPreferenceApi.get());
        return result;
    }

}
