/*
 * Provides the Xiti analytics tracker to the Dagger graph: attach resolves the debug helper,
 * country source and application Context, getDependencies exposes all three for linking, and get
 * passes them to the constructor. The true flag marks the binding as a singleton, in line with
 * Xiti's annotation.
 */
package com.zaltafen.app.base.utils;

import android.content.Context;

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.utils.xiti.XitiDebug;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class Xiti$$InjectAdapter extends Binding<Xiti>
    implements Provider<Xiti> {
  private Binding<XitiDebug> xitiDebug;
  private Binding<CountryDataSource> countryDataSource;
  private Binding<Context> context;

  public Xiti$$InjectAdapter() {
    super("com.zaltafen.app.base.utils.Xiti", "members/com.zaltafen.app.base.utils.Xiti", true, Xiti.class);
  }

  @Override
  public void attach(Linker linker) {
    // These lookups must succeed before get is called, since each field starts null and get
    // dereferences all three.
    xitiDebug = (Binding<XitiDebug>) linker.requestBinding("com.zaltafen.app.base.utils.xiti.XitiDebug", Xiti.class, getClass().getClassLoader());
    countryDataSource = (Binding<CountryDataSource>) linker.requestBinding("com.zaltafen.app.base.datasource.api.oauth.CountryDataSource", Xiti.class, getClass().getClassLoader());
    // The qualifier prefix makes this request match only the Context bound for the application,
    // not any other Context.
    context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", Xiti.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(xitiDebug);
    getBindings.add(countryDataSource);
    getBindings.add(context);
  }

  @Override
  public Xiti get() {
    // Argument order follows the Xiti constructor: debug helper, country source, then Context.
    Xiti result = new Xiti(xitiDebug.get(), countryDataSource.get(), context.get());
    return result;
  }
}
