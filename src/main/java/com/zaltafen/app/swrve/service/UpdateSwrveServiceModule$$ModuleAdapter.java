/*
 * Describes UpdateSwrveServiceModule to the Dagger runtime: the one injectable key is the members
 * binding of UpdateSwrveService, with no static injections or includes, and the constructor flags
 * mirror the @Module attributes (not overriding, incomplete, library).
 */
package com.zaltafen.app.swrve.service;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link UpdateSwrveServiceModule}.
 */
public final class UpdateSwrveServiceModule$$ModuleAdapter extends ModuleAdapter<UpdateSwrveServiceModule> {
  private static final String[] INJECTS = { "members/com.zaltafen.app.swrve.service.UpdateSwrveService", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public UpdateSwrveServiceModule$$ModuleAdapter() {
    super(UpdateSwrveServiceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public UpdateSwrveServiceModule newModule() {
    return new UpdateSwrveServiceModule();
  }
}
