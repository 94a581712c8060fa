/*
 * Registers the personal-data editing objects with a Dagger object graph, each under a type-name
 * key. getBindings hands every key to the BindingsGroup together with a binding object that wraps
 * the shared module instance. During linking, each binding's attach asks the Linker for its single
 * dependency, and getDependencies reports that dependency so the graph can check and link it.
 * Afterwards, get passes the dependency's value to the matching module method. attach must run
 * before get, because the dependency fields stay null until linking fills them.
 */
package com.zaltafen.app.cvedit.personaldata.domain;

import com.zaltafen.app.cvedit.personaldata.domain.mapper.EditCVPersonalDataMapper;
import com.zaltafen.app.cvedit.personaldata.domain.usecase.CvPersonalDataValidator;
import com.zaltafen.app.cvedit.personaldata.domain.usecase.EditCvPersonalData;
import com.zaltafen.app.cvedit.personaldata.domain.usecase.ObtainCvPersonalData;
import com.zaltafen.app.cvedit.personaldata.domain.usecase.ObtainProvincesAndRelatedCities;
import com.zaltafen.app.cvedit.personaldata.domain.usecase.impl.EditCvPersonalDataJob;
import com.zaltafen.app.cvedit.personaldata.domain.usecase.impl.ObtainCvPersonalDataJob;
import com.zaltafen.app.cvedit.personaldata.domain.usecase.impl.ObtainProvincesAndRelatedCitiesJob;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.text.SimpleDateFormat;
import java.util.Set;

import javax.inject.Provider;

public final class EditCvPersonalDataDomainModule$$ModuleAdapter extends ModuleAdapter<EditCvPersonalDataDomainModule> {
  /**
   * INJECTS, STATIC_INJECTIONS and INCLUDES are empty, so this module names no injection entry
   * points, does no static injection and pulls in no other modules; its bindings only resolve once
   * merged with modules that supply their inputs.
   */
  private static final String[] INJECTS = {
      
  };
  private static final Class<?>[] STATIC_INJECTIONS = {
      
  };
  private static final Class<?>[] INCLUDES = {
      
  };

