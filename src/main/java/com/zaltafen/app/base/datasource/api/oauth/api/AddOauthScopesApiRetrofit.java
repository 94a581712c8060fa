/*
 * Fetches missing OAuth scopes on demand. The stored authorization in OauthAuthorizeDataSource
 * decides whether a request is needed; only then is AuthApi called and its result saved back to
 * the same data source. Both collaborators are injected by Dagger.
 */
package com.zaltafen.app.base.datasource.api.oauth.api;

import android.support.annotation.WorkerThread;

import com.zaltafen.app.base.datasource.api.oauth.AddOauthScopesApi;
import com.zaltafen.app.base.datasource.api.oauth.OauthAuthorizeDataSource;
import com.zaltafen.app.base.datasource.api.retrofit.AuthApi;
import com.zaltafen.oauth.OauthAuthorizeResultApiModel;

import javax.inject.Inject;

public class AddOauthScopesApiRetrofit implements AddOauthScopesApi {
    private final AuthApi authApi;

    public final OauthAuthorizeDataSource oauthAuthorizeDataSource;

    @Inject
    public AddOauthScopesApiRetrofit(AuthApi authApi, OauthAuthorizeDataSource oauthAuthorizeDataSource) {
        this.authApi = authApi;
        this.oauthAuthorizeDataSource = oauthAuthorizeDataSource;
    }

    @Override
    public OauthAuthorizeResultApiModel obtainMissingScopes() {
        // Stays null when nothing is missing, so callers get null rather than a result in that
        // case.
        OauthAuthorizeResultApiModel missingScopes = null;
        if (needsNewScopes()) {
            missingScopes = authApi.obtainMissingScopes("");
            // Saves the fetched result through the data source that answers isMissingScopes; if
            // the request throws, this save is skipped.
            oauthAuthorizeDataSource.storeOauthAuthorize(missingScopes);
        }
        return missingScopes;
    }

    /**
     * Annotated for use off the main thread; it only asks the data source whether scopes are
     * missing.
     */
    @WorkerThread
    private boolean needsNewScopes() {
        return oauthAuthorizeDataSource.isMissingScopes();
    }
}
