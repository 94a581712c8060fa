/*
 * Registers four provider bindings with a Dagger 1 object graph, so the graph can hand out the
 * future-job mapper, the two use-case interfaces and the validator without reflection. getBindings
 * creates one nested adapter per provider method of CvFutureJobDomainModule, and each adapter
 * shares the same module instance. The graph calls attach on each adapter with dependencies to
 * resolve it, then reads getDependencies for validation, and only then calls get. Each get
 * forwards to the matching module method.
 */
package com.zaltafen.app.cvedit.futurejob.domain;

import com.zaltafen.app.cvedit.futurejob.domain.mapper.EditCvFutureJobMapper;
import com.zaltafen.app.cvedit.futurejob.domain.usecase.CvEditFutureJobValidator;
import com.zaltafen.app.cvedit.futurejob.domain.usecase.EditCvFutureJob;
import com.zaltafen.app.cvedit.futurejob.domain.usecase.ObtainCvFutureJobData;
import com.zaltafen.app.cvedit.futurejob.domain.usecase.impl.EditCvFutureJobJob;
import com.zaltafen.app.cvedit.futurejob.domain.usecase.impl.ObtainCvFutureJobDataJob;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.ModuleAdapter} for {@link com.zaltafen.app.cvedit.futurejob.domain.CvFutureJobDomainModule}.
 */
