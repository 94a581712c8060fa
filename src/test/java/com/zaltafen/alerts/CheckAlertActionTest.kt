package com.zaltafen.alerts

import com.fenlelia.android.abtesting.SharedPreferenceOneShotFeatureRunner
import com.zaltafen.alerts.domain.AlertDataSource
import com.zaltafen.alerts.domain.AutomaticAlertOneShoot
import com.zaltafen.alerts.domain.CheckAlertActionUseCase
import com.zaltafen.alerts.domain.model.AlertCheck
import com.zaltafen.alerts.domain.model.AlertChecksError
import com.zaltafen.alerts.domain.model.AlertConfiguration
import com.zaltafen.alerts.domain.model.AlertFilterMode
import com.zaltafen.alerts.domain.model.AlertSearchId
import com.zaltafen.alerts.domain.model.CreateAlertsAction
import com.zaltafen.alerts.domain.model.SearchAlertsResult
import com.zaltafen.base.domain.Either
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.testing.AppKoinTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Whether the app offers creating an alert for a search: anonymous users always; a full quota blocks it. */
@RunWith(RobolectricTestRunner::class)
class CheckAlertActionTest : AppKoinTest() {

    private val config = AlertConfiguration("camarero", emptyList(), Filters(emptyList(), null, SinceDateFilter.values().first()), false, AlertFilterMode.Complete)
    private var verifications = 0
    private val quotaFull = object : AlertDataSource {
        override suspend fun createAlertByFilters(alertConfiguration: AlertConfiguration): Either<AlertChecksError, AlertSearchId> = error("not expected")
        override suspend fun deleteAlert(searchId: AlertSearchId): Either<Throwable, Any> = error("not expected")
        override suspend fun verifyByFilters(alertConfiguration: AlertConfiguration): Either<AlertChecksError, AlertCheck> {
            verifications++
            return Either.Left(AlertChecksError.MaxLimitReached)
        }
        override suspend fun getSearchAlerts(): SearchAlertsResult = error("not expected")
    }

    @Test
    fun `anonymous users may create without a check, logged users with a full quota may not`() = runBlocking {
        val koin = koin()
        val oneShot = AutomaticAlertOneShoot(SharedPreferenceOneShotFeatureRunner(app.getSharedPreferences("oneshot", 0)))
        val useCase = CheckAlertActionUseCase(koin.get(), quotaFull, oneShot)
        assertEquals(Either.Right(CreateAlertsAction.AllowCreateAlert), useCase.getAction(config))
        assertEquals(0, verifications)

        koin.login()
        assertEquals(Either.Right(CreateAlertsAction.NotAllowCreateAlert(AlertChecksError.MaxLimitReached)), useCase.getAction(config))
    }
}
