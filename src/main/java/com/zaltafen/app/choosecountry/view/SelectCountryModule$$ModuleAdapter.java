/*
 * Registers SelectCountryModule with Dagger. It lists SelectCountryActivity as its one injection
 * target and gives no static injections or includes. newModule supplies a fresh module instance.
 */
package com.zaltafen.app.choosecountry.view;

import dagger.internal.ModuleAdapter;

public final class SelectCountryModule$$ModuleAdapter extends ModuleAdapter<SelectCountryModule> {
  /**
   * The "members/" prefix marks this as a members-injection key for the activity.
   */
  private static final String[] INJECTS = { "members/com.zaltafen.app.choosecountry.view.activity.phone.SelectCountryActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SelectCountryModule$$ModuleAdapter() {
    // The arguments are: not overriding, incomplete (complete=false), and library=true, which
    // matches the annotation on SelectCountryModule.
    super(SelectCountryModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public SelectCountryModule newModule() {
    return new SelectCountryModule();
  }
}
