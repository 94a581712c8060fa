/*
 * Dagger 1 binding that builds NotificationDataSourceFromSharedPreferences. attach resolves the
 * application Context and the SharedPreferences qualified as "HoraEmpleo". getDependencies reports
 * both for graph validation, and get constructs the object with them, in the constructor's
 * parameter order.
 */
package com.zaltafen.app.search.datasource.impl;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class NotificationDataSourceFromSharedPreferences$$InjectAdapter extends Binding<NotificationDataSourceFromSharedPreferences> implements Provider<NotificationDataSourceFromSharedPreferences> {
  private Binding<Context> context;
  private Binding<SharedPreferences> horaEmpleoPreferences;

  public NotificationDataSourceFromSharedPreferences$$InjectAdapter() {
    // The false flag means the binding is not a singleton, so a new data source is made on each
    // get.
    super("com.zaltafen.app.search.datasource.impl.NotificationDataSourceFromSharedPreferences", "members/com.zaltafen.app.search.datasource.impl.NotificationDataSourceFromSharedPreferences", false,
        NotificationDataSourceFromSharedPreferences.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the @ForApplication qualifier, so an unqualified Context binding would not
    // satisfy it.
    context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", NotificationDataSourceFromSharedPreferences.class, getClass().getClassLoader());
    // This key must match @Named("HoraEmpleo") on the constructor parameter. Otherwise linking
    // cannot find the preferences.
    horaEmpleoPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=HoraEmpleo)/android.content.SharedPreferences", NotificationDataSourceFromSharedPreferences.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(horaEmpleoPreferences);
  }

  @Override
  public NotificationDataSourceFromSharedPreferences get() {
    NotificationDataSourceFromSharedPreferences result = new NotificationDataSourceFromSharedPreferences(context.get(), horaEmpleoPreferences.get());
    return result;
  }
}
