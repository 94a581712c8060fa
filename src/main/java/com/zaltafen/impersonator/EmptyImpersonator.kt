/*
 * Impersonator that never has required values, returns no OAuth authorization and removes nothing.
 */
package com.zaltafen.impersonator

import com.zaltafen.oauth.OauthAuthorizeResultApiModel

class EmptyImpersonator : Impersonator {
    override fun hasRequiredValues() = false

    override fun obtainOauthAuthorize(): OauthAuthorizeResultApiModel? = null

    override fun removeCredentials() {
    }
}
