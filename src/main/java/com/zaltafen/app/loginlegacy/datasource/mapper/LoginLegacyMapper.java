/*
 * Converts legacy login credentials into a LoginRequest, trimming surrounding whitespace from the
 * username and passing the password unchanged.
 */
package com.zaltafen.app.loginlegacy.datasource.mapper;

import com.zaltafen.app.loginlegacy.domain.model.LoginLegacyCredentials;
import com.zaltafen.base.login.LoginRequest;

public class LoginLegacyMapper {

    public LoginRequest transform(LoginLegacyCredentials loginRequest) {
        return new LoginRequest(loginRequest.getUsername().trim(), loginRequest.getPassword());
    }
}
