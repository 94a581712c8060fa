/*
 * Transport-level counterpart of the education data source, with the same three operations but
 * exchanging the API data model and a separate request model instead of domain models.
 */
package com.zaltafen.app.cvedit.education.datasource.api;

import com.zaltafen.cvlegacy.data.model.CVEducationApiDataModel;
import com.zaltafen.app.cvedit.education.datasource.api.model.CVEducationApiRequestModel;

public interface CvEducationApi {
    CVEducationApiDataModel obtainCvEducation(String cvCode, String cvEducationId);

    void deleteCvEducation(String cvCode, String cvEducationId);

    CVEducationApiDataModel editCvEducation(String cvCode, CVEducationApiRequestModel requestModel);
}
