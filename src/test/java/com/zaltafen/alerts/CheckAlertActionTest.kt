package com.zaltafen.alerts

import com.zaltafen.alerts.domain.CheckAlertActionUseCase
import com.zaltafen.alerts.domain.CreateAlertParams
import com.zaltafen.alerts.domain.CreateAlertUseCase
import com.zaltafen.alerts.domain.model.AlertChecksError
import com.zaltafen.alerts.domain.model.AlertConfiguration
import com.zaltafen.alerts.domain.model.AlertFilterMode
import com.zaltafen.alerts.domain.model.CreateAlertsAction
import com.zaltafen.base.domain.Either
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.testing.LiveGraphTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Whether the app offers creating an alert for a search: anonymous users always; a full quota blocks it. */
@RunWith(RobolectricTestRunner::class)
class CheckAlertActionTest : LiveGraphTest() {

    /**
     * The loop changes only the job title, so each creation counts as a separate alert against the
     * quota.
     */
    private val config = AlertConfiguration("camarero", emptyList(), Filters(emptyList(), null, SinceDateFilter.AllResults), false, AlertFilterMode.Complete)

    @Test
    fun `anonymous users may create, logged users with a full quota may not`() = runBlocking {
        val check = koin.get<CheckAlertActionUseCase>()
        // Before login the action is allowed.
        assertEquals(Either.Right(CreateAlertsAction.AllowCreateAlert), check.getAction(config))

        login()
        assertEquals(Either.Right(CreateAlertsAction.AllowCreateAlert), check.getAction(config))
        // The candidate has one alert; the backend allows twenty.
        (1..19).forEach { koin.get<CreateAlertUseCase>().create(CreateAlertParams.WithAlertConfiguration(config.copy(jobTitle = "alerta $it"))) }
        // 1 existing alert plus 19 created makes 20. The quota is full, so the same configuration
        // is refused with MaxLimitReached.
        assertEquals(Either.Right(CreateAlertsAction.NotAllowCreateAlert(AlertChecksError.MaxLimitReached)), check.getAction(config))
    }
}
