/*
 * Contract to check required values, fetch a nullable OAuth authorization result and remove
 * credentials.
 */
package com.zaltafen.impersonator

import com.zaltafen.oauth.OauthAuthorizeResultApiModel

interface Impersonator {
    fun hasRequiredValues(): Boolean
    
    fun obtainOauthAuthorize(): OauthAuthorizeResultApiModel?
    
    fun removeCredentials()
}
