/*
 * Tells Dagger how to build NotificationSettingsDataSourceSharedPreferences. attach looks up the
 * SharedPreferences bound under the name "Notifications", getDependencies reports it, and get
 * passes it to the constructor; attach must run before get.
 */
package com.zaltafen.app.settings.datasource.impl;

import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of fields and methods used by Dagger to inject instances of the
 * {@link com.zaltafen.app.settings.datasource.impl.NotificationSettingsDataSourceSharedPreferences}
 * class.
 */
public final class NotificationSettingsDataSourceSharedPreferences$$InjectAdapter extends Binding<NotificationSettingsDataSourceSharedPreferences> implements Provider<NotificationSettingsDataSourceSharedPreferences> {
  private Binding<SharedPreferences> sharedPreferences;

  public NotificationSettingsDataSourceSharedPreferences$$InjectAdapter() {
    // The false flag means not a singleton: each get() returns a new instance, and those instances
    // share state only through the preferences object they receive.
    super("com.zaltafen.app.settings.datasource.impl.NotificationSettingsDataSourceSharedPreferences", "members/com.zaltafen.app.settings.datasource.impl.NotificationSettingsDataSourceSharedPreferences", false, NotificationSettingsDataSourceSharedPreferences.class);
  }

  @Override public void attach(Linker linker) {
    // The key includes the @Named qualifier, so an unqualified SharedPreferences binding would not
    // satisfy it.
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=Notifications)/android.content.SharedPreferences", NotificationSettingsDataSourceSharedPreferences.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(sharedPreferences);
  }

  @Override public NotificationSettingsDataSourceSharedPreferences get() {
    NotificationSettingsDataSourceSharedPreferences result = new NotificationSettingsDataSourceSharedPreferences(sharedPreferences.get());
    return result;
  }

}
