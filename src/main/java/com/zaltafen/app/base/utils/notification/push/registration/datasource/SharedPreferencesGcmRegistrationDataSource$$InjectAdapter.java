/*
 * Dagger binding that builds SharedPreferencesGcmRegistrationDataSource by constructor injection.
 * attach first resolves the named SharedPreferences binding. getDependencies then reports it to
 * the graph, and get passes its value to the constructor.
 */
package com.zaltafen.app.base.utils.notification.push.registration.datasource;

import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * help Dagger to construct instances of {@link SharedPreferencesGcmRegistrationDataSource} and inject
 * their members.
 */
public final class SharedPreferencesGcmRegistrationDataSource$$InjectAdapter extends Binding<SharedPreferencesGcmRegistrationDataSource> implements Provider<SharedPreferencesGcmRegistrationDataSource> {

  /**
   * Set in attach and null until the linker calls it, so get must not run before attach.
   */
  private Binding<SharedPreferences> notificationsSharedPreferences;

  public SharedPreferencesGcmRegistrationDataSource$$InjectAdapter() {
    // Registers under a provide key and a members key; false marks the binding as not
    // singleton-scoped.
    super("com.zaltafen.app.base.utils.notification.push.registration.datasource.SharedPreferencesGcmRegistrationDataSource", "members/com.zaltafen.app.base.utils.notification.push.registration.datasource.SharedPreferencesGcmRegistrationDataSource", false, SharedPreferencesGcmRegistrationDataSource.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key must match the @Named("Notifications") qualifier on the constructor, or the linker
    // resolves a different or missing binding.
    notificationsSharedPreferences = (Binding<SharedPreferences>)linker.requestBinding("@javax.inject.Named(value=Notifications)/android.content.SharedPreferences", SharedPreferencesGcmRegistrationDataSource.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(notificationsSharedPreferences);
  }

  @Override
  public SharedPreferencesGcmRegistrationDataSource get() {
    SharedPreferencesGcmRegistrationDataSource result = new SharedPreferencesGcmRegistrationDataSource(notificationsSharedPreferences.get());
    return result;
  }

}