public final class CvFutureJobDomainModule$$ModuleAdapter extends ModuleAdapter<CvFutureJobDomainModule> {
  /**
   * The empty arrays mean this module declares no entry-point types, requests no static injection
   * and includes no other modules.
   */
  private static final String[] INJECTS = {

  };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public CvFutureJobDomainModule$$ModuleAdapter() {
    // complete=false allows dependencies (Bus and the two job classes) to be bound by other
    // modules, and library=true stops unused bindings from being reported as errors.
    super(CvFutureJobDomainModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public CvFutureJobDomainModule newModule() {
    // The graph uses this when it needs a module instance and none was supplied; a no-argument
    // constructor is enough because the module holds no fields.
    return new CvFutureJobDomainModule();
  }

  @Override
  public void getBindings(BindingsGroup map, CvFutureJobDomainModule module) {
    // Bindings are keyed by fully qualified type name, so a request for one of these four types
    // resolves to the adapter registered here.
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.futurejob.domain.mapper.EditCvFutureJobMapper", new ProvideEditCVPersonalDataMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.futurejob.domain.usecase.ObtainCvFutureJobData", new ProvideObtainCvFutureJobProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.futurejob.domain.usecase.EditCvFutureJob", new ProvidesEditCvFutureJobProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.futurejob.domain.usecase.CvEditFutureJobValidator", new ProvidesFutureJobValidatorProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.cvedit.futurejob.domain.CvFutureJobDomainModule#provideEditCVPersonalDataMapper()}.
   */
  public static final class ProvideEditCVPersonalDataMapperProvidesAdapter extends ProvidesBinding<EditCvFutureJobMapper> implements Provider<EditCvFutureJobMapper> {
    private final CvFutureJobDomainModule module;

    public ProvideEditCVPersonalDataMapperProvidesAdapter(CvFutureJobDomainModule module) {
      // The false flag marks the binding as not singleton, so every get call runs the provider
      // method again; the last two strings name the module and method this binding comes from.
      super("com.zaltafen.app.cvedit.futurejob.domain.mapper.EditCvFutureJobMapper", false, "com.zaltafen.app.cvedit.futurejob.domain.CvFutureJobDomainModule", "provideEditCVPersonalDataMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public EditCvFutureJobMapper get() {
      // The mapper needs no other binding, so this adapter overrides neither attach nor
      // getDependencies.
      return module.provideEditCVPersonalDataMapper();
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.cvedit.futurejob.domain.CvFutureJobDomainModule#provideObtainCvFutureJob(com.zaltafen.app.cvedit.futurejob.domain.usecase.impl.ObtainCvFutureJobDataJob)}.
   */
  public static final class ProvideObtainCvFutureJobProvidesAdapter extends ProvidesBinding<ObtainCvFutureJobData> implements Provider<ObtainCvFutureJobData> {
    private final CvFutureJobDomainModule module;
    private Binding<ObtainCvFutureJobDataJob> obtainCvFutureJobDataJob;

    public ProvideObtainCvFutureJobProvidesAdapter(CvFutureJobDomainModule module) {
      super("com.zaltafen.app.cvedit.futurejob.domain.usecase.ObtainCvFutureJobData", false, "com.zaltafen.app.cvedit.futurejob.domain.CvFutureJobDomainModule", "provideObtainCvFutureJob");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // attach must run before get, because get dereferences this field; the module class and
      // class loader are passed so the linker can look up and report the dependency in the context
      // of this module.
      obtainCvFutureJobDataJob = (Binding<ObtainCvFutureJobDataJob>) linker.requestBinding("com.zaltafen.app.cvedit.futurejob.domain.usecase.impl.ObtainCvFutureJobDataJob", CvFutureJobDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing the job binding here lets the graph check that the dependency chain can be
      // satisfied before anything is created.
      getBindings.add(obtainCvFutureJobDataJob);
    }

    @Override
    public ObtainCvFutureJobData get() {
      // Each call asks the job binding for an instance and hands it to the module, which returns
      // that same object typed as the interface.
      return module.provideObtainCvFutureJob(obtainCvFutureJobDataJob.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.cvedit.futurejob.domain.CvFutureJobDomainModule#providesEditCvFutureJob(com.zaltafen.app.cvedit.futurejob.domain.usecase.impl.EditCvFutureJobJob)}.
   */
  public static final class ProvidesEditCvFutureJobProvidesAdapter extends ProvidesBinding<EditCvFutureJob> implements Provider<EditCvFutureJob> {
    private final CvFutureJobDomainModule module;
    private Binding<EditCvFutureJobJob> editCvFutureJobJob;

    public ProvidesEditCvFutureJobProvidesAdapter(CvFutureJobDomainModule module) {
      super("com.zaltafen.app.cvedit.futurejob.domain.usecase.EditCvFutureJob", false, "com.zaltafen.app.cvedit.futurejob.domain.CvFutureJobDomainModule", "providesEditCvFutureJob");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The concrete job type is resolved here, so requests for the EditCvFutureJob interface go
      // through whatever binding the graph holds for the implementation.
      editCvFutureJobJob = (Binding<EditCvFutureJobJob>) linker.requestBinding("com.zaltafen.app.cvedit.futurejob.domain.usecase.impl.EditCvFutureJobJob", CvFutureJobDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(editCvFutureJobJob);
    }

    @Override
    public EditCvFutureJob get() {
      // The result is whatever instance the job binding returns, typed as the interface.
      return module.providesEditCvFutureJob(editCvFutureJobJob.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link com.zaltafen.app.cvedit.futurejob.domain.CvFutureJobDomainModule#providesFutureJobValidator(com.squareup.otto.Bus)}.
   */
  public static final class ProvidesFutureJobValidatorProvidesAdapter extends ProvidesBinding<CvEditFutureJobValidator> implements Provider<CvEditFutureJobValidator> {
    private final CvFutureJobDomainModule module;
    private Binding<Bus> bus;

    public ProvidesFutureJobValidatorProvidesAdapter(CvFutureJobDomainModule module) {
      super("com.zaltafen.app.cvedit.futurejob.domain.usecase.CvEditFutureJobValidator", false, "com.zaltafen.app.cvedit.futurejob.domain.CvFutureJobDomainModule", "providesFutureJobValidator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // No binding for Bus is contributed in this document, so the linker must find it in another
      // module of the graph.
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", CvFutureJobDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bus);
    }

    @Override
    public CvEditFutureJobValidator get() {
      // The validator is built around the Bus instance current at the moment of the call.
      return module.providesFutureJobValidator(bus.get());
    }
  }
}
