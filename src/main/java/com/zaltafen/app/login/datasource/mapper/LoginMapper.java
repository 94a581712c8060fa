package com.zaltafen.app.login.datasource.mapper;

import com.zaltafen.app.login.domain.model.LoginCredentials;
import com.zaltafen.base.login.LoginRequestApiModel;

public class LoginMapper {

    /**
     * Builds the request body sent for a login from the domain credentials.
     */
    public LoginRequestApiModel transform(LoginCredentials from) {
        LoginRequestApiModel to = new LoginRequestApiModel();
        // Only the username is trimmed; a null username stays null instead of failing, and the
        // password is passed through untouched so spaces in it still count.
        to.setUsername(from.getUsername() != null ? from.getUsername().trim() : null);
        to.setPassword(from.getPassword());
        return to;
    }

}
