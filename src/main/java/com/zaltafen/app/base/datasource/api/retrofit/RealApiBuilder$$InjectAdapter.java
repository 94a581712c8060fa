package com.zaltafen.app.base.datasource.api.retrofit;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import retrofit.ErrorHandler;
import retrofit.client.Client;

/**
 * A {@code Binding<RealApiBuilder>} implementation which satisfies
 * Dagger's infrastructure requirements.
 */
public final class RealApiBuilder$$InjectAdapter extends Binding<RealApiBuilder> implements Provider<RealApiBuilder> {
  private Binding<Client> client;
  private Binding<ErrorHandler> errorHandler;

  /**
   * Registered under both the plain type key and the members key; false marks the binding as not a
   * singleton.
   */
  public RealApiBuilder$$InjectAdapter() {
    super("com.zaltafen.app.base.datasource.api.retrofit.RealApiBuilder", "members/com.zaltafen.app.base.datasource.api.retrofit.RealApiBuilder", false, RealApiBuilder.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Dependencies are looked up by fully qualified type name; renaming Client or ErrorHandler
    // needs matching keys here.
    client = (Binding<Client>)(Binding<?>)linker.requestBinding("retrofit.client.Client", RealApiBuilder.class, getClass().getClassLoader());
    errorHandler = (Binding<ErrorHandler>)(Binding<?>)linker.requestBinding("retrofit.ErrorHandler", RealApiBuilder.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for detection
   * of circular dependencies and proper scoping.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both dependencies are reported for constructor injection only, since RealApiBuilder has no
    // injected fields.
    getBindings.add(client);
    getBindings.add(errorHandler);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<RealApiBuilder>}.
   */
  @Override
  public RealApiBuilder get() {
    // Each get call builds a new instance from whatever the linked bindings return at that moment.
    RealApiBuilder result = new RealApiBuilder(client.get(), errorHandler.get());
    return result;
  }

}
