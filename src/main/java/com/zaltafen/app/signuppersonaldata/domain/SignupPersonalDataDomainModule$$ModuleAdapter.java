/*
 * Registers the three providers of SignupPersonalDataDomainModule with a Dagger 1 object graph
 * under string keys. Each nested binding follows the same cycle: attach asks the Linker for its
 * dependency bindings by key, getDependencies reports those bindings for graph checking, and get
 * reads their current values and passes them to the matching module method. attach must run before
 * get, because the dependency fields stay null until then and get would fail on them.
 */
package com.zaltafen.app.signuppersonaldata.domain;

import com.zaltafen.app.dictionary.datasource.DictionaryDataSource;
import com.zaltafen.app.signuppersonaldata.domain.mapper.SignupPersonalDataMapper;
import com.zaltafen.app.signuppersonaldata.domain.usecase.SignupPersonalData;
import com.zaltafen.app.signuppersonaldata.domain.usecase.SignupPersonalDataValidator;
import com.zaltafen.app.signuppersonaldata.domain.usecase.impl.SignupPersonalDataJob;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.text.SimpleDateFormat;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of locations in the object graph.
 */
public final class SignupPersonalDataDomainModule$$ModuleAdapter
    extends ModuleAdapter<SignupPersonalDataDomainModule> {
  /**
   * There are no entry points, static injections or included modules, so the module only
   * contributes provides bindings.
   */
  private static final String[] INJECTS = {
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public SignupPersonalDataDomainModule$$ModuleAdapter() {
    // The arguments mirror the @Module annotation: overrides false, complete false (Bus,
    // DictionaryDataSource and the named date format are bound elsewhere in the graph), and
    // library true.
    super(SignupPersonalDataDomainModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public SignupPersonalDataDomainModule newModule() {
    return new SignupPersonalDataDomainModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, SignupPersonalDataDomainModule module) {
    // Each key is the fully qualified name of the provided type, the same string other bindings
    // pass to Linker.requestBinding to reach these adapters.
    bindings.contributeProvidesBinding("com.zaltafen.app.signuppersonaldata.domain.mapper.SignupPersonalDataMapper", new ProvideSignupPersonalDataMapperProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.zaltafen.app.signuppersonaldata.domain.usecase.SignupPersonalData", new ProvidesSignupPersonalDataJobProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.zaltafen.app.signuppersonaldata.domain.usecase.SignupPersonalDataValidator", new ProvideSignupPersonalDataValidatorProvidesAdapter(module));
  }

  /**
   * Provides the com.zaltafen.app.signuppersonaldata.domain.usecase.SignupPersonalDataValidator
   * binding using the SignupPersonalDataDomainModule#provideSignupPersonalDataValidator() method.
   */
  public static final class ProvideSignupPersonalDataValidatorProvidesAdapter extends ProvidesBinding<SignupPersonalDataValidator>
      implements Provider<SignupPersonalDataValidator> {
    private final SignupPersonalDataDomainModule module;
    private Binding<Bus> bus;

    public ProvideSignupPersonalDataValidatorProvidesAdapter(SignupPersonalDataDomainModule module) {
      // The second argument false makes the binding non-singleton, so every get call runs
      // provideSignupPersonalDataValidator again and yields a new validator.
      super("com.zaltafen.app.signuppersonaldata.domain.usecase.SignupPersonalDataValidator", false, "com.zaltafen.app.signuppersonaldata.domain.SignupPersonalDataDomainModule", "provideSignupPersonalDataValidator");
      this.module = module;
      // Marks the binding as belonging to a library module, matching library = true on the module.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The cast is unchecked because requestBinding looks the binding up by key string, so the
      // key must name Bus exactly.
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SignupPersonalDataDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting bus tells graph checking that the validator cannot be built without a Bus
      // binding.
      getBindings.add(bus);
    }

    @Override
    public SignupPersonalDataValidator get() {
      // Reads the Bus from its binding at call time and hands it to the module method.
      return module.provideSignupPersonalDataValidator(bus.get());
    }
  }

  /**
   * Provides the com.zaltafen.app.signuppersonaldata.domain.usecase.SignupPersonalData binding using
   * the SignupPersonalDataDomainModule#providesSignupPersonalDataJob() method.
   */
  public static final class ProvidesSignupPersonalDataJobProvidesAdapter extends ProvidesBinding<SignupPersonalData>
      implements Provider<SignupPersonalData> {
    private final SignupPersonalDataDomainModule module;
    private Binding<SignupPersonalDataJob> signupPersonalDataJob;

    public ProvidesSignupPersonalDataJobProvidesAdapter(SignupPersonalDataDomainModule module) {
      super("com.zaltafen.app.signuppersonaldata.domain.usecase.SignupPersonalData", false, "com.zaltafen.app.signuppersonaldata.domain.SignupPersonalDataDomainModule", "providesSignupPersonalDataJob");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The interface binding depends on the concrete job's own binding; the module method returns
      // that job unchanged, so SignupPersonalData requests receive whatever the
      // SignupPersonalDataJob binding produces.
      signupPersonalDataJob = (Binding<SignupPersonalDataJob>) linker.requestBinding("com.zaltafen.app.signuppersonaldata.domain.usecase.impl.SignupPersonalDataJob", SignupPersonalDataDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(signupPersonalDataJob);
    }

    @Override
    public SignupPersonalData get() {
      return module.providesSignupPersonalDataJob(signupPersonalDataJob.get());
    }
  }

  /**
   * Provides the com.zaltafen.app.signuppersonaldata.domain.mapper.SignupPersonalDataMapper binding
   * using the SignupPersonalDataDomainModule#provideSignupPersonalDataMapper() method.
   */
  public static final class ProvideSignupPersonalDataMapperProvidesAdapter extends ProvidesBinding<SignupPersonalDataMapper>
      implements Provider<SignupPersonalDataMapper> {
    private final SignupPersonalDataDomainModule module;
    private Binding<SimpleDateFormat> simpleDateFormat;
    private Binding<DictionaryDataSource> dictionaryDataSource;

    public ProvideSignupPersonalDataMapperProvidesAdapter(SignupPersonalDataDomainModule module) {
      super("com.zaltafen.app.signuppersonaldata.domain.mapper.SignupPersonalDataMapper", false, "com.zaltafen.app.signuppersonaldata.domain.SignupPersonalDataDomainModule", "provideSignupPersonalDataMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key carries the @Named qualifier prefix, so only a SimpleDateFormat bound as
      // zulu_with_millis satisfies it, not an unqualified one.
      simpleDateFormat = (Binding<SimpleDateFormat>) linker.requestBinding("@javax.inject.Named(value=zulu_with_millis)/java.text.SimpleDateFormat", SignupPersonalDataDomainModule.class, getClass().getClassLoader());
      dictionaryDataSource = (Binding<DictionaryDataSource>) linker.requestBinding("com.zaltafen.app.dictionary.datasource.DictionaryDataSource", SignupPersonalDataDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Both bindings are reported so graph checking sees everything the mapper needs.
      getBindings.add(simpleDateFormat);
      getBindings.add(dictionaryDataSource);
    }

    @Override
    public SignupPersonalDataMapper get() {
      // Argument order matches the module method: the date format first, then the dictionary
      // source.
      return module.provideSignupPersonalDataMapper(simpleDateFormat.get(), dictionaryDataSource.get());
    }
  }
}
