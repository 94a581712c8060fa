/*
 * Wires PermissionsWrapper into the Dagger object graph: attach looks up the application-qualified
 * Context binding, getDependencies reports it so the graph can validate and link it, and get
 * builds a new wrapper from that Context. attach must run before get, or the context binding is
 * still null.
 */
package com.zaltafen.app.base.utils;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PermissionsWrapper$$InjectAdapter extends Binding<PermissionsWrapper>
    implements Provider<PermissionsWrapper> {
  private Binding<Context> context;

  public PermissionsWrapper$$InjectAdapter() {
    super("com.zaltafen.app.base.utils.PermissionsWrapper", "members/com.zaltafen.app.base.utils.PermissionsWrapper", false, PermissionsWrapper.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key string joins the ForApplication qualifier to the Context type, so only a Context
    // bound under that qualifier satisfies it.
    context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", PermissionsWrapper.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override
  public PermissionsWrapper get() {
    PermissionsWrapper result = new PermissionsWrapper(context.get());
    return result;
  }
}
