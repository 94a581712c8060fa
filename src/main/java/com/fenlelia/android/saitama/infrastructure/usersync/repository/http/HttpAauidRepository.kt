/*
 * Builds a v2 or v3 aauid request from a domain request plus the injected site, and posts it
 * synchronously through the Retrofit client. The referer header is chosen by environment. The
 * returned aauid is wrapped in a RefreshAauidResponse. Both overloads follow the same steps: map
 * to a resource, pick the referer, execute, then reject a null body. The v3 path also rejects any
 * response whose status is not "ok".
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository.http

import android.util.Log

import com.fenlelia.android.saitama.domain.configuration.Environment
import com.fenlelia.android.saitama.domain.error.usersync.CouldNotGenerateAauidError
import com.fenlelia.android.saitama.domain.site.Site
import com.fenlelia.android.saitama.domain.usersync.aauid.Aauid
import com.fenlelia.android.saitama.domain.usersync.aauid.RefreshAauidRequest
import com.fenlelia.android.saitama.domain.usersync.aauid.RefreshAauidResponse
import com.fenlelia.android.saitama.domain.usersync.aauid.RefreshAauidV3Request
import com.fenlelia.android.saitama.infrastructure.configuration.HttpClientConfiguration
import com.fenlelia.android.saitama.infrastructure.usersync.repository.http.resource.AauidRequestV2Resource
import com.fenlelia.android.saitama.infrastructure.usersync.repository.http.resource.AauidV3RequestResource
import com.fenlelia.android.saitama.infrastructure.usersync.repository.http.resource.UserIdsResource
import com.fenlelia.android.saitama.infrastructure.usersync.repository.shared.resource.ConsentsResource
import com.fenlelia.android.saitama.infrastructure.usersync.repository.shared.resource.UserIdResource

import java.io.IOException

internal class HttpAauidRepository(
    private val httpConfiguration: HttpClientConfiguration,
    private val site: Site,
    private val environment: Environment,
) {

    companion object {
        /**
         * Sent as the referer in every environment other than PRODUCTION.
         */
        private const val DEVELOPMENT_REFERER = "http://development.com"
    }

    /**
     * Retrofit's execute() blocks the calling thread and throws IOException on network failure, so
     * this must not run on the main thread.
     */
    @Throws(IOException::class)
    fun refreshAauid(refreshAauidRequest: RefreshAauidRequest): RefreshAauidResponse {
        val aauidRequestResource = createAauidRequestFrom(refreshAauidRequest)

        // debug:
        Log.d("Saitama-UserSync", "V2 Request: $aauidRequestResource")

        val refererHeader =
            if (environment == Environment.PRODUCTION) mapSiteToReferer(site) else DEVELOPMENT_REFERER
        // The V2 resource type makes Kotlin pick the v2 postAauid overload. body() is null for a
        // non-2xx response, so an HTTP error ends in IllegalStateException here rather than an
        // HTTP exception.
        val aauidV2Resource = httpConfiguration.kaniranteUsersAPIClient
            .postAauid(refererHeader, aauidRequestResource)
            .execute().body()
            ?: throw IllegalStateException("Aauid not found")

        return RefreshAauidResponse(Aauid(aauidV2Resource.aauid))
    }

    /**
     * Same flow as the v2 overload, but failures use the domain CouldNotGenerateAauidError.
     * IOException from execute() can still escape even though it is not declared.
     */
    fun refreshAauid(refreshAauidRequest: RefreshAauidV3Request): RefreshAauidResponse {
        val aauidRequestResource = createAauidV3Request(refreshAauidRequest)

        // debug:
        Log.d("Saitama-UserSync", "V3 Request: $aauidRequestResource")

        val refererHeader =
            if (environment == Environment.PRODUCTION) mapSiteToReferer(site) else DEVELOPMENT_REFERER
        // Passing an AauidV3RequestResource resolves to the v3 endpoint overload.
        val aauidV3Resource = httpConfiguration.kaniranteUsersAPIClient
            .postAauid(refererHeader, aauidRequestResource)
            .execute().body()
            ?: throw CouldNotGenerateAauidError("Invalid AAUID response")

        // debug:
        Log.d("Saitama-UserSync", "V3 Response: $aauidV3Resource")

        // A 2xx response with a body can still fail. For example, any status other than exactly
        // "ok" throws instead of returning its aauid.
        if (aauidV3Resource.status != "ok") throw CouldNotGenerateAauidError("AAUID generation was not OK")

        return RefreshAauidResponse(Aauid(aauidV3Resource.aauid))
    }

    private fun mapSiteToReferer(site: Site): String {
        return "http://" + when (site) {
            Site.MILANUNCIOS -> "ads-portal.example"
            Site.FOTOCASA -> "homes-portal.example"
            Site.ZALTAFEN -> "careers-portal.example"
            Site.COCHESNET -> "cars-portal.example"
            Site.MOTOSNET -> "bikes.cars-portal.example"
        }
    }

    /**
     * The site comes from the constructor, not the request, so every call reports the same site. A
     * null aauid stays null in the body.
     */
    private fun createAauidRequestFrom(refreshAauidRequest: RefreshAauidRequest): AauidRequestV2Resource {
        val siteIdResource = site.id
        // Copies the three consent flags in the order ConsentsResource takes them positionally.
        // Swapping arguments would silently misreport consent.
        val consentsResource = ConsentsResource(
            refreshAauidRequest.userConsent.storeCookies,
            refreshAauidRequest.userConsent.createAdvertisingProfile,
            refreshAauidRequest.userConsent.googleAdvertisingProducts,
        )
        val aauid = refreshAauidRequest.aauid?.value
        // Each domain user id is converted one by one. An empty list yields an empty list, not
        // null.
        val userIdsResource: List<UserIdResource> =
            refreshAauidRequest.userIds.map { UserIdResource.from(it) }

        return AauidRequestV2Resource(
            siteIdResource,
            "apa",
            consentsResource,
            aauid,
            userIdsResource
        )
    }

    /**
     * Unlike v2, v3 sends no consents, and each id is a separate nullable field that is null when
     * absent.
     */
    private fun createAauidV3Request(refreshAauidRequest: RefreshAauidV3Request): AauidV3RequestResource {
        val siteIdResource = site.id
        val aauid = refreshAauidRequest.aauid?.value
        val userIdsResource = UserIdsResource(
            segmentAnonymousId = refreshAauidRequest.userIds.segmentAnonymousId?.value,
            androidIdfa = refreshAauidRequest.userIds.aaid?.value,
            email = refreshAauidRequest.userIds.email?.value,
            sdrn = refreshAauidRequest.userIds.sdrn?.value,
        )

        // Both versions send the fixed device value "apa".
        return AauidV3RequestResource(
            site = siteIdResource,
            device = "apa",
            aauid = aauid,
            userIds = userIdsResource
        )
    }
}
