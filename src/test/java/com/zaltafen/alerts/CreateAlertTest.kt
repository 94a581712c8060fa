package com.zaltafen.alerts

import com.zaltafen.alerts.domain.CreateAlertParams
import com.zaltafen.alerts.domain.CreateAlertUseCase
import com.zaltafen.alerts.domain.GetSearchAlertsUseCase
import com.zaltafen.alerts.domain.model.AlertChecksError
import com.zaltafen.alerts.domain.model.CreateAlertResult
import com.zaltafen.base.domain.Either
import com.zaltafen.testing.LiveGraphTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Creating a job-title alert: refused without a session, placed in the candidate's province when none is given, and found rather than repeated. */
@RunWith(RobolectricTestRunner::class)
class CreateAlertTest : LiveGraphTest() {

    @Test
    fun `a job-title alert goes to the candidate's province and a second request for the same title finds the first`() = runBlocking {
        val create = koin.get<CreateAlertUseCase>()
        val params = CreateAlertParams.WithJobTitle("Camarero/a", listOf("jt13"))
        // Without a session the use case answers NotLogged instead of creating.
        assertEquals(Either.Left(AlertChecksError.NotLogged), create.create(params))

        login()
        val created = (create.create(params) as Either.Right).right
        assertEquals(CreateAlertResult.Created::class, created::class)
        // No province was given, so the name carries the logged candidate's province.
        assertEquals("Camarero/a - Madrid", koin.get<GetSearchAlertsUseCase>().getAlerts().single { it.searchId == created.alertId }.name)
        // Changing only the province still yields AlreadyExisting, carrying the first alert's id.
        assertEquals(Either.Right(CreateAlertResult.AlreadyExisting(created.alertId)), create.create(params.copy(province = "barcelona")))
    }
}
