package com.zaltafen.app.base.domain.model;

import java.util.Date;

/**
 * The logged user as the session keeps it after a login or a sign-up.
 */
public class User {

    private String email;
    /**
     * Null until a value is set.
     */
    private Date signUpDate;
    /**
     * Defaults to false, so a User built without calling the setter reads as not validated.
     */
    private boolean hasEmailValidated;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Date getSignUpDate() {
        return signUpDate;
    }

    public void setSignUpDate(Date signUpDate) {
        this.signUpDate = signUpDate;
    }

    public boolean hasEmailValidated() {
        return hasEmailValidated;
    }

    public void setHasEmailValidated(boolean hasEmailValidated) {
        this.hasEmailValidated = hasEmailValidated;
    }
}
