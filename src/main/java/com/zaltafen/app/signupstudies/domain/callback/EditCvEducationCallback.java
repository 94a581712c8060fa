/*
 * Receives the edited education entry on success, or a bare error signal.
 */
package com.zaltafen.app.signupstudies.domain.callback;

import com.zaltafen.education.domain.model.EducationModel;

public interface EditCvEducationCallback {

    void editCvEducationReady(EducationModel cvEducation);
    void onError();
}
