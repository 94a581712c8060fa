/*
 * Retrofit interface for a GET request to the /authorize path, returning the parsed result
 * directly. Each argument becomes a query parameter, and Retrofit omits any passed as null.
 * Callers can therefore leave code or refresh_token null when it does not apply.
 */
package com.zaltafen.app.base.datasource.api.retrofit;

import com.zaltafen.oauth.OauthAuthorizeResultApiModel;

import retrofit.http.GET;
import retrofit.http.Query;

public interface OAuthApi {

    @GET("/authorize")
    OauthAuthorizeResultApiModel obtainOauthAuthorize(@Query("grant_type") String grantType,
                                                         @Query("client_id") String clientId,
                                                         @Query("client_secret") String clientSecret,
                                                         @Query("code") String code,
                                                         @Query("redirect_uri") String redirectUri,
                                                         @Query("refresh_token") String refreshToken);
}
