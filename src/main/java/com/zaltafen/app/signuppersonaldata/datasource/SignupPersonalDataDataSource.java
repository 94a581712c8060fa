/*
 * Contract for saving edited signup personal data under a CV code and returning the saved result.
 */
package com.zaltafen.app.signuppersonaldata.datasource;

import com.zaltafen.app.signuppersonaldata.domain.model.SignupPersonalDataModel;

public interface SignupPersonalDataDataSource {

    SignupPersonalDataModel editSignupPersonalData(String cvCode, SignupPersonalDataModel editCVHeaderModel);

}
