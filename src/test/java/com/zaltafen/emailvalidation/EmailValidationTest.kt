package com.zaltafen.emailvalidation

import com.zaltafen.base.candidate.Candidate
import com.zaltafen.base.candidate.CandidateDataSource
import com.zaltafen.base.domain.Either
import com.zaltafen.emailvalidation.data.di.EmailValidationDataModule
import com.zaltafen.emailvalidation.domain.SendEmailValidationUseCase
import com.zaltafen.emailvalidation.domain.ShouldValidateEmailUseCase
import com.zaltafen.emailvalidation.domain.di.EmailValidationDomainModule
import com.zaltafen.testing.AppKoinTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** E-mail validation: whether to ask for it, and sending the validation e-mail again. */
@RunWith(RobolectricTestRunner::class)
class EmailValidationTest : AppKoinTest() {

    /** Validation state of the cached and of the fresh candidate; lookups made, as "cached"/"fresh". */
    private var cachedValidated = false
    private var freshValidated = false
    private val lookups = mutableListOf<String>()

    private val candidates = module {
        single<CandidateDataSource> {
            object : CandidateDataSource {
                override suspend fun obtainCandidate(ignoreCandidateCache: Boolean): Candidate {
                    lookups += if (ignoreCandidateCache) "fresh" else "cached"
                    val validated = if (ignoreCandidateCache) freshValidated else cachedValidated
                    return Candidate().apply { setValidatedMail(if (validated) 1 else 0) }
                }
                override suspend fun storeCandidate(candidate: Candidate) {}
                override fun obtainCandidateBlocking(ignoreCandidateCache: Boolean) = TODO()
            }
        }
    }

    private val emailValidationKoin get() = koin(EmailValidationDataModule(), EmailValidationDomainModule(), candidates)

    @Test
    fun `a logged-in candidate gets a new validation link, and nobody without a session does`() {
        val koin = emailValidationKoin
        val send = koin.get<SendEmailValidationUseCase>()
        assertTrue(runBlocking { send.sendEmail() } is Either.Left)

        koin.login()
        val before = backend.validationCode(EMAIL)
        assertTrue(runBlocking { send.sendEmail() }.isRight())
        assertNotNull(backend.validationCode(EMAIL))
        assertNotEquals(before, backend.validationCode(EMAIL))
    }

    @Test
    fun `validation is asked only when logged in and both the cached and the fresh candidate are unvalidated`() {
        val koin = emailValidationKoin
        fun shouldValidate() = (runBlocking { koin.get<ShouldValidateEmailUseCase>().shouldValidate() } as Either.Right).right

        assertEquals(false, shouldValidate())
        assertEquals("no lookup without a session", emptyList<String>(), lookups)

        koin.login()
        cachedValidated = true
        assertEquals(false, shouldValidate())
        assertEquals(listOf("cached"), lookups)

        cachedValidated = false
        freshValidated = true
        assertEquals(false, shouldValidate())
        freshValidated = false
        assertEquals(true, shouldValidate())
        assertEquals(listOf("cached", "cached", "fresh", "cached", "fresh"), lookups)
    }
}
