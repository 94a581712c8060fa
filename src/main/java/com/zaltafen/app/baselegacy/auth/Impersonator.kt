/*
 * Supplies an optional OAuth authorization, removes credentials and reports whether required
 * values exist.
 */
package com.zaltafen.app.baselegacy.auth

import com.zaltafen.oauth.OauthAuthorizeResultApiModel

interface Impersonator {
    fun obtainOauthAuthorize(): OauthAuthorizeResultApiModel?
    fun removeCredentials()
    fun hasRequiredValues(): Boolean
}
