/*
 * Contract for checking required values, obtaining an optional OAuth authorize result, and
 * removing credentials.
 */
package com.zaltafen.app.base.auth

import com.zaltafen.oauth.OauthAuthorizeResultApiModel

interface Impersonator {

    fun hasRequiredValues(): Boolean

    fun obtainOauthAuthorize(): OauthAuthorizeResultApiModel?

    fun removeCredentials()
}
