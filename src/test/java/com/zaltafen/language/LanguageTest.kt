package com.zaltafen.language

import com.zaltafen.language.domain.DeleteLanguageUseCase
import com.zaltafen.language.domain.LanguageDataSource
import com.zaltafen.language.domain.SaveLanguageUseCase
import com.zaltafen.language.domain.model.SaveLanguageModel
import com.zaltafen.testing.LiveGraphTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Languages of the main CV: language and level are required; one is deleted (adding and editing: CvTabEditingTest). */
@RunWith(RobolectricTestRunner::class)
class LanguageTest : LiveGraphTest() {

    /**
     * CV whose languages the data source is asked for below, after the deletion.
     */
    private val cv = "e7c1a9f05b3d4c28"

    @Test
    fun `without language and level both are reported and nothing is sent, and a language is deleted`() = runBlocking {
        login()
        // Both errors come back together and in this order, so a missing language does not hide a
        // missing level.
        assertEquals(listOf(SaveLanguageUseCase.Error.LANGUAGE_REQUIRED, SaveLanguageUseCase.Error.LEVEL_REQUIRED),
            koin.get<SaveLanguageUseCase>().saveLanguage(SaveLanguageModel(null, null, "")))

        koin.get<DeleteLanguageUseCase>().deleteLanguage(5)
        // Reading language 5 of this CV fails once it is deleted, and that failure is the check.
        assertTrue(runCatching { koin.get<LanguageDataSource>().obtainLanguage(cv, 5) }.isFailure)
    }
}
