package com.zaltafen.app.base.datasource.api.retrofit;

import com.zaltafen.oauth.OauthAuthorizeResultApiModel;

import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Path;

/**
 * All API actions related with authorizations or oauths..
 */
public interface RefreshTokenApi {

	/**
	 * Refresh token.
	 */
	@POST("/1/accesstoken/refresh/{refreshId}")
	OauthAuthorizeResultApiModel refresh(@Path("refreshId") String refreshToken, @Body String emptySubmitBody);
}
