package com.zaltafen.alerts

import com.zaltafen.alerts.data.di.AlertsDataModule
import com.zaltafen.alerts.domain.AlertDataSource
import com.zaltafen.alerts.domain.CreateAlertParams
import com.zaltafen.alerts.domain.CreateAlertUseCase
import com.zaltafen.alerts.domain.di.AlertsDomainModule
import com.zaltafen.alerts.domain.model.AlertChecksError
import com.zaltafen.alerts.domain.model.CreateAlertResult
import com.zaltafen.app.baselegacy.koin.features.candidateModules
import com.zaltafen.app.baselegacy.koin.features.dictionaryModules
import com.zaltafen.base.domain.Either
import com.zaltafen.testing.AppKoinTest
import com.zaltafen.testing.appModuleStandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Creating a job-title alert: refused without a session, placed in a province (the candidate's when none is given), and found rather than repeated. */
@RunWith(RobolectricTestRunner::class)
class CreateAlertTest : AppKoinTest() {

    @Test
    fun `a job-title alert needs a province and a second request for the same title finds the first`() = runBlocking {
        val koin = koin(AlertsDataModule(), AlertsDomainModule(), appModuleStandIns, *(candidateModules + dictionaryModules).toTypedArray())
        val create = koin.get<CreateAlertUseCase>()
        val params = CreateAlertParams.WithJobTitle("Camarero/a", listOf("jt13"))
        assertEquals(Either.Left(AlertChecksError.NotLogged), create.create(params))

        koin.login()
        // The app's candidate cache is a stand-in holding no candidate, so no province is known.
        assertEquals(Either.Left(AlertChecksError.InvalidFilters), create.create(params))
        val created = (create.create(params.copy(province = "madrid")) as Either.Right).right
        assertEquals(CreateAlertResult.Created::class, created::class)
        assertEquals("Camarero/a - Madrid", koin.get<AlertDataSource>().getSearchAlerts().alerts.single { it.searchId == created.alertId }.name)
        assertEquals(Either.Right(CreateAlertResult.AlreadyExisting(created.alertId)), create.create(params.copy(province = "barcelona")))
    }
}
