package com.zaltafen.app.base.datasource.api.retrofit;

import com.zaltafen.base.login.LoginRequestApiModel;
import com.zaltafen.oauth.OauthAuthorizeResultApiModel;
import com.squareup.picasso.Downloader;

import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;

/**
 * All API actions related with authorizations or oauths..
 */
public interface AuthApi {

    /**
     * Obtain very short or initial access_token to pass with this, application can check authorized resources and get normal expire time access_token.
     */
    @POST("/1/accounts/login")
    OauthAuthorizeResultApiModel obtainOauthAuthorize(@Body LoginRequestApiModel loginRequestApiModel);

    /**
     * Validate email address when new user sign up.
     */
    @POST("/1/accounts/validateemail/{validateemail}")
    Downloader.Response validateEmail(@Path("validateemail") String validateEmailToken, @Body String emptySubmitBody);

    /**
     * Obtain missing scopes for a user that already exists.
     */
    @PUT("/1/accounts/scopes")
    OauthAuthorizeResultApiModel obtainMissingScopes(@Body String emptySubmitBody);
}
