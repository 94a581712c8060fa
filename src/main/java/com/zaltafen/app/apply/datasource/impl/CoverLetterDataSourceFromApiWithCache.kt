/*
 * Serves cover letters from an injected in-memory list, and calls the API and maps the result to
 * domain models only when that list is empty. clearCoverLettersCache empties the list, so the next
 * read goes back to the API.
 */
package com.zaltafen.app.apply.datasource.impl

import com.zaltafen.app.apply.datasource.CoverLetterDataSource
import com.zaltafen.app.apply.datasource.api.model.CoverLetterApiModel
import com.zaltafen.app.apply.datasource.api.retrofit.CoverLetterApi
import com.zaltafen.app.apply.domain.mapper.CoverLetterMapper
import com.zaltafen.app.apply.domain.model.LegacyCoverLetter

class CoverLetterDataSourceFromApiWithCache(
    private val coverLetterApi: CoverLetterApi,
    private val coverLetterMapper: CoverLetterMapper,
    private val coverLettersCache: MutableList<LegacyCoverLetter>
) : CoverLetterDataSource {

    override fun obtainCoverLetters(): List<LegacyCoverLetter> {
        // Returns a copy, so callers never hold the live cache. An empty API result leaves the
        // cache empty, and the next call fetches again.
        return coverLettersCache.toList().ifEmpty {
            obtainCoverLettersFromApi().also { storeCoverLettersInCache(it) }
        }
    }

    private fun storeCoverLettersInCache(coverLetters: List<LegacyCoverLetter>) {
        coverLettersCache.apply {
            clear()
            addAll(coverLetters)
        }
    }

    private fun obtainCoverLettersFromApi(): List<LegacyCoverLetter> {
        return coverLetterApi.obtainCoverLetters()
            .let { coverLetters -> coverLetterMapper.convertCoverLetters(coverLetters) }
    }

    fun clearCoverLettersCache() {
        coverLettersCache.clear()
    }
}
