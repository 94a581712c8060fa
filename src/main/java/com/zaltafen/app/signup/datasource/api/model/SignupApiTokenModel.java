package com.zaltafen.app.signup.datasource.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The OAuth tokens of a new account, as the "token" object of the signup response.
 */
public class SignupApiTokenModel {

    /**
     * String fields are null when the response omits them.
     */
    @SerializedName("access_token")
    private String accessToken;

    /**
     * Primitive longs read as 0 when the response omits them.
     */
    @SerializedName("expires_in")
    private long expiresIn;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("refresh_token_expires_in")
    private long refreshTokenExpiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getRefreshTokenExpiresIn() {
        return refreshTokenExpiresIn;
    }
}
