/*
 * Domain-facing contract to read, delete and edit a single education entry of a CV, addressed by
 * CV code and entry id.
 */
package com.zaltafen.app.cvedit.education.datasource;

import com.zaltafen.app.cv.domain.model.CVEducationModel;

public interface CvEducationDataSource {
    CVEducationModel obtainCvEducation(String cvCode, String cvEducationId);

    void deleteCvEducation(String cvCode, String cvEducationId);

    CVEducationModel editCvEducation(String cvCode, CVEducationModel cvEducation);
}
