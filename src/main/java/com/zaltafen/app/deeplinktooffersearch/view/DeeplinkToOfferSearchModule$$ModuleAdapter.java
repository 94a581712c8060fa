/*
 * Dagger 1 adapter for DeeplinkToOfferSearchModule: it passes the module's injectable activity and
 * flags to ModuleAdapter and builds the module instance when asked.
 */
package com.zaltafen.app.deeplinktooffersearch.view;

import dagger.internal.ModuleAdapter;

public final class DeeplinkToOfferSearchModule$$ModuleAdapter extends ModuleAdapter<DeeplinkToOfferSearchModule> {
  /**
   * The "members/" prefix keys the activity's members-injection binding rather than a provided
   * instance of it.
   */
  private static final String[] INJECTS = { "members/com.zaltafen.app.deeplinktooffersearch.view.activity.DeepLinkToOfferSearchActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public DeeplinkToOfferSearchModule$$ModuleAdapter() {
    super(DeeplinkToOfferSearchModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public DeeplinkToOfferSearchModule newModule() {
    return new DeeplinkToOfferSearchModule();
  }
}
