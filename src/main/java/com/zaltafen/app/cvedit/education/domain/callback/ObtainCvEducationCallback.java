/*
 * A listener with one method, through which a CVEducationModel result is handed back to the
 * caller.
 */
package com.zaltafen.app.cvedit.education.domain.callback;

import com.zaltafen.app.cv.domain.model.CVEducationModel;

public interface ObtainCvEducationCallback {

    public void obtainCvEducationReady(CVEducationModel cvEducationModel);
}
