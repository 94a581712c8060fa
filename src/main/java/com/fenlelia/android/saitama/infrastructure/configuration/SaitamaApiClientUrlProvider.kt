/*
 * Declares the single method that supplies the API client's base URL.
 */
package com.fenlelia.android.saitama.infrastructure.configuration

interface SaitamaApiClientUrlProvider {
    fun provide(): String
}
