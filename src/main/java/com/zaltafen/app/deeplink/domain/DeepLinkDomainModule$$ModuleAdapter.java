/*
 * Registers DeepLinkDomainModule with Dagger as an incomplete library module that declares no
 * injects, static injections or includes. getBindings contributes one provides binding, keyed by
 * the SendPushVisualizations interface name. That adapter resolves a SendPushVisualizationsJob
 * binding in attach; get then hands the job to the module's provide method, which returns it
 * unchanged, so the interface is served by the job.
 */
package com.zaltafen.app.deeplink.domain;

import com.zaltafen.app.deeplink.domain.usecase.SendPushVisualizationsJob;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of types included in the transitive closure of
 * {@link com.zaltafen.app.deeplink.domain.DeepLinkDomainModule}.
 */
public final class DeepLinkDomainModule$$ModuleAdapter extends ModuleAdapter<DeepLinkDomainModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public DeepLinkDomainModule$$ModuleAdapter() {
    // With complete set to false, the module may depend on bindings it does not itself declare,
    // such as SendPushVisualizationsJob. With library set to true, unused bindings are not
    // reported.
    super(DeepLinkDomainModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  @Override public DeepLinkDomainModule newModule() {
    return new DeepLinkDomainModule();
  }

  @Override public void getBindings(BindingsGroup map, DeepLinkDomainModule module) {
    // Keying by the interface name makes every request for SendPushVisualizations resolve through
    // this adapter.
    map.contributeProvidesBinding("com.zaltafen.app.deeplink.domain.SendPushVisualizations", new ProvideSendPushVisualizationsProvidesAdapter(module));
  }

  /**
   * @see com.zaltafen.app.deeplink.domain.DeepLinkDomainModule#provideSendPushVisualizations(SendPushVisualizationsJob)
   */
  public static final class ProvideSendPushVisualizationsProvidesAdapter extends ProvidesBinding<SendPushVisualizations> implements Provider<SendPushVisualizations> {
    private final DeepLinkDomainModule module;
    private Binding<SendPushVisualizationsJob> sendPushVisualizationsJob;

    public ProvideSendPushVisualizationsProvidesAdapter(DeepLinkDomainModule module) {
      // NOT_SINGLETON means each get call invokes the module method again with a freshly obtained
      // job.
      super("com.zaltafen.app.deeplink.domain.SendPushVisualizations", NOT_SINGLETON, "com.zaltafen.app.deeplink.domain.DeepLinkDomainModule", "provideSendPushVisualizations");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // The job is resolved by its class name, with the module recorded as the class requiring it.
      sendPushVisualizationsJob = (Binding<SendPushVisualizationsJob>) linker.requestBinding("com.zaltafen.app.deeplink.domain.usecase.SendPushVisualizationsJob", DeepLinkDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sendPushVisualizationsJob);
    }

    @Override
    public SendPushVisualizations get() {
      // Because provideSendPushVisualizations returns its argument, the result is exactly the
      // instance produced by the job binding.
      return module.provideSendPushVisualizations(sendPushVisualizationsJob.get());
    }
  }
}
