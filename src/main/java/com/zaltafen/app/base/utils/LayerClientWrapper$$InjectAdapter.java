package com.zaltafen.app.base.utils;

import com.layer.sdk.LayerClient;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a class that can inject its dependencies.
 */
public final class LayerClientWrapper$$InjectAdapter extends Binding<LayerClientWrapper>
    implements Provider<LayerClientWrapper> {
  /**
   * Chat client dependency, set in attach.
   */
  private Binding<LayerClient> layerClient;

  public LayerClientWrapper$$InjectAdapter() {
    super("com.zaltafen.app.base.utils.LayerClientWrapper", "members/com.zaltafen.app.base.utils.LayerClientWrapper", false, LayerClientWrapper.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Key is the SDK class name, so some module must provide a LayerClient.
    layerClient = (Binding<LayerClient>) linker.requestBinding("com.layer.sdk.LayerClient", LayerClientWrapper.class, getClass().getClassLoader());
  }

  /**
   * Used internally to get dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor argument, so it counts as a get binding.
    getBindings.add(layerClient);
  }

  /**
   * Returns the fully provisioned instance with all of it's dependencies
   * injected.
   */
  @Override
  public LayerClientWrapper get() {
    // Each call wraps whatever client the binding provides.
    LayerClientWrapper result = new LayerClientWrapper(layerClient.get());
    return result;
  }
}
