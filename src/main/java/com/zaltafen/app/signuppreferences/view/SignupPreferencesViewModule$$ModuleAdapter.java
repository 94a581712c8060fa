/*
 * Dagger 1 adapter that builds SignupPreferencesViewModule and lists the activity and fragment it
 * may members-inject, with no static injections or included modules.
 */
package com.zaltafen.app.signuppreferences.view;

import dagger.internal.ModuleAdapter;

public final class SignupPreferencesViewModule$$ModuleAdapter extends ModuleAdapter<SignupPreferencesViewModule> {
  private static final String[] INJECTS = { "members/com.zaltafen.app.signuppreferences.view.activity.phone.SignupPreferencesActivity", "members/com.zaltafen.app.signuppreferences.view.fragment.SignupPreferencesFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SignupPreferencesViewModule$$ModuleAdapter() {
    // The trailing flags match the module annotation: not an override, complete = false and
    // library = true.
    super(SignupPreferencesViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public SignupPreferencesViewModule newModule() {
    return new SignupPreferencesViewModule();
  }
}
