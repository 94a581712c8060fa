/*
 * Maps login credentials to a LoginRequest, trimming the username and passing the password through
 * unchanged.
 */
package com.zaltafen.app.login.datasource.mapper;

import com.zaltafen.app.login.domain.model.LoginCredentials;
import com.zaltafen.base.login.LoginRequest;

public class LoginMapper {

    public LoginRequest transform(LoginCredentials from) {
        // A null username stays null instead of failing on trim.
        return new LoginRequest(from.getUsername() != null ? from.getUsername().trim() : null, from.getPassword());
    }

}
