/*
 * Checks CV rules below the screens. It covers how the CV controller drops repeated suggestion
 * notices sent to a recording view, which fields the future-job validator rejects for destinations
 * and salaries, and how the personal data validators treat a server's gender error. Validators
 * report failing fields by posting FieldErrorEvent on an Otto bus. Each case therefore registers a
 * subscriber that collects field types in posting order, and compares them with what the validator
 * returns.
 */
package com.zaltafen.app.cv

import com.zaltafen.testing.LiveGraphTest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import com.squareup.otto.ThreadEnforcer
import com.zaltafen.app.cvedit.futurejob.domain.CvEditFutureJobValidator
import com.zaltafen.app.cvedit.futurejob.domain.model.EditCvFutureJobModel
import com.zaltafen.app.cvedit.personaldata.domain.CvPersonalDataValidator
import com.zaltafen.app.cvlegacy.view.controller.CVController
import com.zaltafen.app.signup.view.SignupStep
import com.zaltafen.app.signuppersonaldata.domain.SignupPersonalDataValidator
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.candidate.Candidate
import com.zaltafen.base.country.Italy
import com.zaltafen.base.country.Spain
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.base.form.FieldType
import com.zaltafen.base.form.event.FieldErrorEvent
import com.zaltafen.candidate.domain.experiment.BirthDayOptionalFeatureFlag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CvRulesTest : LiveGraphTest() {

    /**
     * View that only records suggestion notices. Its lifecycle registry is set to RESUMED at once,
     * so the view counts as active from the start. createUnsafe skips the registry's main-thread
     * check.
     */
    private class RecordingCvView : CVController.View {
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        val suggestionsShown = mutableListOf<Boolean>()
        override val lifecycle: Lifecycle get() = registry
        override fun showSuggestionsReady(hasSuggestions: Boolean) { suggestionsShown += hasSuggestions }
        override fun onCandidateLoaded(candidate: Candidate) = Unit
        override fun onCvLoaded() = Unit
        override fun redirectToSignUpPage(step: SignupStep, cvCode: String) = Unit
        override fun onAvatarUploadCompleted() = Unit
        override fun openEditLanguage(id: Int) = Unit
        override fun showUserFeedbackSelector(email: String) = Unit
    }

    @Test
    fun `each suggestions-ready notice of the CV tab shows once, the ready one and the empty one apart`() {
        // The controller comes from the live graph and gets the recording view before any notice
        // is sent.
        val controller = koin.get<CVController>()
        val view = RecordingCvView()
        controller.setView(view)

        controller.onSuggestionsReady(true)
        controller.onSuggestionsReady(true)
        controller.onSuggestionsReady(false)
        controller.onSuggestionsReady(false)
        controller.onSuggestionsReady(true)

        // The five notices true, true, false, false, true yield only true, false. Repeats are
        // dropped, and so is the final true after a false, so each value is shown at most once,
        // not on every change.
        assertEquals(listOf(true, false), view.suggestionsShown)
    }

    /**
     * Builds a working candidate's future job with empty destinations and travel set to "mala". It
     * varies the home-change answer, the salaries and the period, and returns the fields the
     * validator posted.
     */
    private fun validated(changeHome: String, country: com.zaltafen.base.country.Country, salary: Pair<String?, String?> = null to null, period: String? = null): List<FieldType> {
        val posted = mutableListOf<FieldType>()
        // ThreadEnforcer.ANY lets events be posted and received on the test thread without Otto's
        // main-thread check.
        val bus = Bus(ThreadEnforcer.ANY)
        bus.register(object {
            @Subscribe
            fun onFieldError(event: FieldErrorEvent) { posted += event.fieldType }
        })
        val model = EditCvFutureJobModel().apply {
            setWorking(true)
            employmentStatus = "1"
            preferredPosition = "Desarrolladora Android"
            availabilityToTravel = "mala"
            availabilityToChangeHomeAddress = changeHome
            preferredDestinations = emptyList()
            salaryPeriod = period
            salaryMin = salary.first
            preferredSalary = salary.second
        }
        val valid = CvEditFutureJobValidator(bus).isValidFutureJob(model, country)
        // The validator's result must agree with the events: it is valid exactly when nothing was
        // posted.
        assertEquals(posted.isEmpty(), valid)
        return posted
    }

    @Test
    fun `future job destinations are required unless the candidate will not move, an option spelled per country`() {
        // With empty destinations, "mala" in Spain and "scarsa" in Italy pass. "buena" and
        // "scarsa" in Spain require destinations, so the same answer is judged per country.
        assertEquals(emptyList<FieldType>(), validated("mala", Spain))
        assertEquals(listOf(FieldType.FJ_PREFERRED_DESTINATIONS), validated("buena", Spain))
        assertEquals(listOf(FieldType.FJ_PREFERRED_DESTINATIONS), validated("scarsa", Spain))
        assertEquals(emptyList<FieldType>(), validated("scarsa", Italy))
    }

    @Test
    fun `future job salaries must not exceed the preferred one once a period is chosen, dots being thousands`() {
        // "2.000" over "1.500" fails only when a period is set. A minimum of "seleccionar" is not
        // compared at all.
        assertEquals(emptyList<FieldType>(), validated("mala", Spain, "1.500" to "2.000", period = "1"))
        assertEquals(listOf(FieldType.FJ_SALARY_MIN), validated("mala", Spain, "2.000" to "1.500", period = "1"))
        assertEquals(emptyList<FieldType>(), validated("mala", Spain, "2.000" to "1.500", period = null))
        assertEquals(emptyList<FieldType>(), validated("mala", Spain, "seleccionar" to "1.500", period = "1"))
    }

    @Test
    fun `a server's invalid gender answer to a personal data save marks the gender field, on the CV and at signup`() {
        val posted = mutableListOf<FieldType>()
        val bus = Bus(ThreadEnforcer.ANY)
        bus.register(object {
            @Subscribe
            fun onFieldError(event: FieldErrorEvent) { posted += event.fieldType }
        })
        // A 400 carrying the invalid-gender code, shared by both validators below.
        val error = ApiGeneralErrorException(400, ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_GENDER, null)

        // Each handleKnownError returns true for the code it knows and posts one GENDER event on
        // the shared bus, which gives the two entries.
        assertTrue(CvPersonalDataValidator(bus, koin.get<BirthDayOptionalFeatureFlag>()).handleKnownError(error))
        assertTrue(SignupPersonalDataValidator(bus, koin.get<EventTracker>()).handleKnownError(error))

        assertEquals(listOf(FieldType.GENDER, FieldType.GENDER), posted)
    }
}
