/*
 * Lets Dagger build HelpController through its injectable constructor. attach resolves the
 * WebEndpoint and Base64Encoder bindings, and getDependencies reports both to the graph. Each get
 * call then constructs a new controller from their current instances, so attach must run before
 * get.
 */
package com.zaltafen.app.help.view.controller;

import com.zaltafen.app.base.datasource.api.retrofit.endpoint.WebEndpoint;
import com.zaltafen.app.base.utils.Base64Encoder;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<HelpController>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Proxying injectable constructor requests.</li>
 * <li>Tracking and managing the provided instance's dependencies.</li>
 * </ul>
 */
public final class HelpController$$InjectAdapter extends Binding<HelpController> implements Provider<HelpController> {
  private Binding<WebEndpoint> webEndpoint;
  private Binding<Base64Encoder> base64Encoder;

  public HelpController$$InjectAdapter() {
    // Provide key, members key, not singleton, and the class; the false flag is why each get
    // creates a new controller.
    super("com.zaltafen.app.help.view.controller.HelpController", "members/com.zaltafen.app.help.view.controller.HelpController", false, HelpController.class);
  }

  @Override public void attach(Linker linker) {
    // HelpController is passed as the requester so that a missing binding is reported against it.
    webEndpoint = (Binding<WebEndpoint>) linker.requestBinding("com.zaltafen.app.base.datasource.api.retrofit.endpoint.WebEndpoint", HelpController.class, getClass().getClassLoader());
    base64Encoder = (Binding<Base64Encoder>) linker.requestBinding("com.zaltafen.app.base.utils.Base64Encoder", HelpController.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(webEndpoint);
    getBindings.add(base64Encoder);
  }

  @Override public HelpController get() {
    // Arguments follow the constructor's parameter order, endpoint first and encoder second.
    HelpController result = new HelpController(webEndpoint.get(), base64Encoder.get());

    return result;
  }
}
