/*
 * Supplies ApplicationNotificationDataSourceSharedPreferences instances to the Dagger graph.
 * attach looks up a Gson binding and the SharedPreferences bound under the name "Notifications".
 * getDependencies reports both so the linker resolves them, and get passes both into the
 * constructor. Both fields stay null until attach runs.
 */
package com.zaltafen.app.base.utils.notification.push.application.datasource;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This code is generated using dagger-compiler.  Do not modify by hand.
 */
public final class ApplicationNotificationDataSourceSharedPreferences$$InjectAdapter extends Binding<ApplicationNotificationDataSourceSharedPreferences> implements Provider<ApplicationNotificationDataSourceSharedPreferences> {
  private Binding<Gson> gson;
  private Binding<SharedPreferences> notificationSharedPreferences;

  public ApplicationNotificationDataSourceSharedPreferences$$InjectAdapter() {
    super("com.zaltafen.app.base.utils.notification.push.application.datasource.ApplicationNotificationDataSourceSharedPreferences", "members/com.zaltafen.app.base.utils.notification.push.application.datasource.ApplicationNotificationDataSourceSharedPreferences", false, ApplicationNotificationDataSourceSharedPreferences.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The Gson binding has no qualifier, so the key is just the type name.
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", ApplicationNotificationDataSourceSharedPreferences.class, getClass().getClassLoader());
    // The key carries the @Named("Notifications") qualifier, which must match the constructor
    // parameter's annotation. Otherwise a different or missing SharedPreferences binding would be
    // requested.
    notificationSharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=Notifications)/android.content.SharedPreferences", ApplicationNotificationDataSourceSharedPreferences.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(gson);
    getBindings.add(notificationSharedPreferences);
  }

  @Override
  public ApplicationNotificationDataSourceSharedPreferences get() {
    // The arguments go in the constructor's order, Gson first, then preferences, and each call
    // builds a new instance.
    ApplicationNotificationDataSourceSharedPreferences result = new ApplicationNotificationDataSourceSharedPreferences(gson.get(), notificationSharedPreferences.get());
    return result;
  }
}
