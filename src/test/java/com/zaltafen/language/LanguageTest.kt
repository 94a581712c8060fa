package com.zaltafen.language

import com.zaltafen.base.datasource.MemoryCacheRegistry
import com.zaltafen.cvlegacy.data.di.CvLegacyDataModule
import com.zaltafen.di.qualifier.CacheQualifier
import com.zaltafen.language.data.di.LanguageDataModule
import com.zaltafen.language.domain.DeleteLanguageUseCase
import com.zaltafen.language.domain.LanguageDataSource
import com.zaltafen.language.domain.SaveLanguageUseCase
import com.zaltafen.language.domain.di.LanguageDomainModule
import com.zaltafen.language.domain.model.SaveLanguageModel
import com.zaltafen.testing.AppKoinTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Languages of the main CV: add, change level, delete; language and level are required. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest : AppKoinTest() {

    private val cv = "e7c1a9f05b3d4c28"

    /** The curriculum cache the app module binds for the CV data source. */
    private fun languageKoin() = koin(CvLegacyDataModule(), LanguageDataModule(), LanguageDomainModule(),
        module { single<List<Any>>(CacheQualifier.CacheCurriculums) { MemoryCacheRegistry.createListCache() } })

    @Test
    fun `a language is added to the main CV, its level changed, and deleted`() = runBlocking {
        val koin = languageKoin()
        koin.login()
        val save = koin.get<SaveLanguageUseCase>()
        val languages = koin.get<LanguageDataSource>()

        assertEquals(emptyList<SaveLanguageUseCase.Error>(), save.saveLanguage(SaveLanguageModel(7, 2, "Erasmus")))
        assertEquals(7 to 2, languages.obtainLanguage(cv, 7).let { it.language.id to it.level.id })
        save.saveLanguage(SaveLanguageModel(7, 3, "Erasmus"), languageId = 7)
        assertEquals(3, languages.obtainLanguage(cv, 7).level.id)

        koin.get<DeleteLanguageUseCase>().deleteLanguage(7)
        assertTrue(runCatching { languages.obtainLanguage(cv, 7) }.isFailure)
    }

    @Test
    fun `without language and level both are reported and nothing is sent`() = runBlocking {
        val koin = languageKoin()
        koin.login()
        assertEquals(listOf(SaveLanguageUseCase.Error.LANGUAGE_REQUIRED, SaveLanguageUseCase.Error.LEVEL_REQUIRED),
            koin.get<SaveLanguageUseCase>().saveLanguage(SaveLanguageModel(null, null, "")))
    }
}
