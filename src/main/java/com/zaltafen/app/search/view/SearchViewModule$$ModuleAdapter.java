/*
 * Gives Dagger the search view module and, through the two "members/" keys, the two screens whose
 * fields it may inject; no static injections or included modules.
 */
package com.zaltafen.app.search.view;

import dagger.internal.ModuleAdapter;

public final class SearchViewModule$$ModuleAdapter extends ModuleAdapter<SearchViewModule> {
  private static final String[] INJECTS = { "members/com.zaltafen.app.search.view.activity.phone.SearchActivity", "members/com.zaltafen.app.search.view.fragment.SearchFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public SearchViewModule$$ModuleAdapter() {
    // The two trailing flags match the module's complete = false and library = true settings.
    super(SearchViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public SearchViewModule newModule() {
    return new SearchViewModule();
  }
}
