/*
 * Loads curriculums from the list endpoint and maps them to domain models. It keeps them in a
 * caller-supplied mutable list so later calls reuse it instead of the network. getMainCurriculum
 * reads through that cache to pick one curriculum.
 */
package com.zaltafen.cvlegacy.data.datasource

import com.zaltafen.cvlegacy.data.api.CurriculumListApi
import com.zaltafen.cvlegacy.data.mapper.CurriculumsMapper
import com.zaltafen.cvlegacy.domain.datasource.CurriculumsDataSource
import com.zaltafen.cvlegacy.domain.model.Curriculum

class CurriculumsDataSourceFromApiWithCache(
    private val curriculumListApi: CurriculumListApi,
    private val curriculumsMapper: CurriculumsMapper,
    private val curriculumsCache: MutableList<Curriculum>
) : CurriculumsDataSource {

    suspend fun obtainCurriculums(): List<Curriculum> {
        // An empty API result leaves the cache empty, so the next call fetches again.
        return if (curriculumsCache.isNotEmpty()) {
            curriculumsCache.requireNoNulls()
        } else {
            obtainCurriculumsFromApi().also { curriculumsCache.addAll(it) }
        }
    }

    override suspend fun getMainCurriculum(): Curriculum {
        val curriculums = obtainCurriculums()
        if (curriculums.isEmpty()) {
            throw IllegalStateException("No curriculums found")
        }
        // If several curriculums are principal, the first in list order wins. If none is, it falls
        // back to the first entry.
        val principal = curriculums.firstOrNull { it.isPrincipal }
        return principal ?: curriculums.first()
    }

    private suspend fun obtainCurriculumsFromApi(): List<Curriculum> {
        return curriculumListApi.obtainCurriculums().let { apiContent ->
            curriculumsMapper.convertCurriculums(apiContent)
        }
    }
}
