/*
 * Contract for a suspending call that takes username-and-password credentials and returns nothing.
 */
package com.zaltafen.app.loginlegacy.datasource

import com.zaltafen.app.loginlegacy.domain.model.LoginLegacyCredentials

interface LoginLegacyDataSource {
    suspend fun getTokens(loginLegacyCredentials: LoginLegacyCredentials)
}
