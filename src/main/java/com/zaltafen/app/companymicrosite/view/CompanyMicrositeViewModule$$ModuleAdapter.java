package com.zaltafen.app.companymicrosite.view;

import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and provides adapters that can create bindings for provider methods
 * in {@link CompanyMicrositeViewModule}. This class is hidden from documentation in package 'com.zaltafen.app.companymicrosite.view' because it is
 * not intended to be referenced by user code.
 */
public final class CompanyMicrositeViewModule$$ModuleAdapter extends ModuleAdapter<CompanyMicrositeViewModule> {
  /**
   * Keys use the "members/" prefix because these types are injected into, not provided.
   */
  private static final String[] INJECTS = { "members/com.zaltafen.app.companymicrosite.view.activity.phone.CompanyMicrositeActivity", "members/com.zaltafen.app.companymicrosite.view.fragment.CompanyMicrositeFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public CompanyMicrositeViewModule$$ModuleAdapter() {
    // The flags match the annotation: no overrides, complete=false, library=true.
    super(CompanyMicrositeViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public CompanyMicrositeViewModule newModule() {
    return new CompanyMicrositeViewModule();
  }
}
