/*
 * Builds a single Retrofit-backed KaniranteUserAudienceApiClient at construction, pointing at the
 * jobs gateway unless another base URL is passed.
 */
package com.fenlelia.android.saitama.infrastructure.displayuser.repository.http

import retrofit2.Retrofit
import retrofit2.create

class KaniranteUserAudienceHttpClient(
    baseUrl: String = ADIT_JOBS_PRO,
) {

    /**
     * No converter is added; that is enough here because the only endpoint returns Call<Void>, and
     * a malformed base URL throws when the builder runs.
     */
    val kaniranteUserAudienceApiClient: KaniranteUserAudienceApiClient =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .build()
            .create()

    private companion object {
        private const val ADIT_JOBS_PRO = "https://gateway.jobs.example"
    }
}
