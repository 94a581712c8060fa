/*
 * Converts signup personal data between the API response model, the domain model and the API
 * request model. The text fields are copied unchanged. The birthday goes through a
 * CustomDateFormat: a string to a date on the way in, and a date back to a string on the way out.
 * The response-to-domain overload runs after the API call and the domain-to-request overload runs
 * before it. Both overloads share the one date format instance.
 */
package com.zaltafen.app.signuppersonaldata.domain.mapper;

import com.zaltafen.app.base.domain.CustomDateFormat;
import com.zaltafen.app.base.utils.StringUtils;
import com.zaltafen.app.signuppersonaldata.datasource.api.model.SignupPersonalDataApiModel;
import com.zaltafen.app.signuppersonaldata.datasource.api.model.SignupPersonalDataApiRequestModel;
import com.zaltafen.app.signuppersonaldata.domain.model.SignupPersonalDataModel;

import java.text.ParseException;

public class SignupPersonalDataMapper {

    /**
     * Both convert overloads use this instance, so the string parsed from the API and the string
     * sent to it come from the same format object.
     */
    private final CustomDateFormat simpleDateFormat;

    public SignupPersonalDataMapper(CustomDateFormat simpleDateFormat) {
        this.simpleDateFormat = simpleDateFormat;
    }

    public SignupPersonalDataModel convert(SignupPersonalDataApiModel signupPersonalDataApiModel){
        SignupPersonalDataModel signupPersonalDataModel = new SignupPersonalDataModel();
        signupPersonalDataModel.setCountry(signupPersonalDataApiModel.getCountry());
        signupPersonalDataModel.setProvince(signupPersonalDataApiModel.getProvince());
        signupPersonalDataModel.setGender(signupPersonalDataApiModel.getGender());
        signupPersonalDataModel.setZipCode(signupPersonalDataApiModel.getZipCode());
        signupPersonalDataModel.setPhone(signupPersonalDataApiModel.getPhone());
        signupPersonalDataModel.setCityName(signupPersonalDataApiModel.getCityName());

        // A null or empty birthday string leaves the domain birthday unset and is never parsed.
        if (!StringUtils.isNullOrEmpty(signupPersonalDataApiModel.getBirthDay())) {
            try {
                signupPersonalDataModel.setBirthDay(simpleDateFormat.parse(signupPersonalDataApiModel.getBirthDay()));
            } catch (ParseException e) {
                // A malformed birthday from the server becomes an unchecked exception. Since
                // ApiGeneralErrorException cannot be a supertype of RuntimeException, the use
                // case's catch block does not intercept it.
                throw new RuntimeException("Error parsing signup personal data birthday from API", e);
            }
        }

        return signupPersonalDataModel;
    }

    /**
     * Builds the outgoing request from the domain model. It carries the same seven fields as the
     * response, with the birthday turned back into a string.
     */
    public SignupPersonalDataApiRequestModel convert(SignupPersonalDataModel signupPersonalDataModel){
        SignupPersonalDataApiRequestModel signupPersonalDataApiModel = new SignupPersonalDataApiRequestModel();

        signupPersonalDataApiModel.setBirthDay(simpleDateFormat.format(signupPersonalDataModel.getBirthDay()));
        signupPersonalDataApiModel.setGender(signupPersonalDataModel.getGender());
        signupPersonalDataApiModel.setCountry(signupPersonalDataModel.getCountry());
        signupPersonalDataApiModel.setProvince(signupPersonalDataModel.getProvince());
        signupPersonalDataApiModel.setZipCode(signupPersonalDataModel.getZipCode());
        signupPersonalDataApiModel.setPhone(signupPersonalDataModel.getPhone());
        signupPersonalDataApiModel.setCityName(signupPersonalDataModel.getCityName());

        return signupPersonalDataApiModel;
    }
}
