/*
 * Registers SwrveViewModule with the Dagger runtime, listing the members binding of
 * SwrveAdminActivity as its only injection target; the constructor flags match the module's
 * library and incomplete settings.
 */
package com.zaltafen.app.swrve.view;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link SwrveViewModule}.
 */
public final class SwrveViewModule$$ModuleAdapter extends ModuleAdapter<SwrveViewModule> {
  private static final String[] INJECTS = { "members/com.zaltafen.app.swrve.view.activity.phone.SwrveAdminActivity", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public SwrveViewModule$$ModuleAdapter() {
    super(SwrveViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public SwrveViewModule newModule() {
    return new SwrveViewModule();
  }
}
