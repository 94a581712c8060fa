/*
 * Declares fetching the OAuth scopes still missing from the stored authorization.
 */
package com.zaltafen.app.base.datasource.api.oauth;

import com.zaltafen.oauth.OauthAuthorizeResultApiModel;

public interface AddOauthScopesApi {
    OauthAuthorizeResultApiModel obtainMissingScopes();
}
