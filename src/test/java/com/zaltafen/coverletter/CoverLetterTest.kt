package com.zaltafen.coverletter

import com.zaltafen.coverletter.domain.ObtainCoverLettersUseCase
import com.zaltafen.coverletter.domain.SaveCoverLetterUseCase
import com.zaltafen.coverletter.domain.model.CoverLetter
import com.zaltafen.coverletter.domain.model.CoverLetterErrorType
import com.zaltafen.coverletter.domain.model.CoverLetterResult
import com.zaltafen.testing.LiveGraphTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cover letters: a new one is stored beside the others; blank fields are refused before any call (editing and deleting: CvTabEditingTest). */
@RunWith(RobolectricTestRunner::class)
class CoverLetterTest : LiveGraphTest() {

    @Test
    fun `a new cover letter is listed after the others, and blank name and text are both refused`() = runBlocking {
        login()
        val save = koin.get<SaveCoverLetterUseCase>()
        val all = koin.get<ObtainCoverLettersUseCase>()
        // Both errors come together, name first; a whitespace-only name counts as empty, and
        // nothing is saved, as the list below shows.
        assertEquals(CoverLetterResult.Error(listOf(CoverLetterErrorType.NameEmpty, CoverLetterErrorType.TextEmpty)), save.save(CoverLetter(null, " ", "")))
        assertEquals(listOf("Carta general"), all.getAll().map { it.name })

        // A null key makes a new letter, added after the existing ones.
        save.save(CoverLetter(null, "Para Android", "Me interesa el puesto."))
        assertEquals(listOf("Carta general", "Para Android"), all.getAll().map { it.name })
    }
}
