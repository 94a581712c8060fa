/*
 * Runs a signup against the server: the domain model is mapped to a request and sent, the returned
 * token data is saved to OAuth preferences, and the response is mapped back to a domain model. It
 * implements SignUpDataSource and keeps no state between calls beyond its injected collaborators.
 */
package com.zaltafen.app.signup.datasource.impl;

import com.zaltafen.app.login.datasource.api.mapper.OauthAuthorizeResultApiModelMapper;
import com.zaltafen.app.signup.datasource.SignUpDataSource;
import com.zaltafen.app.signup.datasource.api.model.SignupApiModel;
import com.zaltafen.app.signup.datasource.api.model.SignupApiRequestModel;
import com.zaltafen.app.signup.datasource.api.SignupApi;
import com.zaltafen.app.signup.domain.mapper.SignUpMapper;
import com.zaltafen.app.signup.domain.model.SignUpModel;
import com.zaltafen.oauth.OauthAuthorizeDataSourceSharedPreferences;

public class SignUpDataSourceFromApi implements SignUpDataSource {

    private final SignupApi api;
    private final SignUpMapper mapper;
    private final OauthAuthorizeResultApiModelMapper oauthAuthorizeResultApiModelMapper;
    private final OauthAuthorizeDataSourceSharedPreferences storeOauthAuthorize;

    public SignUpDataSourceFromApi(SignupApi api, SignUpMapper mapper,
                                   OauthAuthorizeDataSourceSharedPreferences storeOauthAuthorize,
                                   OauthAuthorizeResultApiModelMapper oauthAuthorizeResultApiModelMapper) {
        this.api = api;
        this.mapper = mapper;
        this.oauthAuthorizeResultApiModelMapper = oauthAuthorizeResultApiModelMapper;
        this.storeOauthAuthorize = storeOauthAuthorize;
    }

    @Override
    public SignUpModel signUpNewUser(SignUpModel signUpModel) {
        SignupApiRequestModel signUpRequest = mapper.convert(signUpModel);
        SignupApiModel signupResponse = api.signUpNewUser(signUpRequest);
        // Storing happens right after the call and before the result is mapped; if the API call
        // throws, this line is never reached and nothing is stored.
        storeOauthAuthorize.storeOauthAuthorize(oauthAuthorizeResultApiModelMapper.convert(signupResponse));
        // Returns a new model built from the response, so the input's password is not carried
        // over.
        return mapper.convert(signupResponse);
    }
}
