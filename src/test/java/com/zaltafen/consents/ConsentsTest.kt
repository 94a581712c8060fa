package com.zaltafen.consents

import com.zaltafen.base.domain.Either
import com.zaltafen.consents.data.di.ConsentsDataModule
import com.zaltafen.consents.domain.ConsentAccepted
import com.zaltafen.consents.domain.ObtainConsentsUseCase
import com.zaltafen.consents.domain.UpdateConsentUseCase
import com.zaltafen.consents.domain.di.ConsentsDomainModule
import com.zaltafen.consents.domain.model.Consent
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin
import com.zaltafen.consents.domain.tracking.ConsentsAttributeTracker
import com.zaltafen.testing.AppKoinTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Consents: a consent given in settings is stored on the backend, read back and tracked. */
@RunWith(RobolectricTestRunner::class)
class ConsentsTest : AppKoinTest() {

    @Test
    fun `a consent accepted in settings is read back and tracked as accepted`() = runBlocking {
        val koin = koin(ConsentsDataModule(), ConsentsDomainModule(), module { single { ConsentsAttributeTracker(emptyList(), get()) } })
        koin.login()
        val consent = Consent("marketing", true)
        assertEquals(Either.Right(consent), koin.get<UpdateConsentUseCase>().updateConsent(consent, UserLoggedConsentsOrigin.Settings))
        assertEquals(Either.Right(listOf(consent)), koin.get<ObtainConsentsUseCase>().obtainConsents(listOf("marketing")))
        assertEquals(1, tracked.count { it is ConsentAccepted })
    }
}