  public EditCvPersonalDataDomainModule$$ModuleAdapter() {
    // The flags are, in order, overrides = false, complete = false and library = true, matching
    // the module annotation: missing inputs such as the named date format and Bus may come from
    // other modules, and unused bindings are not reported.
    super(EditCvPersonalDataDomainModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public EditCvPersonalDataDomainModule newModule() {
    // The module declares no fields, so a default instance serves whenever the graph is not handed
    // one.
    return new EditCvPersonalDataDomainModule();
  }

  @Override
  public void getBindings(BindingsGroup map, EditCvPersonalDataDomainModule module) {
    // Each key must equal the string an injection site requests, so renaming or moving a type
    // without changing its key here breaks lookup; all five adapters share the same module
    // instance.
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.personaldata.domain.mapper.EditCVPersonalDataMapper", new ProvideEditCVPersonalDataMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.personaldata.domain.usecase.ObtainCvPersonalData", new ProvideObtainCvPersonalDataJobProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.personaldata.domain.usecase.ObtainProvincesAndRelatedCities", new ProvideObtainCvProvinceJobProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.personaldata.domain.usecase.EditCvPersonalData", new ProvideEditCvPersonalDataProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.cvedit.personaldata.domain.usecase.CvPersonalDataValidator", new ProvideCvPersonalDataValidatorProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding @Provides} method for
   * {@link com.zaltafen.app.cvedit.personaldata.domain.mapper.EditCVPersonalDataMapper com.zaltafen.app.cvedit.personaldata.domain.EditCvPersonalDataDomainModule.provideEditCVPersonalDataMapper()}.
   */
  public static final class ProvideEditCVPersonalDataMapperProvidesAdapter extends ProvidesBinding<EditCVPersonalDataMapper> implements Provider<EditCVPersonalDataMapper> {
    private final EditCvPersonalDataDomainModule module;
    /**
     * Stays null until attach runs during linking.
     */
    private Binding<SimpleDateFormat> simpleDateFormat;

    public ProvideEditCVPersonalDataMapperProvidesAdapter(EditCvPersonalDataDomainModule module) {
      // The arguments are the key, singleton = false (each get calls the module method again), and
      // the module class and method name, which identify this binding in error reports.
      super("com.zaltafen.app.cvedit.personaldata.domain.mapper.EditCVPersonalDataMapper", false, "com.zaltafen.app.cvedit.personaldata.domain.EditCvPersonalDataDomainModule", "provideEditCVPersonalDataMapper");
      this.module = module;
      // Marks the binding as library so validation does not flag it when nothing injects it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key carries the @Named qualifier, so only a SimpleDateFormat bound under exactly
      // "zulu_with_millis" satisfies it; an unqualified SimpleDateFormat binding does not.
      simpleDateFormat = (Binding<SimpleDateFormat>) linker.requestBinding("@javax.inject.Named(value=zulu_with_millis)/java.text.SimpleDateFormat", EditCvPersonalDataDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets the graph confirm it exists and link it before this binding
      // is used.
      getBindings.add(simpleDateFormat);
    }

    @Override
    public EditCVPersonalDataMapper get() {
      // Each call reads the current date format from its binding and has the module build a new
      // mapper around it.
      return module.provideEditCVPersonalDataMapper(simpleDateFormat.get());
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method for
   * {@link com.zaltafen.app.cvedit.personaldata.domain.usecase.ObtainCvPersonalData com.zaltafen.app.cvedit.personaldata.domain.EditCvPersonalDataDomainModule.provideObtainCvPersonalDataJob()}.
   */
  public static final class ProvideObtainCvPersonalDataJobProvidesAdapter extends ProvidesBinding<ObtainCvPersonalData> implements Provider<ObtainCvPersonalData> {
    private final EditCvPersonalDataDomainModule module;
    /**
     * Holds the concrete job's binding, which is filled in by attach.
     */
    private Binding<ObtainCvPersonalDataJob> obtainCvPersonalDataJob;

    public ProvideObtainCvPersonalDataJobProvidesAdapter(EditCvPersonalDataDomainModule module) {
      super("com.zaltafen.app.cvedit.personaldata.domain.usecase.ObtainCvPersonalData", false, "com.zaltafen.app.cvedit.personaldata.domain.EditCvPersonalDataDomainModule", "provideObtainCvPersonalDataJob");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The concrete job class is requested directly, so it has to be resolvable elsewhere in the
      // graph, because this module provides no binding for it.
      obtainCvPersonalDataJob = (Binding<ObtainCvPersonalDataJob>) linker.requestBinding("com.zaltafen.app.cvedit.personaldata.domain.usecase.impl.ObtainCvPersonalDataJob", EditCvPersonalDataDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(obtainCvPersonalDataJob);
    }

    @Override
    public ObtainCvPersonalData get() {
      // The ObtainCvPersonalData interface resolves to whatever job instance the graph supplies;
      // the module returns it unchanged.
      return module.provideObtainCvPersonalDataJob(obtainCvPersonalDataJob.get());
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method for
   * {@link com.zaltafen.app.cvedit.personaldata.domain.usecase.ObtainProvincesAndRelatedCities com.zaltafen.app.cvedit.personaldata.domain.EditCvPersonalDataDomainModule.provideObtainCvProvinceJob()}.
   */
  public static final class ProvideObtainCvProvinceJobProvidesAdapter extends ProvidesBinding<ObtainProvincesAndRelatedCities> implements Provider<ObtainProvincesAndRelatedCities> {
    private final EditCvPersonalDataDomainModule module;
    private Binding<ObtainProvincesAndRelatedCitiesJob> obtainCvObtainProvinceAndCitiesJob;

    public ProvideObtainCvProvinceJobProvidesAdapter(EditCvPersonalDataDomainModule module) {
      super("com.zaltafen.app.cvedit.personaldata.domain.usecase.ObtainProvincesAndRelatedCities", false, "com.zaltafen.app.cvedit.personaldata.domain.EditCvPersonalDataDomainModule", "provideObtainCvProvinceJob");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key is the concrete job class; the interface key for this binding was fixed in the
      // constructor.
      obtainCvObtainProvinceAndCitiesJob = (Binding<ObtainProvincesAndRelatedCitiesJob>) linker.requestBinding("com.zaltafen.app.cvedit.personaldata.domain.usecase.impl.ObtainProvincesAndRelatedCitiesJob", EditCvPersonalDataDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(obtainCvObtainProvinceAndCitiesJob);
    }

    @Override
    public ObtainProvincesAndRelatedCities get() {
      // The module returns the job as the ObtainProvincesAndRelatedCities interface without
      // wrapping it.
      return module.provideObtainCvProvinceJob(obtainCvObtainProvinceAndCitiesJob.get());
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method for
   * {@link com.zaltafen.app.cvedit.personaldata.domain.usecase.EditCvPersonalData com.zaltafen.app.cvedit.personaldata.domain.EditCvPersonalDataDomainModule.provideEditCvPersonalData()}.
   */
  public static final class ProvideEditCvPersonalDataProvidesAdapter extends ProvidesBinding<EditCvPersonalData> implements Provider<EditCvPersonalData> {
    private final EditCvPersonalDataDomainModule module;
    private Binding<EditCvPersonalDataJob> editCvPersonalDataJob;

    public ProvideEditCvPersonalDataProvidesAdapter(EditCvPersonalDataDomainModule module) {
      super("com.zaltafen.app.cvedit.personaldata.domain.usecase.EditCvPersonalData", false, "com.zaltafen.app.cvedit.personaldata.domain.EditCvPersonalDataDomainModule", "provideEditCvPersonalData");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Like the other job bindings, this depends on EditCvPersonalDataJob being bound or
      // injectable elsewhere.
      editCvPersonalDataJob = (Binding<EditCvPersonalDataJob>) linker.requestBinding("com.zaltafen.app.cvedit.personaldata.domain.usecase.impl.EditCvPersonalDataJob", EditCvPersonalDataDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(editCvPersonalDataJob);
    }

    @Override
    public EditCvPersonalData get() {
      // Callers asking for EditCvPersonalData receive the job instance itself.
      return module.provideEditCvPersonalData(editCvPersonalDataJob.get());
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method for
   * {@link com.zaltafen.app.cvedit.personaldata.domain.usecase.CvPersonalDataValidator com.zaltafen.app.cvedit.personaldata.domain.EditCvPersonalDataDomainModule.provideCvPersonalDataValidator()}.
   */
  public static final class ProvideCvPersonalDataValidatorProvidesAdapter extends ProvidesBinding<CvPersonalDataValidator> implements Provider<CvPersonalDataValidator> {
    private final EditCvPersonalDataDomainModule module;
    private Binding<Bus> bus;

    public ProvideCvPersonalDataValidatorProvidesAdapter(EditCvPersonalDataDomainModule module) {
      super("com.zaltafen.app.cvedit.personaldata.domain.usecase.CvPersonalDataValidator", false, "com.zaltafen.app.cvedit.personaldata.domain.EditCvPersonalDataDomainModule", "provideCvPersonalDataValidator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The Bus key is unqualified, so any plain Bus binding in the merged graph satisfies it.
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", EditCvPersonalDataDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bus);
    }

    @Override
    public CvPersonalDataValidator get() {
      // A fresh validator is built on every call around the Bus resolved at that moment.
      return module.provideCvPersonalDataValidator(bus.get());
    }
  }
}
