/*
 * Copies three preference fields, the create-alert flag, keyword and provinces, between the API
 * layer and the domain model. One overload turns an API response model into a domain model. The
 * other turns a domain model into the request model sent to the API. No value is checked or
 * transformed on the way.
 */
package com.zaltafen.app.signuppreferences.domain.mapper;

import com.zaltafen.app.signuppreferences.datasource.api.model.SignupPrefecencesApiRequestModel;
import com.zaltafen.app.signuppreferences.datasource.api.model.SignupPreferencesApiModel;
import com.zaltafen.app.signuppreferences.domain.model.SignupPreferencesModel;

public class SignupPreferencesMapper {

    public SignupPreferencesModel convert(SignupPreferencesApiModel model) {
        final SignupPreferencesModel result = new SignupPreferencesModel();
        result.setCreateAlert(model.isCreateAlert());
        result.setKeyword(model.getKeyword());
        result.setProvinces(model.getProvinces());
        return result;
    }

    public SignupPrefecencesApiRequestModel convert(SignupPreferencesModel model) {
        final SignupPrefecencesApiRequestModel result = new SignupPrefecencesApiRequestModel();
        result.setCreateAlert(model.isCreateAlert());
        result.setKeyword(model.getKeyword());
        result.setProvinces(model.getProvinces());
        return result;
    }

}
