/*
 * No-op Impersonator that never returns an authorization, removes nothing and reports required
 * values as absent.
 */
package com.zaltafen.app.baselegacy.auth

import com.zaltafen.oauth.OauthAuthorizeResultApiModel

class EmptyImpersonator : Impersonator {

    override fun obtainOauthAuthorize(): OauthAuthorizeResultApiModel? {
        return null
    }

    override fun removeCredentials() {
    }

    override fun hasRequiredValues() = false
}
