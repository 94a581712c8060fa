/*
 * Remote API contract that sends a personal-data request model for a CV code and returns the API
 * response model.
 */
package com.zaltafen.app.signuppersonaldata.datasource.api;

import com.zaltafen.app.signuppersonaldata.datasource.api.model.SignupPersonalDataApiModel;
import com.zaltafen.app.signuppersonaldata.datasource.api.model.SignupPersonalDataApiRequestModel;

public interface SignupPersonalDataApi {

    SignupPersonalDataApiModel editSignupPersonalData(String cvCode, SignupPersonalDataApiRequestModel cvHeaderChangesApi);

}
