package com.zaltafen.app.offerlist.datasource.impl;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation, which provides the ability to
 * instantiate the {@code @Inject} constructor of {@link ScreenFirstTimeDataSourceImpl}.
 *
 * @see ScreenFirstTimeDataSourceImpl
 */
public final class ScreenFirstTimeDataSourceImpl$$InjectAdapter extends Binding<ScreenFirstTimeDataSourceImpl> implements Provider<ScreenFirstTimeDataSourceImpl> {
  /**
   * Qualified Context binding, so the application context is used and no activity is held.
   */
  private Binding<Context> context;

  public ScreenFirstTimeDataSourceImpl$$InjectAdapter() {
    // Not singleton, so each instance has its own cache, and instances only agree through
    // preferences.
    super("com.zaltafen.app.offerlist.datasource.impl.ScreenFirstTimeDataSourceImpl", "members/com.zaltafen.app.offerlist.datasource.impl.ScreenFirstTimeDataSourceImpl", false, ScreenFirstTimeDataSourceImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key includes the ForApplication qualifier; an unqualified Context binding would not
    // match.
    context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", ScreenFirstTimeDataSourceImpl.class, getClass().getClassLoader());
  }

  /**
   * Used internally retrieve dependency information, such as sub-graphs
   * for injectables.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Registers the qualified Context so the graph can check it is provided.
    getBindings.add(context);
  }

  @Override
  public ScreenFirstTimeDataSourceImpl get() {
    // Builds a new data source with an empty cache on every call.
    ScreenFirstTimeDataSourceImpl result = new ScreenFirstTimeDataSourceImpl(context.get());
    return result;
  }

}
