/*
 * Links the domain and API layers when personal data is saved. The domain model is mapped to an
 * API request and sent with the CV code, and the API response is mapped back to a domain model.
 * The same mapper handles both directions, and Java overload resolution on the argument type picks
 * which convert runs.
 */
package com.zaltafen.app.signuppersonaldata.datasource.impl;

import com.zaltafen.app.signuppersonaldata.datasource.SignupPersonalDataDataSource;
import com.zaltafen.app.signuppersonaldata.datasource.api.SignupPersonalDataApi;
import com.zaltafen.app.signuppersonaldata.datasource.api.model.SignupPersonalDataApiModel;
import com.zaltafen.app.signuppersonaldata.datasource.api.model.SignupPersonalDataApiRequestModel;
import com.zaltafen.app.signuppersonaldata.domain.mapper.SignupPersonalDataMapper;
import com.zaltafen.app.signuppersonaldata.domain.model.SignupPersonalDataModel;

public class SignupPersonalDataDataSourceFromApi implements SignupPersonalDataDataSource {

    private final SignupPersonalDataApi api;
    private final SignupPersonalDataMapper mapper;

    public SignupPersonalDataDataSourceFromApi(
            SignupPersonalDataApi api,
            SignupPersonalDataMapper mapper
    ) {
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public SignupPersonalDataModel editSignupPersonalData(String cvCode, SignupPersonalDataModel editCVHeaderModel) {
        // Mapping happens before the request, so a failure while mapping stops the save before
        // anything is sent.
        SignupPersonalDataApiRequestModel cvHeaderChangesApi = mapper.convert(editCVHeaderModel);
        SignupPersonalDataApiModel cvHeaderApi = api.editSignupPersonalData(cvCode, cvHeaderChangesApi);
        // An exception thrown by the API call skips this mapping and propagates unwrapped.
        // ApiGeneralErrorException is one example, and the use case catches it.
        return mapper.convert(cvHeaderApi);
    }
}
