package com.zaltafen.app.listoffers.datasource.impl;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link ScreenFirstTimeDataSourceImpl}'s static members and a
 * provider to create an instance for the {@link ScreenFirstTimeDataSourceImpl} class.
 * Scoping: unscoped
 * Injects: false
 */
public final class ScreenFirstTimeDataSourceImpl$$InjectAdapter extends Binding<ScreenFirstTimeDataSourceImpl> implements Provider<ScreenFirstTimeDataSourceImpl> {
  /**
   * Filled in by attach with the application-qualified Context.
   */
  private Binding<Context> context;

  public ScreenFirstTimeDataSourceImpl$$InjectAdapter() {
    super("com.zaltafen.app.listoffers.datasource.impl.ScreenFirstTimeDataSourceImpl", "members/com.zaltafen.app.listoffers.datasource.impl.ScreenFirstTimeDataSourceImpl", false, ScreenFirstTimeDataSourceImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key includes the ForApplication qualifier, so only a Context bound with that qualifier
    // will match.
    context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", ScreenFirstTimeDataSourceImpl.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies unscoped.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override
  public ScreenFirstTimeDataSourceImpl get() {
    // Unscoped, so each instance starts with an empty cache.
    ScreenFirstTimeDataSourceImpl result = new ScreenFirstTimeDataSourceImpl(context.get());
    return result;
  }

}
