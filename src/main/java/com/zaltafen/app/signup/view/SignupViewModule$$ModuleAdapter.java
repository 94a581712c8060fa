/*
 * Exposes SignupViewModule to the dependency graph by listing the two fragments it can
 * member-inject and contributing one binding that creates a PasswordValidator through the module.
 * That binding has no dependencies, so it needs no attach or getDependencies step. Because it is
 * not a singleton, each get returns a new validator.
 */
package com.zaltafen.app.signup.view;

import com.zaltafen.app.signup.domain.validator.PasswordValidator;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class SignupViewModule$$ModuleAdapter extends ModuleAdapter<SignupViewModule> {
  private static final String[] INJECTS = new String[] {
      "members/com.zaltafen.app.signup.view.fragment.SignupFragment",
      "members/com.zaltafen.app.signup.view.fragment.NewsletterPolicyDialogFragment",
  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class[] {
  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public SignupViewModule$$ModuleAdapter() {
    // The complete and library flags mirror the module annotation, so the fragments' other
    // dependencies may come from other modules.
    super(SignupViewModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public SignupViewModule newModule() {
    return new SignupViewModule();
  }

  @Override public void getBindings(BindingsGroup map, SignupViewModule module) {
    map.contributeProvidesBinding("com.zaltafen.app.signup.domain.validator.PasswordValidator", new ProvidePasswordValidatorProvidesAdapter(module));
  }

  public static final class ProvidePasswordValidatorProvidesAdapter extends ProvidesBinding<PasswordValidator> implements Provider<PasswordValidator> {
    private final SignupViewModule module;

    public ProvidePasswordValidatorProvidesAdapter(SignupViewModule module) {
      // false makes the validator binding non-singleton.
      super("com.zaltafen.app.signup.domain.validator.PasswordValidator", false, "com.zaltafen.app.signup.view.SignupViewModule", "providePasswordValidator");
      this.module = module;
      setLibrary(true);
    }

    @Override public PasswordValidator get() {
      return module.providePasswordValidator();
    }
  }
}
