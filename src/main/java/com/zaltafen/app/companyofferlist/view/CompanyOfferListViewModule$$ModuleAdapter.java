/*
 * Dagger adapter for CompanyOfferListViewModule: it hands the framework the module's injection
 * list and flags, and creates module instances on demand.
 */
package com.zaltafen.app.companyofferlist.view;

import dagger.internal.ModuleAdapter;

public final class CompanyOfferListViewModule$$ModuleAdapter extends ModuleAdapter<CompanyOfferListViewModule> {
  /**
   * The members/ prefix asks for field injection into the activity rather than construction of it.
   */
  private static final String[] INJECTS = { "members/com.zaltafen.app.companyofferlist.view.activity.phone.CompanyOfferListActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { 
  };
  private static final Class<?>[] INCLUDES = { 
  };

  public CompanyOfferListViewModule$$ModuleAdapter() {
    // The flags mirror the module annotation: overrides false, complete false, library true.
    super(CompanyOfferListViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public CompanyOfferListViewModule newModule() {
    return new CompanyOfferListViewModule();
  }
}
