/*
 * Supplies the bearer token; null means no token header is added.
 */
package com.fenlelia.android.authclient

interface JwtProvider {
    fun obtainJwtToken(): String?
}
