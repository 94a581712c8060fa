/*
 * Describes CVViewModule to Dagger at runtime, listing its two injection targets and its flags,
 * and creates the module instance.
 */
package com.zaltafen.app.cv.view;

import dagger.internal.ModuleAdapter;

/**
 * {@link ModuleAdapter} describing the injection targets of {@link CVViewModule}.
 */
public final class CVViewModule$$ModuleAdapter extends ModuleAdapter<CVViewModule> {
  private static final String[] INJECTS = { "members/com.zaltafen.app.cv.view.activity.phone.CVActivity", "members/com.zaltafen.app.cv.view.fragment.CVFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public CVViewModule$$ModuleAdapter() {
    // The flags follow the annotation: overrides false, complete false, library true, with no
    // static injections or includes.
    super(CVViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public CVViewModule newModule() {
    return new CVViewModule();
  }
}
