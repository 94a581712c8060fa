/*
 * Describes SyncLastSearchesServiceModule to Dagger 1: the two services whose members it injects,
 * with no static injections or includes. newModule creates the module instance.
 */
package com.zaltafen.app.search.service;

import dagger.internal.ModuleAdapter;

public final class SyncLastSearchesServiceModule$$ModuleAdapter extends ModuleAdapter<SyncLastSearchesServiceModule> {
  private static final String[] INJECTS = { "members/com.zaltafen.app.search.service.SyncLastSearchesService", "members/com.zaltafen.app.search.service.SyncServerSearchesService",  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SyncLastSearchesServiceModule$$ModuleAdapter() {
    // The flags mean no overrides, not complete, and library, matching the module annotation.
    super(SyncLastSearchesServiceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public SyncLastSearchesServiceModule newModule() {
    return new SyncLastSearchesServiceModule();
  }
}
