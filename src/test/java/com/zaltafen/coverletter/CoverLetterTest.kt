package com.zaltafen.coverletter

import com.zaltafen.coverletter.data.di.CoverLetterDataModule
import com.zaltafen.coverletter.domain.DeleteCoverLetterUseCase
import com.zaltafen.coverletter.domain.ObtainCoverLetterUseCase
import com.zaltafen.coverletter.domain.ObtainCoverLettersUseCase
import com.zaltafen.coverletter.domain.SaveCoverLetterUseCase
import com.zaltafen.coverletter.domain.di.CoverLetterDomainModule
import com.zaltafen.coverletter.domain.model.CoverLetter
import com.zaltafen.coverletter.domain.model.CoverLetterErrorType
import com.zaltafen.coverletter.domain.model.CoverLetterResult
import com.zaltafen.testing.AppKoinTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cover letters: create, edit and delete one on the backend; blank fields are refused before any call. */
@RunWith(RobolectricTestRunner::class)
class CoverLetterTest : AppKoinTest() {

    @Test
    fun `a cover letter is created, edited and deleted`() = runBlocking {
        val koin = koin(CoverLetterDataModule(), CoverLetterDomainModule())
        koin.login()
        val save = koin.get<SaveCoverLetterUseCase>()
        val all = koin.get<ObtainCoverLettersUseCase>()

        val created = (save.save(CoverLetter(null, "Para Android", "Me interesa el puesto.")) as CoverLetterResult.Success).data
        assertEquals(listOf("Carta general", "Para Android"), all.getAll().map { it.name })

        save.save(created.copy(text = "Tengo cinco años de experiencia."))
        assertEquals("Tengo cinco años de experiencia.", koin.get<ObtainCoverLetterUseCase>().getCoverLetter(created.key!!).text)

        assertEquals(CoverLetterResult.Success(created.key), koin.get<DeleteCoverLetterUseCase>().delete(created.key!!))
        assertEquals(listOf("Carta general"), all.getAll().map { it.name })
    }

    @Test
    fun `blank name and text are both reported and nothing is saved`() = runBlocking {
        val koin = koin(CoverLetterDataModule(), CoverLetterDomainModule())
        koin.login()
        assertEquals(CoverLetterResult.Error(listOf(CoverLetterErrorType.NameEmpty, CoverLetterErrorType.TextEmpty)),
            koin.get<SaveCoverLetterUseCase>().save(CoverLetter(null, " ", "")))
        assertEquals(1, koin.get<ObtainCoverLettersUseCase>().getAll().size)
    }
}
