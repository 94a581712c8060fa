/*
 * Defines suspending storage for whether the consent login was accepted.
 */
package com.zaltafen.app.consentlogin.datasource

interface ConsentLoginDataSource {
    suspend fun setConsentLoginAsAccepted()
    suspend fun isConsentLoginAlreadyAccepted(): Boolean
    suspend fun clearConsentLogin()
}
