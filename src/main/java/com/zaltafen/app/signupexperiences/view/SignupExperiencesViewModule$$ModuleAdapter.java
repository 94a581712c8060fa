/*
 * Run-time adapter for the signup-experiences view module. It registers the Activity and the
 * Fragment as members-injection entry points and creates the module instance, with no provider
 * bindings of its own.
 */
package com.zaltafen.app.signupexperiences.view;

import dagger.internal.ModuleAdapter;

public final class SignupExperiencesViewModule$$ModuleAdapter extends ModuleAdapter<SignupExperiencesViewModule> {
  /**
   * The members/ prefix asks the graph to inject the fields of an existing instance rather than to
   * construct one.
   */
  private static final String[] INJECTS = { "members/com.zaltafen.app.signupexperiences.view.activity.phone.SignupExperiencesActivity", "members/com.zaltafen.app.signupexperiences.view.fragment.SignupExperiencesFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SignupExperiencesViewModule$$ModuleAdapter() {
    super(SignupExperiencesViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public SignupExperiencesViewModule newModule() {
    return new SignupExperiencesViewModule();
  }
}
