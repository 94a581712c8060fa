/*
 * Bridges domain education models and the education API. Reads and edits go out through the API
 * and return through CVMapper as CVEducationModel. Edits first pass through EditCvEducationMapper
 * to build the request body, and delete needs no mapping.
 */
package com.zaltafen.app.cvedit.education.datasource.impl;

import com.zaltafen.cvlegacy.data.model.CVEducationApiDataModel;
import com.zaltafen.app.cv.domain.mapper.CVMapper;
import com.zaltafen.app.cv.domain.model.CVEducationModel;
import com.zaltafen.app.cvedit.education.datasource.CvEducationDataSource;
import com.zaltafen.app.cvedit.education.datasource.api.CvEducationApi;
import com.zaltafen.app.cvedit.education.datasource.api.model.CVEducationApiRequestModel;
import com.zaltafen.app.cvedit.education.domain.mapper.EditCvEducationMapper;

public class CvEducationDataSourceFromApi implements CvEducationDataSource {

    private final CvEducationApi cvEducationApi;
    private final CVMapper cvMapper;
    /**
     * Maps only in the outgoing direction, domain model to request, while cvMapper handles every
     * response.
     */
    private final EditCvEducationMapper educationMapper;

    public CvEducationDataSourceFromApi(CvEducationApi cvEducationApi, CVMapper cvMapper, EditCvEducationMapper educationMapper) {
        this.cvEducationApi = cvEducationApi;
        this.cvMapper = cvMapper;
        this.educationMapper = educationMapper;
    }

    @Override
    public CVEducationModel obtainCvEducation(String cvCode, String cvEducationId) {
        CVEducationApiDataModel cvEducationApiDataModel = cvEducationApi.obtainCvEducation(cvCode, cvEducationId);
        // Whatever the API returns, null included, goes straight to cvMapper, so its handling of
        // such input decides the result.
        return cvMapper.convert(cvEducationApiDataModel);
    }

    @Override
    public void deleteCvEducation(String cvCode, String cvEducationId) {
        cvEducationApi.deleteCvEducation(cvCode, cvEducationId);
    }

    @Override
    public CVEducationModel editCvEducation(String cvCode, CVEducationModel cvEducation) {
        // Mapping runs before the network call, so a conversion failure stops the edit before any
        // request is sent.
        CVEducationApiRequestModel requestModel = educationMapper.convert(cvEducation);
        CVEducationApiDataModel cvEducationApiModel = cvEducationApi.editCvEducation(cvCode, requestModel);
        // The returned model is built from the API's response, not from the cvEducation passed in.
        return cvMapper.convert(cvEducationApiModel);
    }


}
