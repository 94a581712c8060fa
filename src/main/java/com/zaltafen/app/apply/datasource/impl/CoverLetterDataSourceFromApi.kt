/*
 * Loads cover letters from the remote API and converts them through the mapper into domain
 * LegacyCoverLetter values, so callers of the data source never see the API's own models.
 */
package com.zaltafen.app.apply.datasource.impl

import com.zaltafen.app.apply.datasource.CoverLetterDataSource
import com.zaltafen.app.apply.datasource.api.retrofit.CoverLetterApi
import com.zaltafen.app.apply.domain.mapper.CoverLetterMapper
import com.zaltafen.app.apply.domain.model.LegacyCoverLetter

class CoverLetterDataSourceFromApi(
        private val coverLetterApi: CoverLetterApi,
        private val coverLetterMapper: CoverLetterMapper) : CoverLetterDataSource {

    override fun obtainCoverLetters(): List<LegacyCoverLetter> {
        val coverLetters = coverLetterApi.obtainCoverLetters()
        return coverLetterMapper.convertCoverLetters(coverLetters)
    }
}
