/*
 * Dagger binding that lets the object graph construct SwrveUpdatePropertiesScheduler. attach runs
 * first and asks the linker for the AlarmManagerWrapper and NotificationsSettingsDataSource
 * bindings by their fully qualified key strings. getDependencies reports both so the graph can
 * check them. get then resolves each binding and passes the results, in constructor order, to a
 * new scheduler. The false given to the super constructor marks the binding as not a singleton, so
 * each get call builds a fresh instance.
 */
package com.zaltafen.app.base.utils.swrve;

import com.zaltafen.app.base.utils.notification.AlarmManagerWrapper;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A per-type <code>Binding</code> for dagger
 */
public final class SwrveUpdatePropertiesScheduler$$InjectAdapter extends Binding<SwrveUpdatePropertiesScheduler> implements Provider<SwrveUpdatePropertiesScheduler> {
    private Binding<AlarmManagerWrapper> alarmManager;
    private Binding<NotificationsSettingsDataSource> notificationsSettingsDataSource;

    public SwrveUpdatePropertiesScheduler$$InjectAdapter() {
        super("com.zaltafen.app.base.utils.swrve.SwrveUpdatePropertiesScheduler", "members/com.zaltafen.app.base.utils.swrve.SwrveUpdatePropertiesScheduler", false, SwrveUpdatePropertiesScheduler.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void attach(Linker linker) {
        // The key strings must match the class names exactly; moving or renaming either class
        // without updating them breaks linking.
        alarmManager = (Binding<AlarmManagerWrapper>) linker.requestBinding("com.zaltafen.app.base.utils.notification.AlarmManagerWrapper", SwrveUpdatePropertiesScheduler.class, getClass().getClassLoader());
        notificationsSettingsDataSource = (Binding<NotificationsSettingsDataSource>) linker.requestBinding("com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource", SwrveUpdatePropertiesScheduler.class, getClass().getClassLoader());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(alarmManager);
        getBindings.add(notificationsSettingsDataSource);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SwrveUpdatePropertiesScheduler get() {
        SwrveUpdatePropertiesScheduler result = new SwrveUpdatePropertiesScheduler(alarmManager.get(), notificationsSettingsDataSource.get());
        return result;
    }

}
