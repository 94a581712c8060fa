/*
 * Retrofit OAuth calls that both return new authorization data. The refresh call puts the refresh
 * token in the path, the scope request uses PUT, and each sends a string body.
 */
package com.zaltafen.base.network.authorization.oauth;

import com.zaltafen.oauth.OauthAuthorizeResultApiModel;

import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface OauthApi {

    @POST("/1/accesstoken/refresh/{refreshId}")
    OauthAuthorizeResultApiModel refresh(@Path("refreshId") String refreshToken, @Body String unusedString);

    @PUT("/1/accounts/scopes")
    OauthAuthorizeResultApiModel obtainMissingScopes(@Body String unusedString);

}
