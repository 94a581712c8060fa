package com.zaltafen.app.cvedit.education.domain.callback;

/**
 * Told once the education entry has been deleted from the CV.
 */
public interface DeleteCvEducationCallback {

    /**
     * Carries no data, and this interface has no failure method.
     */
    void deleteCvEducationReady();
}
