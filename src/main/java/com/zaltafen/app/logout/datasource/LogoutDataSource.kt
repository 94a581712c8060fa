/*
 * Contract for clearing stored OAuth authorization as a suspending call.
 */
package com.zaltafen.app.logout.datasource

interface LogoutDataSource {

    suspend fun removeOauthAuthorize()

}
