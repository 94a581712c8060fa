package com.zaltafen.app.help.view;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@link dagger.Module} instance details used by {@link dagger.ObjectGraph}.
 */
public final class HelpViewModule$$ModuleAdapter extends ModuleAdapter<HelpViewModule> {
  private static final String[] INJECTS = {
    "members/com.zaltafen.app.help.view.activity.phone.HelpActivity",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public HelpViewModule$$ModuleAdapter() {
    super(HelpViewModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/,
        INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public HelpViewModule newModule() {
    return new HelpViewModule();
  }
}
