package com.zaltafen.base.login;

import com.google.gson.annotations.SerializedName;

/**
 * Login request body serialized by Gson under the keys "username" and "password".
 */
public class LoginRequest {

    /**
     * The JSON keys come from the annotations, so renaming the fields does not change the body
     * sent.
     */
    @SerializedName("username")
    private final String username;
    @SerializedName("password")
    private final String password;

    public LoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
