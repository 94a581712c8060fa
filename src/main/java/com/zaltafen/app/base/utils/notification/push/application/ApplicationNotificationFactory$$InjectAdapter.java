/*
 * Supplies ApplicationNotificationFactory instances to the Dagger graph. attach looks up the
 * @ForApplication Context binding, getDependencies reports it so the linker resolves it, and get
 * builds a new factory from that Context. The context field stays null until attach runs, so
 * attach must come before get.
 */
package com.zaltafen.app.base.utils.notification.push.application;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * This code is generated using dagger-compiler.  Do not modify by hand.
 */
public final class ApplicationNotificationFactory$$InjectAdapter extends Binding<ApplicationNotificationFactory> implements Provider<ApplicationNotificationFactory> {
  private Binding<Context> context;

  public ApplicationNotificationFactory$$InjectAdapter() {
    super("com.zaltafen.app.base.utils.notification.push.application.ApplicationNotificationFactory", "members/com.zaltafen.app.base.utils.notification.push.application.ApplicationNotificationFactory", false, ApplicationNotificationFactory.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key joins the qualifier annotation and the type, so it matches only the Context bound
    // with @ForApplication, the same qualifier the factory constructor declares.
    context = (Binding<Context>) linker.requestBinding("@com.zaltafen.app.base.daggerutils.ForApplication()/android.content.Context", ApplicationNotificationFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override
  public ApplicationNotificationFactory get() {
    // No caching here: each call builds a separate factory around the current Context value.
    ApplicationNotificationFactory result = new ApplicationNotificationFactory(context.get());
    return result;
  }
}
