/*
 * Retrofit account calls. Email validation posts a body and returns the raw Response, and login
 * posts a LoginRequest and returns OAuth authorization data.
 */
package com.zaltafen.base.login;

import com.zaltafen.oauth.OauthAuthorizeResultApiModel;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Path;

public interface LoginApi {

    @POST("/1/accounts/validateemail/{validateemail}")
    Response validateEmail(@Path("validateemail") final String validateemail, @Body final String body);

    @POST("/2/accounts/login")
    OauthAuthorizeResultApiModel obtainOauthAuthorize(@Body LoginRequest loginRequest);
}
