/*
 * Describes ApiStatusViewModule to Dagger: it contributes no bindings and lists ApiErrorActivity
 * as an injection root, so the graph can inject that activity's fields.
 */
package com.zaltafen.app.error.api.view;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@link dagger.Module} instance details used by {@link dagger.ObjectGraph}.
 */
public final class ApiStatusViewModule$$ModuleAdapter extends ModuleAdapter<ApiStatusViewModule> {
  /**
   * The "members/" prefix marks a members-injection key, meaning fields are filled on an existing
   * instance rather than the object being constructed.
   */
  private static final String[] INJECTS = {
    "members/com.zaltafen.app.error.api.view.activity.ApiErrorActivity",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public ApiStatusViewModule$$ModuleAdapter() {
    super(ApiStatusViewModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/,
        INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public ApiStatusViewModule newModule() {
    return new ApiStatusViewModule();
  }
}
