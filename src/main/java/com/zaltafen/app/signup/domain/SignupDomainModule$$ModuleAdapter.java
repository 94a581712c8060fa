/*
 * Registers the three providers of SignupDomainModule with Dagger's object graph. getBindings adds
 * one ProvidesBinding per provided type, keyed by its fully qualified type name. Each binding
 * forwards get() to the matching module method. Bindings that need an argument first receive a
 * Linker in attach, request the dependency's binding there, report it through getDependencies, and
 * read it on each get().
 */
package com.zaltafen.app.signup.domain;

import com.zaltafen.app.signup.domain.mapper.SignUpMapper;
import com.zaltafen.app.signup.domain.usecase.SignUp;
import com.zaltafen.app.signup.domain.usecase.SignUpValidator;
import com.zaltafen.app.signup.domain.usecase.impl.SignUpJob;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class SignupDomainModule$$ModuleAdapter extends ModuleAdapter<SignupDomainModule> {
  /**
   * INJECTS, STATIC_INJECTIONS and INCLUDES are all empty, so the module declares no entry points,
   * no static injections and no included modules.
   */
  private static final String[] INJECTS = {

  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public SignupDomainModule$$ModuleAdapter() {
    // The flags mirror the @Module annotation: not overriding, incomplete so dependencies such as
    // Bus may be bound by other modules, and a library module.
    super(SignupDomainModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public SignupDomainModule newModule() {
    return new SignupDomainModule();
  }

  @Override
  public void getBindings(BindingsGroup map, SignupDomainModule module) {
    // A request for SignUp resolves to ProvidesSignUpJobProvidesAdapter rather than to any binding
    // keyed by SignUpJob.
    map.contributeProvidesBinding("com.zaltafen.app.signup.domain.mapper.SignUpMapper", new ProvideSignUpMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.signup.domain.usecase.SignUp", new ProvidesSignUpJobProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.signup.domain.usecase.SignUpValidator", new ProvidesSignUpValidatorProvidesAdapter(module));
  }

  public static final class ProvideSignUpMapperProvidesAdapter extends ProvidesBinding<SignUpMapper> implements Provider<SignUpMapper> {
    private final SignupDomainModule module;

    public ProvideSignUpMapperProvidesAdapter(SignupDomainModule module) {
      // The false argument marks the binding as not a singleton, so every get() calls
      // provideSignUpMapper again and yields a new SignUpMapper.
      super("com.zaltafen.app.signup.domain.mapper.SignUpMapper", false, "com.zaltafen.app.signup.domain.SignupDomainModule", "provideSignUpMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public SignUpMapper get() {
      return module.provideSignUpMapper();
    }
  }

  public static final class ProvidesSignUpJobProvidesAdapter extends ProvidesBinding<SignUp> implements Provider<SignUp> {
    private final SignupDomainModule module;
    /**
     * Null until attach runs, and get() dereferences it, so the linker must attach this binding
     * before any get().
     */
    private Binding<SignUpJob> signUpJob;

    public ProvidesSignUpJobProvidesAdapter(SignupDomainModule module) {
      super("com.zaltafen.app.signup.domain.usecase.SignUp", false, "com.zaltafen.app.signup.domain.SignupDomainModule", "providesSignUpJob");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the SignUpJob binding by its fully qualified name and names SignupDomainModule as
      // the requester.
      signUpJob = (Binding<SignUpJob>) linker.requestBinding("com.zaltafen.app.signup.domain.usecase.impl.SignUpJob", SignupDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting signUpJob here lets the graph link that dependency together with this binding.
      getBindings.add(signUpJob);
    }

    @Override
    public SignUp get() {
      // Each call takes a SignUpJob from its binding and passes it through providesSignUpJob,
      // which returns it unchanged as the SignUp.
      return module.providesSignUpJob(signUpJob.get());
    }
  }

  public static final class ProvidesSignUpValidatorProvidesAdapter extends ProvidesBinding<SignUpValidator> implements Provider<SignUpValidator> {
    private final SignupDomainModule module;
    private Binding<Bus> bus;

    public ProvidesSignUpValidatorProvidesAdapter(SignupDomainModule module) {
      super("com.zaltafen.app.signup.domain.usecase.SignUpValidator", false, "com.zaltafen.app.signup.domain.SignupDomainModule", "providesSignUpValidator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SignupDomainModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bus);
    }

    @Override
    public SignUpValidator get() {
      // Not a singleton: each call builds a new SignUpValidator around the Bus that the bus
      // binding returns.
      return module.providesSignUpValidator(bus.get());
    }
  }
}
