/*
 * Null-object Impersonator that reports no required values, yields no authorization result, and
 * ignores credential removal.
 */
package com.zaltafen.app.base.auth

import com.zaltafen.oauth.OauthAuthorizeResultApiModel

class EmptyImpersonator : Impersonator {

    override fun hasRequiredValues() = false

    override fun obtainOauthAuthorize(): OauthAuthorizeResultApiModel? {
        return null
    }

    override fun removeCredentials() {
        // do nothing
    }
}
