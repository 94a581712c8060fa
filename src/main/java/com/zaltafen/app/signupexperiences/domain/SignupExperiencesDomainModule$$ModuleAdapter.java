/*
 * Registers the three Provides methods of SignupExperiencesDomainModule with a Dagger 1 graph.
 * getBindings adds one binding per provided type key. Each nested adapter resolves its parameters
 * in attach, reports them in getDependencies, and in get calls the matching module method with the
 * resolved values. The adapter shares the module instance from newModule with every binding it
 * creates.
 */
package com.zaltafen.app.signupexperiences.domain;

import com.zaltafen.app.dictionary.datasource.DictionaryDataSource;
import com.zaltafen.app.signupexperiences.domain.mapper.SignupExperiencesMapper;
import com.zaltafen.app.signupexperiences.domain.usecase.SignupExperiences;
import com.zaltafen.app.signupexperiences.domain.usecase.SignupExperiencesValidator;
import com.zaltafen.app.signupexperiences.domain.usecase.impl.SignupExperiencesJob;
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
 * A manifest of {@link SignupExperiencesDomainModule}.
 */
public final class SignupExperiencesDomainModule$$ModuleAdapter extends ModuleAdapter<SignupExperiencesDomainModule> {
  /**
   * All three arrays are empty: the module declares no injects, static injections or includes.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SignupExperiencesDomainModule$$ModuleAdapter() {
    // complete false lets the parameters be bound by other modules, and library true keeps unused
    // bindings from being reported, matching the module's annotation.
    super(SignupExperiencesDomainModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, /*complete*/ false, /*library*/ true);
  }

  @Override
  public SignupExperiencesDomainModule newModule() {
    return new SignupExperiencesDomainModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, SignupExperiencesDomainModule module) {
    // The keys are unqualified type names, so these bindings answer plain requests for each type.
    bindings.contributeProvidesBinding("com.zaltafen.app.signupexperiences.domain.mapper.SignupExperiencesMapper", new ProvideSignupExperiencesMapperProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.zaltafen.app.signupexperiences.domain.usecase.SignupExperiences", new ProvidesSignupExperiencesJobProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.zaltafen.app.signupexperiences.domain.usecase.SignupExperiencesValidator", new ProvideSignupExperiencesValidatorProvidesAdapter(module));
  }

  /**
   * A {@code Provides}-annotated method implementation.
   */
  public static final class ProvideSignupExperiencesMapperProvidesAdapter extends ProvidesBinding<SignupExperiencesMapper> implements Provider<SignupExperiencesMapper> {
    private final SignupExperiencesDomainModule module;
    private Binding<SimpleDateFormat> simpleDateFormat;
    private Binding<DictionaryDataSource> dictionaryDataSource;

    public ProvideSignupExperiencesMapperProvidesAdapter(SignupExperiencesDomainModule module) {
      // singleton false means every get calls provideSignupExperiencesMapper again, producing a
      // new mapper each time.
      super("com.zaltafen.app.signupexperiences.domain.mapper.SignupExperiencesMapper", /*singleton*/ false, "com.zaltafen.app.signupexperiences.domain.SignupExperiencesDomainModule", "provideSignupExperiencesMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The date format is looked up under the Named("zulu_with_millis") qualifier and must be
      // bound by another module, since this one is incomplete.
      simpleDateFormat = (Binding<SimpleDateFormat>) linker.requestBinding("@javax.inject.Named(value=zulu_with_millis)/java.text.SimpleDateFormat", SignupExperiencesDomainModule.class, getClass().getClassLoader());
      dictionaryDataSource = (Binding<DictionaryDataSource>) linker.requestBinding("com.zaltafen.app.dictionary.datasource.DictionaryDataSource", SignupExperiencesDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(simpleDateFormat);
      getBindings.add(dictionaryDataSource);
    }

    @Override
    public SignupExperiencesMapper get() {
      // Arguments are passed in the module method's parameter order: date format first, then
      // dictionary source.
      return module.provideSignupExperiencesMapper(simpleDateFormat.get(), dictionaryDataSource.get());
    }
  }

  /**
   * A {@code Provides}-annotated method implementation.
   */
  public static final class ProvidesSignupExperiencesJobProvidesAdapter extends ProvidesBinding<SignupExperiences> implements Provider<SignupExperiences> {
    private final SignupExperiencesDomainModule module;
    private Binding<SignupExperiencesJob> signupExperiencesJob;

    public ProvidesSignupExperiencesJobProvidesAdapter(SignupExperiencesDomainModule module) {
      super("com.zaltafen.app.signupexperiences.domain.usecase.SignupExperiences", /*singleton*/ false, "com.zaltafen.app.signupexperiences.domain.SignupExperiencesDomainModule", "providesSignupExperiencesJob");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the concrete job class by its own key, so the interface binding depends on
      // whatever binding builds SignupExperiencesJob.
      signupExperiencesJob = (Binding<SignupExperiencesJob>) linker.requestBinding("com.zaltafen.app.signupexperiences.domain.usecase.impl.SignupExperiencesJob", SignupExperiencesDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(signupExperiencesJob);
    }

    @Override
    public SignupExperiences get() {
      // The interface binding only forwards the job binding's value; whether that value is a new
      // object depends on that binding.
      return module.providesSignupExperiencesJob(signupExperiencesJob.get());
    }
  }

  /**
   * A {@code Provides}-annotated method implementation.
   */
  public static final class ProvideSignupExperiencesValidatorProvidesAdapter extends ProvidesBinding<SignupExperiencesValidator> implements Provider<SignupExperiencesValidator> {
    private final SignupExperiencesDomainModule module;
    private Binding<Bus> bus;

    public ProvideSignupExperiencesValidatorProvidesAdapter(SignupExperiencesDomainModule module) {
      super("com.zaltafen.app.signupexperiences.domain.usecase.SignupExperiencesValidator", /*singleton*/ false, "com.zaltafen.app.signupexperiences.domain.SignupExperiencesDomainModule", "provideSignupExperiencesValidator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The Otto Bus comes from another module, since this one includes none.
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SignupExperiencesDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bus);
    }

    @Override
    public SignupExperiencesValidator get() {
      // Not a singleton, so each request creates a new validator around the resolved bus.
      return module.provideSignupExperiencesValidator(bus.get());
    }
  }
}
