package com.zaltafen.app.signup.datasource.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The new candidate, as the "user" object of the signup response.
 */
public class SignupApiUserModel {

    /**
     * Gson fills only the keys present in the response. Any missing field stays null.
     */
    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("surname1")
    private String surname1;

    /**
     * Mapped from the "email" key of the response's user object.
     */
    @SerializedName("email")
    private String email;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSurname1() {
        return surname1;
    }

    public String getEmail() {
        return email;
    }
}
