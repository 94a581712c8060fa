/*
 * Describes SignupPersonalDataViewModule to the Dagger 1 object graph at runtime. It names the two
 * classes the module may inject into and creates module instances, but contributes no provided
 * bindings of its own.
 */
package com.zaltafen.app.signuppersonaldata.view;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link SignupPersonalDataViewModule}.
 */
public final class SignupPersonalDataViewModule$$ModuleAdapter extends ModuleAdapter<SignupPersonalDataViewModule> {
  /**
   * The members/ prefix asks for field injection into existing activity and fragment objects
   * rather than for constructing them.
   */
  private static final String[] INJECTS = { "members/com.zaltafen.app.signuppersonaldata.view.activity.phone.SignupPersonalDataActivity", "members/com.zaltafen.app.signuppersonaldata.view.fragment.SignupPersonalDataFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = {  };

  private static final Class<?>[] INCLUDES = {  };

  public SignupPersonalDataViewModule$$ModuleAdapter() {
    super(SignupPersonalDataViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public SignupPersonalDataViewModule newModule() {
    return new SignupPersonalDataViewModule();
  }
}
