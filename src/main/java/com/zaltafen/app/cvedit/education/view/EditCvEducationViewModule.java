/*
 * Names the three screens whose fields Dagger may inject through this module. complete = false
 * lets their dependencies come from other modules, and library = true tolerates unused entries.
 */
package com.zaltafen.app.cvedit.education.view;

import com.zaltafen.app.cvedit.education.view.activity.phone.EditCvEducationActivity;
import com.zaltafen.app.cvedit.education.view.fragment.EditCvEducationFragment;
import com.zaltafen.app.cvedit.education.view.fragment.GradePickerDialogFragment;

import dagger.Module;

@Module(
    injects = {
        EditCvEducationActivity.class,
        EditCvEducationFragment.class,
        GradePickerDialogFragment.class
    },
    complete = false, library = true
)
public class EditCvEducationViewModule {

}
