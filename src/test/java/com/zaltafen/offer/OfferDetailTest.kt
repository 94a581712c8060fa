/*
 * Reads one offer from the test backend through the detail use case, first anonymously and then
 * logged in, and checks the domain fields. It then splits the offer's skills against the user's
 * match data with the requirements mapper. Next it edits the raw offer JSON the backend serves to
 * drive the API mapper's edge rules. Finally it checks the order in which the apply-step use case
 * picks the next step. All tests share the offer id in the field below.
 */
package com.zaltafen.offer

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zaltafen.base.country.Spain
import com.zaltafen.base.domain.Either
import com.zaltafen.hym.domain.ObtainHymUseCase
import com.zaltafen.offer.data.mapper.OfferDetailApiMapper
import com.zaltafen.offer.data.model.OfferDetailApiModel
import com.zaltafen.offer.domain.ObtainOfferDetailApplyStatusUseCase
import com.zaltafen.offer.domain.ObtainOfferDetailUseCase
import com.zaltafen.offer.domain.model.ObtainOfferDetailError
import com.zaltafen.offer.domain.model.OfferDetailApplyNextStep
import com.zaltafen.offer.ui.mapper.OfferDetailRequirementsStateMapper
import com.zaltafen.offer.ui.model.RequiredSkills
import com.zaltafen.testing.LiveGraphTest
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Offer detail: the offer read from the backend as the detail screen gets it, its mapping rules, and the next apply step. */
@RunWith(RobolectricTestRunner::class)
class OfferDetailTest : LiveGraphTest() {

    /**
     * The id of an offer the test backend serves, used by every test.
     */
    private val offer = "05eed0000000000000000000001eef"

    @Test
    fun `an offer is read with its company, place and skills, anonymous or logged, and an unknown one is not found`() = runBlocking {
        val useCase = koin.get<ObtainOfferDetailUseCase>()
        // The cast to Right fails the test if the use case answers Left.
        val anonymous = (useCase.obtainOfferDetail(offer, null, null, null) as Either.Right).right
        assertEquals("Programador/a Java" to "Nubelia Software", anonymous.title to anonymous.company.name)
        assertEquals("Madrid", anonymous.province?.value)
        assertEquals(listOf("Java", "Spring Boot", "SQL", "Git"), anonymous.skills)
        assertEquals(Spain.offerSecurityDisclaimerUrl, anonymous.disclaimerUrl)
        // Logged out, the detail carries no user data.
        assertNull(anonymous.userData)

        login()
        val logged = (useCase.obtainOfferDetail(offer, null, null, null) as Either.Right).right
        // Logging in changes only userData; every other field equals the anonymous result.
        assertEquals(anonymous.copy(userData = logged.userData), logged)
        assertEquals(true to true, logged.userData?.hasFullCv to logged.userData?.hasApplied)
        // An id the backend does not know comes back as a Left of NotFound, not as an exception.
        assertEquals(Either.Left(ObtainOfferDetailError.NotFound), useCase.obtainOfferDetail("05eed0000000000000000000000000", null, null, null))
    }

    @Test
    fun `the offer's skills show the CV's ones as matching and the others as missing`() = runBlocking {
        login()
        val detail = (koin.get<ObtainOfferDetailUseCase>().obtainOfferDetail(offer, null, null, null) as Either.Right).right
        val match = (koin.get<ObtainHymUseCase>().obtain(offer) as Either.Right).right
        val skills = koin.get<OfferDetailRequirementsStateMapper>().mapToState(detail, match, showActionableSkills = true).skills
        // Both lists keep the offer's order: from Java, Spring Boot, SQL, Git, the CV's Java and
        // Git match, and the other two are missing.
        assertEquals(RequiredSkills.ActionableSkills(matchingSkills = listOf("Java", "Git"), nonMatchingSkills = listOf("Spring Boot", "SQL")), skills)
    }

    @Test
    fun `teleworking id 0 and blank links map to none, sub-segment 31 is executive, multi-province needs on-site work`() {
        // The mapper starts from the JSON the backend really serves for this offer, so only the
        // keys set below differ from real data.
        val json = JsonParser.parseString(URL("${backend.url()}/api/8/offer/$offer").readText()).asJsonObject
        json.add("teleworking", JsonParser.parseString("""{"id":0,"value":""}"""))
        json.addProperty("externalUrlForm", " ")
        json.addProperty("link", "")
        json.addProperty("subSegment", 31)
        json.addProperty("multiProvince", true)
        // A local function, so every call maps the JSON as it stands, including changes made after
        // its declaration.
        fun map() = koin.get<OfferDetailApiMapper>().toDomain(Gson().fromJson(json, OfferDetailApiModel::class.java), null, null)
        val detail = map()
        // A teleworking entry with id 0, a blank external form (" ") and an empty link all map to
        // null.
        assertEquals(listOf(null, null, null), listOf(detail.teleworking, detail.externalUrlForm, detail.link))
        // Sub-segment 31 marks the offer executive, and multiProvince survives while teleworking
        // has id 0.
        assertTrue(detail.executive && detail.multiProvince)
        json.add("teleworking", JsonParser.parseString("""{"id":2,"value":"Solo teletrabajo"}"""))
        // The same multiProvince flag maps to false once teleworking has id 2.
        assertFalse(map().multiProvince)
    }

    @Test
    fun `the apply button leads to a valid external form first, then login, consent, e-mail check and full CV`() = runBlocking {
        val step = koin.get<ObtainOfferDetailApplyStatusUseCase>()
        // A well-formed external URL decides the step first, even before login.
        assertEquals(OfferDetailApplyNextStep.ExternalUrl("https://jobs.example/apply"), step.obtainApplyStep("https://jobs.example/apply", true, false))
        // A bare scheme does not count as a URL, so a logged-out user is sent to login.
        assertEquals(OfferDetailApplyNextStep.Login, step.obtainApplyStep("https://", false, true))
        login()
        // A blank URL is ignored as well. Logged in, with the first flag true, consent is asked
        // next.
        assertEquals(OfferDetailApplyNextStep.RequestGDPR, step.obtainApplyStep(" ", true, false))
        assertEquals(OfferDetailApplyNextStep.FullCvNeeded, step.obtainApplyStep(null, false, false))
        // With both flags false a full CV is needed; with the second flag true the apply opens.
        assertEquals(OfferDetailApplyNextStep.OpenApply, step.obtainApplyStep(null, false, true))
    }
}
