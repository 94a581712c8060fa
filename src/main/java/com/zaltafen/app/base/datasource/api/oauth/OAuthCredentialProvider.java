/*
 * Returns the authorization header value for API calls, first refreshing the stored access token
 * when its expiry is unknown or already past. The refresh uses double-checked locking on a static
 * lock, so at most one refresh runs at a time across all instances. The new token is written back
 * to OauthAuthorizeDataSource and then read from there. General and server errors during refresh
 * surface as ApiInvalidTokenException.
 */
package com.zaltafen.app.base.datasource.api.oauth;

import com.zaltafen.app.base.datasource.api.retrofit.RefreshTokenApi;
import com.zaltafen.oauth.OauthAuthorizeResultApiModel;
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.base.datasource.api.exceptions.ApiInternalServerErrorException;
import com.zaltafen.base.datasource.api.exceptions.ApiInvalidTokenException;

import java.util.Calendar;

public class OAuthCredentialProvider {

    private final OauthAuthorizeDataSource oauthAuthorizeDataSource;
    private final RefreshTokenApi refreshTokenApi;
    /**
     * Because the lock is static, refreshes are serialised across every instance of this class,
     * not just within one.
     */
    private static final Object REFRESH_SEMAPHORE = new Object();

    public OAuthCredentialProvider(OauthAuthorizeDataSource oauthAuthorizeDataSource, RefreshTokenApi refreshTokenApi) {
        this.oauthAuthorizeDataSource = oauthAuthorizeDataSource;
        this.refreshTokenApi = refreshTokenApi;
    }

    public String getCredential() {
        if (needNewAccessToken()) {
            synchronized (REFRESH_SEMAPHORE) {
                // Checked again inside the lock because another thread may have refreshed while
                // this one waited; without it, each waiting thread would refresh again.
                if (needNewAccessToken()) {
                    String refreshToken = oauthAuthorizeDataSource.obtainOauthAuthorizeRefreshToken();
                    // With no refresh token, the refresh is skipped and the current, possibly
                    // expired, token is returned as is.
                    if (refreshToken != null) {
                        try {
                            OauthAuthorizeResultApiModel refreshTokenResult = requestNewAccessToken(refreshToken);
                            oauthAuthorizeDataSource.storeOauthAuthorizeOnlyAccess(refreshTokenResult);
                        } catch (ApiGeneralErrorException | ApiInternalServerErrorException exception) {
                            // Converted so callers see a single invalid-token exception type,
                            // keeping the status and API error code. Other exceptions propagate
                            // unchanged.
                            throw new ApiInvalidTokenException(exception.getStatus(), exception.getApiErrorCode(), exception);
                        }
                    }
                }
            }
        }
        String accessToken = oauthAuthorizeDataSource.obtainOauthAuthorizeToken();
        // For example, a stored token abc gives "OAuth abc", and no stored token gives null.
        return accessToken == null ? null : "OAuth " + accessToken;
    }

    private OauthAuthorizeResultApiModel requestNewAccessToken(String refreshToken) {
        return refreshTokenApi.refresh(refreshToken, "");
    }

    private boolean needNewAccessToken() {
        Long accessTokenExpiresIn = oauthAuthorizeDataSource.getAccessTokenExpiresIn();
        // Long.MIN_VALUE marks an unknown expiry and always forces a refresh.
        if (accessTokenExpiresIn == Long.MIN_VALUE) return true;
        Calendar accessTokenExpiresInCalendar = Calendar.getInstance();
        accessTokenExpiresInCalendar.setTimeInMillis(accessTokenExpiresIn);
        // The expiry is read as epoch milliseconds. A refresh is needed once the current time is
        // strictly after it.
        return Calendar.getInstance().after(accessTokenExpiresInCalendar);
    }
}
