/*
 * Parsed signup response: Gson fills user and token from the JSON keys "user" and "token", and
 * only getters expose them.
 */
package com.zaltafen.app.signup.datasource.api.model;

import com.google.gson.annotations.SerializedName;

public class SignupApiModel {

    @SerializedName("user")
    private SignupApiUserModel user;

    @SerializedName("token")
    private SignupApiTokenModel token;

    public SignupApiUserModel getUser() {
        return user;
    }

    public SignupApiTokenModel getToken() {
        return token;
    }

}
