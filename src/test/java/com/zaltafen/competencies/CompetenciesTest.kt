package com.zaltafen.competencies

import com.zaltafen.competencies.domain.CompetenciesAccessRequestUseCase
import com.zaltafen.competencies.domain.ObtainCompetenciesSurveyUseCase
import com.zaltafen.competencies.domain.model.CompetenciesAccessPermission
import com.zaltafen.testing.LiveGraphTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Competencies test: the survey to take, and a company's access request answered for the candidate. */
@RunWith(RobolectricTestRunner::class)
class CompetenciesTest : LiveGraphTest() {

    @Test
    fun `a candidate without the test gets its link, and an access request reports it not taken`() = runBlocking {
        login()
        val survey = koin.get<ObtainCompetenciesSurveyUseCase>().getCompetenciesSurvey()
        // A candidate who hasn't taken the test gets a link on the backend carrying their id, and
        // no result.
        assertEquals(backend.url() + "/competencies/test?candidate=1001" to null, survey.url to survey.result)
        // The permission echoes the request id, with false because the test isn't taken.
        assertEquals(CompetenciesAccessPermission(false, "app-7"), koin.get<CompetenciesAccessRequestUseCase>().bringAccessPermission("app-7"))
    }
}
