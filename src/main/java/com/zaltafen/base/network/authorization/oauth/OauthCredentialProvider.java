/*
 * Builds an "OAuth <token>" credential from the access token held in OauthAuthorizeDataSource.
 * When that token has expired or has no expiry, it first refreshes it through OauthApi. The expiry
 * check repeats under a class-wide lock, and only the new access part of the result is stored.
 */
package com.zaltafen.base.network.authorization.oauth;

import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.base.datasource.api.exceptions.ApiInternalServerErrorException;
import com.zaltafen.base.datasource.api.exceptions.ApiInvalidTokenException;
import com.zaltafen.oauth.OauthAuthorizeDataSource;
import com.zaltafen.oauth.OauthAuthorizeResultApiModel;

import java.util.Calendar;

public class OauthCredentialProvider {

    private final OauthAuthorizeDataSource oauthAuthorizeDataSource;
    private final OauthApi oauthApi;

    /**
     * The lock is static, so every provider instance shares it.
     */
    private static final Object REFRESH_SEMAPHORE = new Object();

    public OauthCredentialProvider(final OauthAuthorizeDataSource oauthAuthorizeDataSource,
                                   final OauthApi oauthApi) {
        this.oauthAuthorizeDataSource = oauthAuthorizeDataSource;
        this.oauthApi = oauthApi;
    }

    public String getCredential() {
        if (needNewAccessToken()) {
            // Rechecking inside the lock lets threads that were waiting reuse a token that was
            // just refreshed.
            synchronized (REFRESH_SEMAPHORE) {
                //Checking if we can avoid a new call after having the access to the sempahore.
                if (needNewAccessToken()) {
                    final String refreshToken = oauthAuthorizeDataSource.obtainOauthAuthorizeRefreshToken();
                    // With no refresh token, nothing is refreshed and the stored access token,
                    // which may be null, is used.
                    if (refreshToken != null) {
                        try {
                            final OauthAuthorizeResultApiModel result = requestNewAccessToken(refreshToken);
                            oauthAuthorizeDataSource.storeOauthAuthorizeOnlyAccess(result);
                        } catch (ApiGeneralErrorException | ApiInternalServerErrorException exception) {
                            // General and server errors become ApiInvalidTokenException with the
                            // same status and code; any other exception passes through unchanged.
                            throw new ApiInvalidTokenException(
                                    exception.getStatus(),
                                    exception.getApiErrorCode(),
                                    exception);
                        }
                    }
                }
            }
        }

        final String accessToken = oauthAuthorizeDataSource.obtainOauthAuthorizeToken();
        return accessToken != null ? "OAuth " + accessToken : null;
    }

    private OauthAuthorizeResultApiModel requestNewAccessToken(final String refreshToken) {
        return oauthApi.refresh(refreshToken, "");
    }

    private boolean needNewAccessToken() {
        final long accessTokenExpiresIn = oauthAuthorizeDataSource.getAccessTokenExpiresIn();

        // Long.MIN_VALUE marks a missing expiry and forces a refresh.
        if (accessTokenExpiresIn == Long.MIN_VALUE) {
            return true;
        }

        Calendar expiration = Calendar.getInstance();
        expiration.setTimeInMillis(accessTokenExpiresIn);
        // Returns true only when the current time is strictly after the expiry. With an expiry of
        // 1000 ms, a current time of 1001 refreshes and 1000 does not.
        return Calendar.getInstance().after(expiration);
    }
}
