/*
 * Dagger 1 adapter that tells the object graph which activity DeepLinkViewModule injects and
 * creates the module instance when the graph needs it.
 */
package com.zaltafen.app.deeplink.view;

import dagger.internal.ModuleAdapter;

public final class DeepLinkViewModule$$ModuleAdapter extends ModuleAdapter<DeepLinkViewModule> {
  private static final String[] INJECTS = { "members/com.zaltafen.app.deeplink.view.activity.DeepLinkActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public DeepLinkViewModule$$ModuleAdapter() {
    // The flags give overrides false, complete false and library true, matching the annotation on
    // the module.
    super(DeepLinkViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public DeepLinkViewModule newModule() {
    return new DeepLinkViewModule();
  }
}
