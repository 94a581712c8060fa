/*
 * Defines one operation taking an access token, a personal data model and a callback;
 * SignupPersonalDataDomainModule binds it to SignupPersonalDataJob.
 */
package com.zaltafen.app.signuppersonaldata.domain.usecase;

import com.zaltafen.app.signuppersonaldata.domain.callback.SignupPersonalDataCallback;
import com.zaltafen.app.signuppersonaldata.domain.model.SignupPersonalDataModel;

public interface SignupPersonalData {
    void signupPersonalData(String accessToken, SignupPersonalDataModel model, SignupPersonalDataCallback callback);
}
