/*
 * Maps the configured Site to one of three fixed gateway base URLs and logs the choice at debug
 * level before returning it.
 */
package com.fenlelia.android.saitama.infrastructure.configuration

import android.util.Log

import com.fenlelia.android.saitama.domain.site.Site

internal class DefaultSaitamaApiClientUrlProvider(
    private val site: Site,
) : SaitamaApiClientUrlProvider {
    override fun provide(): String {
        // The when has no else branch, so it must cover every Site value and a new value fails
        // compilation until mapped here; for example, Site.MILANUNCIOS resolves to the motor
        // gateway.
        val url = when (site) {
            Site.COCHESNET, Site.MOTOSNET, Site.MILANUNCIOS -> SAITAMA_API_URL_MOTOR_PRO
            Site.ZALTAFEN -> SAITAMA_API_URL_JOBS_PRO
            Site.FOTOCASA -> SAITAMA_API_URL_REALESTATE_PRO
        }
        Log.d("Saitama", "Saitama API Client URL for $site: $url")

        return url
    }

    companion object {
        private const val SAITAMA_API_URL_MOTOR_PRO = "https://gateway.motor.example"
        private const val SAITAMA_API_URL_JOBS_PRO = "https://gateway.jobs.example"
        private const val SAITAMA_API_URL_REALESTATE_PRO = "https://gateway.realestate.example"
    }
}
