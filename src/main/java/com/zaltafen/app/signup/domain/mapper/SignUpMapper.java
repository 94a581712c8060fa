/*
 * Converts between the signup domain model and the API models in both directions: one method turns
 * a server response into a domain model, the other builds the outgoing request, using the injected
 * consent mapper for the consent part.
 */
package com.zaltafen.app.signup.domain.mapper;

import com.zaltafen.app.signup.datasource.api.model.SignupApiModel;
import com.zaltafen.app.signup.datasource.api.model.SignupApiRequestModel;
import com.zaltafen.app.signup.domain.model.SignUpModel;
import com.zaltafen.consents.data.ConsentApiMapper;
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin;

public class SignUpMapper {

    private final ConsentApiMapper consentMapper;

    public SignUpMapper(ConsentApiMapper consentMapper) {
        this.consentMapper = consentMapper;
    }

    /**
     * Reads both the user and token parts, so the response must carry both; the user's surname1
     * becomes the domain lastname and the password is left unset.
     */
    public SignUpModel convert(SignupApiModel apiModel) {
        SignUpModel signUpModel = new SignUpModel();
        signUpModel.setName(apiModel.getUser().getName());
        signUpModel.setEmail(apiModel.getUser().getEmail());
        signUpModel.setLastname(apiModel.getUser().getSurname1());
        signUpModel.setAccessToken(apiModel.getToken().getAccessToken());
        signUpModel.setExpiresIn(apiModel.getToken().getExpiresIn());
        signUpModel.setRefreshToken(apiModel.getToken().getRefreshToken());
        signUpModel.setRefreshTokenExpiresIn(apiModel.getToken().getRefreshTokenExpiresIn());
        signUpModel.setCode(apiModel.getUser().getCode());
        return signUpModel;
    }

    public SignupApiRequestModel convert(SignUpModel signUpModel) {
        SignupApiRequestModel apiRequest = new SignupApiRequestModel();
        apiRequest.setEmail(signUpModel.getEmail());
        apiRequest.setName(signUpModel.getName());
        apiRequest.setSurname1(signUpModel.getLastname());
        apiRequest.setPassword(signUpModel.getPassword());
        // The request's validateEmail flag comes from the model's isEmailValidationNeeded.
        apiRequest.setValidateEmail(signUpModel.isEmailValidationNeeded());
        // Consent is mapped with the fixed origin Settings.
        apiRequest.setConsent(consentMapper.mapToApi(signUpModel.getConsent(), UserLoggedConsentsOrigin.Settings));
        return apiRequest;
    }

}
