/*
 * Tests the competencies feature against the live graph. A logged-in candidate gets a survey link
 * built on the stub backend's URL with no result yet, and an access request for an application
 * comes back not granted. A presenter whose survey fetch fails shows its error mode and never
 * loads a survey.
 */
package com.zaltafen.competencies

import com.zaltafen.competencies.domain.CompetenciesAccessRequestUseCase
import com.zaltafen.competencies.domain.ObtainCompetenciesSurveyUseCase
import com.zaltafen.competencies.domain.model.CompetenciesAccessPermission
import com.zaltafen.competencies.ui.CompetenciesPresenter
import com.zaltafen.competencies.ui.navigation.CompetenciesParams
import com.zaltafen.testing.LiveGraphTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** Competencies test: the survey to take, and a company's access request answered for the candidate. */
@RunWith(RobolectricTestRunner::class)
class CompetenciesTest : LiveGraphTest() {

    @Test
    fun `a candidate without the test gets its link, and an access request reports it not taken`() = runBlocking {
        login()
        val survey = koin.get<ObtainCompetenciesSurveyUseCase>().getCompetenciesSurvey()
        // The null result pairs with the link, since the candidate has not taken the test.
        assertEquals(backend.url() + "/competencies/test?candidate=1001" to null, survey.url to survey.result)
        assertEquals(CompetenciesAccessPermission(false, "app-7"), koin.get<CompetenciesAccessRequestUseCase>().bringAccessPermission("app-7"))
    }

    @Test
    fun `a survey that cannot be fetched shows the error state`() {
        login()
        // The backend is stopped after login, so only the survey fetch fails.
        backend.stop()
        val recorder = Recorder(CompetenciesPresenter.View::class)
        // No survey URL is passed, so the presenter has to fetch one, and the stopped backend
        // makes that fetch fail.
        koin.get<CompetenciesPresenter> { parametersOf(recorder.view, CompetenciesParams(surveyUrl = null)) }.onInit()

        recorder.await("showErrorMode")
        assertTrue(recorder.calls.none { it.first == "loadSurvey" })
    }
}
