/*
 * Serves curriculums from an injected in-memory list, filling it through the API and mapper on a
 * read that finds it empty. obtainCurriculumsBlocking wraps that read for callers that cannot
 * suspend.
 */
package com.zaltafen.app.apply.datasource.impl

import com.zaltafen.app.apply.datasource.CurriculumsDataSource
import com.zaltafen.app.apply.datasource.api.CurriculumListApi
import com.zaltafen.app.apply.domain.mapper.CurriculumsMapper
import com.zaltafen.app.apply.domain.model.Curriculum
import kotlinx.coroutines.runBlocking

class CurriculumsDataSourceFromApiWithCache(
    private val curriculumListApi: CurriculumListApi,
    private val curriculumsMapper: CurriculumsMapper,
    private val curriculumsCache: MutableList<Curriculum>
) : CurriculumsDataSource {

    override fun obtainCurriculumsBlocking() = runBlocking { obtainCurriculums() }

    suspend fun obtainCurriculums(): List<Curriculum> = when {
        // The cache is filled only while it is empty, so addAll never appends to older entries. An
        // empty API result keeps the cache empty, and the next read asks the API again.
        curriculumsCache.isNotEmpty() ->
            curriculumsCache.requireNoNulls()
        else -> obtainCurriculumsFromApi()
            .also { curriculumsCache.addAll(it) }
    }

    override suspend fun getMainCurriculum(): Curriculum {
        val curriculums = obtainCurriculums()
        // With no curriculums at all this throws IllegalStateException.
        check(curriculums.any()) { "No curriculums found" }
        // Prefers the entry flagged principal, otherwise the first one. For example, flags [false,
        // true] pick the second and [false, false] pick the first.
        return curriculums.firstOrNull { it.isPrincipal } ?: curriculums.first()
    }

    private suspend fun obtainCurriculumsFromApi(): List<Curriculum> {
        return curriculumListApi.obtainCurriculums()
            .let { curriculums -> curriculumsMapper.convertCurriculums(curriculums) }
    }
}
