/*
 * Fetches the cover letter list, then requests each letter by its key, one call per entry.
 */
package com.zaltafen.app.apply.datasource.api.retrofit

import com.zaltafen.app.apply.datasource.api.model.CoverLetterApiModel
import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException

class CoverLetterApi(private val restApi: RestApi) {

    fun obtainCoverLetters(): List<CoverLetterApiModel> {
        // A controlled failure on the list call gives an empty result and no per-letter calls.
        val coverLetters = try {
            restApi.obtainCoverLetters()
        } catch (e: ApiRuntimeControlledException) {
            emptyList()
        }

        // The list endpoint only returns keys; each letter is fetched in full
        return coverLetters!!.map { restApi.obtainCoverLetter(it.key) }
    }

}
