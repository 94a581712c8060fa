package com.zaltafen.app.signup.domain.model;

import com.zaltafen.consents.domain.model.Consent;

/**
 * A new account: what the user filled in, and after the signup the candidate code and the tokens.
 */
public class SignUpModel {

    /**
     * These fields hold the user's form input and exist before the signup call.
     */
    private String name;
    private String lastname;
    private String email;
    private String password;
    /**
     * Primitive, so it is false until set.
     */
    private boolean emailValidationNeeded;
    private Consent consent;
    /**
     * From here on, fields stay null, or 0 for the longs, until the signup result is copied in.
     */
    private String code;
    private String accessToken;
    /**
     * Stays 0 until set, so 0 cannot be told apart from a missing value.
     */
    private long expiresIn;
    private String refreshToken;
    private long refreshTokenExpiresIn;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isEmailValidationNeeded() {
        return emailValidationNeeded;
    }

    public void setEmailValidationNeeded(boolean emailValidationNeeded) {
        this.emailValidationNeeded = emailValidationNeeded;
    }

    public Consent getConsent() {
        return consent;
    }

    public void setConsent(Consent consent) {
        this.consent = consent;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getRefreshTokenExpiresIn() {
        return refreshTokenExpiresIn;
    }

    public void setRefreshTokenExpiresIn(long refreshTokenExpiresIn) {
        this.refreshTokenExpiresIn = refreshTokenExpiresIn;
    }
}
