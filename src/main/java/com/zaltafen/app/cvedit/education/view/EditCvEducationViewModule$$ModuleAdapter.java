/*
 * Describes the education-edit view module to Dagger's runtime: it lists the member-injection keys
 * the module may satisfy and creates the module instance, and it adds no provides bindings.
 */
package com.zaltafen.app.cvedit.education.view;

import dagger.internal.ModuleAdapter;

public final class EditCvEducationViewModule$$ModuleAdapter extends ModuleAdapter<EditCvEducationViewModule> {
  private static final String[] INJECTS = { "members/com.zaltafen.app.cvedit.education.view.activity.phone.EditCvEducationActivity", "members/com.zaltafen.app.cvedit.education.view.fragment.EditCvEducationFragment", "members/com.zaltafen.app.cvedit.education.view.fragment.GradePickerDialogFragment" };

  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public EditCvEducationViewModule$$ModuleAdapter() {
    // The arguments give no overrides, not complete and library true, which matches the module
    // annotation.
    super(EditCvEducationViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public EditCvEducationViewModule newModule() {
    return new EditCvEducationViewModule();
  }
}
