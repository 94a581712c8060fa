/*
 * Registers the three @Provides methods of LoginViewModule with a Dagger 1 object graph by
 * hand-written binding classes instead of reflection. getBindings creates one ProvidesBinding per
 * method, keyed by the fully qualified name of the provided type, and all three share the module
 * instance passed in. Only the SmartLockAssistant binding depends on another binding, so it alone
 * overrides attach and getDependencies. The linker must call attach before get, because get reads
 * the field that attach fills. The other two bindings simply call the module on every get.
 */
package com.zaltafen.app.login.view.model;

import com.zaltafen.app.base.auth.Impersonator;
import com.zaltafen.app.login.GoogleSmartLockAssistant;
import com.zaltafen.app.login.SmartLockAssistant;
import com.zaltafen.app.login.view.fragment.CustomLoginActions;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and provides a way to locate injectable members.
 */
public final class LoginViewModule$$ModuleAdapter extends ModuleAdapter<LoginViewModule> {
  /**
   * Keys with the "members/" prefix name types whose fields are injected through this module; they
   * mirror the injects list on LoginViewModule.
   */
  private static final String[] INJECTS = { "members/com.zaltafen.app.login.view.activity.phone.LoginActivity", "members/com.zaltafen.app.login.view.fragment.LoginFragment" };
  private static final Class<?>[] STATIC_INJECTIONS =  {

  };

  /**
   * Empty, so the module brings in no other modules; anything it needs but does not provide, such
   * as GoogleSmartLockAssistant, must be found elsewhere, which is why complete is passed as
   * false.
   */
  private static final Class<?>[] INCLUDES = {
  };

  public LoginViewModule$$ModuleAdapter() {
    // Arguments follow ModuleAdapter's order: module class, injectable keys, static injections,
    // overrides false, includes, complete false, library true, matching the @Module attributes.
    super(LoginViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public LoginViewModule newModule() {
    // LoginViewModule has no fields, so any two instances produce the same bindings.
    return new LoginViewModule();
  }
  /**
   * Associates each {@link Binding} with its key in the {@link BindingsGroup}.
   *
   * @param map the map of bindings
   * @param module the module
   */
  @Override
  public void getBindings(BindingsGroup map, LoginViewModule module) {

    // The key must equal the requested type's name exactly; a request for Impersonator is matched
    // by this string.
    map.contributeProvidesBinding("com.zaltafen.app.base.auth.Impersonator", new ProvideImpersonatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.login.SmartLockAssistant", new ProvideSmartLockAssistantProvidesAdapter(module));
    map.contributeProvidesBinding("com.zaltafen.app.login.view.fragment.CustomLoginActions", new ProvideCustomLoginActionsProvidesAdapter(module));
  }

  /**
   * Introspects {@code LoginViewModule's} {@code @Provides} method and provides it as a binding
   * to {@code com.zaltafen.app.base.auth.Impersonator}
   */
  public static final class ProvideImpersonatorProvidesAdapter extends ProvidesBinding<Impersonator>
      implements Provider<Impersonator> {
    private final LoginViewModule module;

    public ProvideImpersonatorProvidesAdapter(LoginViewModule module) {
      // Arguments are the key, singleton false so every get builds a new EmptyImpersonator, and
      // the declaring module and method name used to describe the binding.
      super("com.zaltafen.app.base.auth.Impersonator", false, "com.zaltafen.app.login.view.model.LoginViewModule", "provideImpersonator");
      this.module = module;
      // Marks the binding as library so the graph does not report it as unused when nothing
      // injects it.
      setLibrary(true);
    }

    @Override
    public Impersonator get() {
      return module.provideImpersonator();
    }
  }

  /**
   * Introspects {@code LoginViewModule's} {@code @Provides} method and provides it as a binding
   * to {@code com.zaltafen.app.login.SmartLockAssistant}
   */
  public static final class ProvideSmartLockAssistantProvidesAdapter extends ProvidesBinding<SmartLockAssistant>
      implements Provider<SmartLockAssistant> {
    private final LoginViewModule module;
    /**
     * Stays null until attach runs, so get must not be called before linking.
     */
    private Binding<GoogleSmartLockAssistant> googleSmartLockAssistant;

    public ProvideSmartLockAssistantProvidesAdapter(LoginViewModule module) {
      super("com.zaltafen.app.login.SmartLockAssistant", false, "com.zaltafen.app.login.view.model.LoginViewModule", "provideSmartLockAssistant");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The concrete GoogleSmartLockAssistant is looked up by its own key, with LoginViewModule
      // given as the class that requires it.
      googleSmartLockAssistant = (Binding<GoogleSmartLockAssistant>) linker.requestBinding("com.zaltafen.app.login.GoogleSmartLockAssistant", LoginViewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets the graph check and link it; injectMembersBindings stays
      // untouched because this binding injects no fields.
      getBindings.add(googleSmartLockAssistant);
    }

    @Override
    public SmartLockAssistant get() {
      // Each call asks the linked binding for an assistant and the module returns it as
      // SmartLockAssistant, so that binding's scope decides whether callers share one instance.
      return module.provideSmartLockAssistant(googleSmartLockAssistant.get());
    }
  }

  /**
   * Introspects {@code LoginViewModule's} {@code @Provides} method and provides it as a binding
   * to {@code com.zaltafen.app.login.view.fragment.CustomLoginActions}
   */
  public static final class ProvideCustomLoginActionsProvidesAdapter extends ProvidesBinding<CustomLoginActions>
      implements Provider<CustomLoginActions> {
    private final LoginViewModule module;

    public ProvideCustomLoginActionsProvidesAdapter(LoginViewModule module) {
      super("com.zaltafen.app.login.view.fragment.CustomLoginActions", false, "com.zaltafen.app.login.view.model.LoginViewModule", "provideCustomLoginActions");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public CustomLoginActions get() {
      return module.provideCustomLoginActions();
    }
  }
}
