/*
 * Tells the Dagger 1 runtime about the two provider methods of OfferReportDomainModule without
 * reflection. getBindings registers one binding per provided type, keyed by its fully qualified
 * name. The linker then calls attach on each binding to resolve its dependency, getDependencies
 * reports that dependency for graph validation, and get calls the matching module method with the
 * resolved value. The module is marked library and incomplete, so its bindings may go unused and
 * its dependencies may come from other modules.
 */
package com.zaltafen.app.offerreport.domain;

import com.zaltafen.app.offerreport.domain.usecase.ReportOffer;
import com.zaltafen.app.offerreport.domain.usecase.ReportOfferValidator;
import com.zaltafen.app.offerreport.domain.usecase.impl.ReportOfferJob;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of the provider methods in {@link OfferReportDomainModule}.
 */
public final class OfferReportDomainModule$$ModuleAdapter extends ModuleAdapter<OfferReportDomainModule> {
  /**
   * No injection targets, static injections or included modules are declared.
   */
  private static final String[] INJECTS = {

  };

  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public OfferReportDomainModule$$ModuleAdapter() {
    super(OfferReportDomainModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/,
        INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public OfferReportDomainModule newModule() {
    return new OfferReportDomainModule();
  }

  @Override
  public void getBindings(BindingsGroup map, OfferReportDomainModule module) {
    {
      ProvidesBinding<ReportOffer> result = new ProvideReportOfferJobProvidesAdapter(module);
      // Requests for ReportOffer are matched against this key string, so it has to equal the
      // type's fully qualified name.
      map.contributeProvidesBinding("com.zaltafen.app.offerreport.domain.usecase.ReportOffer", result);
    }
    {
      ProvidesBinding<ReportOfferValidator> result = new ProvideReportOfferValidatorProvidesAdapter(module);
      map.contributeProvidesBinding("com.zaltafen.app.offerreport.domain.usecase.ReportOfferValidator", result);
    }
  }

  /**
   *     Dagger Adapters.
   */
  public static final class ProvideReportOfferJobProvidesAdapter extends ProvidesBinding<ReportOffer> implements Provider<ReportOffer> {
    private Binding<ReportOfferJob> reportOfferJob;
    private final OfferReportDomainModule module;

    public ProvideReportOfferJobProvidesAdapter(OfferReportDomainModule module) {
      // The arguments are the provided key, false for not singleton (so every get calls the module
      // method again), and the declaring module and method names that describe the binding.
      super("com.zaltafen.app.offerreport.domain.usecase.ReportOffer", false,
          "com.zaltafen.app.offerreport.domain.OfferReportDomainModule", "provideReportOfferJob");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // This must run before get, because the field is null until attach resolves it. The
      // requesting module class is passed so that an unresolved key can be attributed to it.
      reportOfferJob = (Binding<ReportOfferJob>) linker.requestBinding("com.zaltafen.app.offerreport.domain.usecase.impl.ReportOfferJob", OfferReportDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(reportOfferJob);
    }

    @Override
    public ReportOffer get() {
      // Each call asks the ReportOfferJob binding for an instance and passes it through the module
      // method, which returns it unchanged as the ReportOffer.
      return module.provideReportOfferJob(reportOfferJob.get());
    }
  }
  public static final class ProvideReportOfferValidatorProvidesAdapter extends ProvidesBinding<ReportOfferValidator> implements Provider<ReportOfferValidator> {
    private Binding<Bus> bus;
    private final OfferReportDomainModule module;

    public ProvideReportOfferValidatorProvidesAdapter(OfferReportDomainModule module) {
      super("com.zaltafen.app.offerreport.domain.usecase.ReportOfferValidator", false,
          "com.zaltafen.app.offerreport.domain.OfferReportDomainModule", "provideReportOfferValidator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", OfferReportDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bus);
    }

    @Override
    public ReportOfferValidator get() {
      // Resolves the Bus through its binding and lets the module build a fresh validator around
      // it.
      return module.provideReportOfferValidator(bus.get());
    }
  }
}
