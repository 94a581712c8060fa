/*
 * Tells the dependency-injection linker how to build a DataLayerVariablesProvider. attach asks the
 * linker for the Gson and AssetsReader bindings, getDependencies reports them so the linker can
 * resolve them first, and get constructs a new provider from their current values. attach must run
 * before get, because both binding fields stay null until it does.
 */
package com.zaltafen.app.tagging.datalayer;

import com.google.gson.Gson;
import com.zaltafen.app.base.utils.AssetsReader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DataLayerVariablesProvider$$InjectAdapter extends Binding<DataLayerVariablesProvider> implements Provider<DataLayerVariablesProvider> {
  private Binding<Gson> gson;
  private Binding<AssetsReader> assetsReader;
  
  public DataLayerVariablesProvider$$InjectAdapter() {
    // Passes the provider key, the members-injection key, true for singleton scope (matching the
    // class's @Singleton), and the class that needs this binding.
    super("com.zaltafen.app.tagging.datalayer.DataLayerVariablesProvider", "members/com.zaltafen.app.tagging.datalayer.DataLayerVariablesProvider", true, com.zaltafen.app.tagging.datalayer.DataLayerVariablesProvider.class);
  }
  
  @Override
  public void attach(Linker linker) {
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", com.zaltafen.app.tagging.datalayer.DataLayerVariablesProvider.class, getClass().getClassLoader());
    assetsReader = (Binding<AssetsReader>) linker.requestBinding("com.zaltafen.app.base.utils.AssetsReader", com.zaltafen.app.tagging.datalayer.DataLayerVariablesProvider.class, getClass().getClassLoader());
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(gson);
    getBindings.add(assetsReader);
  }
  
  @Override
  public com.zaltafen.app.tagging.datalayer.DataLayerVariablesProvider get() {
    com.zaltafen.app.tagging.datalayer.DataLayerVariablesProvider result = new com.zaltafen.app.tagging.datalayer.DataLayerVariablesProvider(gson.get(), assetsReader.get());
    return result;
  }
}
