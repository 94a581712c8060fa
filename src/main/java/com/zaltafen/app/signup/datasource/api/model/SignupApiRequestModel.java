package com.zaltafen.app.signup.datasource.api.model;

import com.google.gson.annotations.SerializedName;
import com.zaltafen.consents.data.api.model.ConsentApiModel;

/**
 * Body of the signup request.
 */
public class SignupApiRequestModel {

    @SerializedName("email")
    private String email;

    @SerializedName("name")
    private String name;

    /**
     * Sent under the key "surname1". Any rename must keep the SerializedName value.
     */
    @SerializedName("surname1")
    private String surname1;

    @SerializedName("password")
    private String password;

    /**
     * A primitive, so Gson always writes it, as false unless it is set.
     */
    @SerializedName("validateEmail")
    private boolean validateEmail;

    /**
     * The request carries a single consent object.
     */
    @SerializedName("consent")
    private ConsentApiModel consent;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurname1(String surname1) {
        this.surname1 = surname1;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setValidateEmail(boolean validateEmail) {
        this.validateEmail = validateEmail;
    }

    public void setConsent(ConsentApiModel consent) {
        this.consent = consent;
    }
}
