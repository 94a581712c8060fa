/*
 * Most tests build the Koin graph through KoinLoader.init, read it back from KoinPlatform, and
 * stop it after each test so that the next one starts from an empty global context. The Koin tests
 * store Spain as the selected country before checking behaviour that follows the country. The flag
 * and logout tests also initialise the analytics wrapper for Spain, as the application does. The
 * remaining tests use the Dagger injector, the picker bottom sheets across an activity recreation,
 * and the ORMLite helper directly.
 */
package com.zaltafen.app.base

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.app.apply.datasource.dao.model.AnswerDbModel
import com.zaltafen.app.apply.datasource.dao.model.OfferApplicationDbModel
import com.zaltafen.app.appusage.datasource.AppUsageTraceDateDataSource
import com.zaltafen.app.base.daggerutils.Injector
import com.zaltafen.app.base.utils.JobDurationTracker
import com.zaltafen.app.base.utils.notification.push.ZaltafenInstanceIdListener
import com.zaltafen.app.base.view.picker.PickerBottomSheetFragment
import com.zaltafen.app.base.view.richpicker.RichItem
import com.zaltafen.app.base.view.richpicker.RichPickerBottomSheetFragment
import com.zaltafen.app.baselegacy.datasource.dao.DatabaseHelper
import com.zaltafen.app.baselegacy.koin.KoinLoader
import com.zaltafen.app.baselegacy.utils.UriToIntentConverter
import com.zaltafen.app.candidate.datasource.impl.CandidateDataSourceFromMemoryCache
import com.zaltafen.app.experiment.SkillActionableInOfferFeatureFlag
import com.zaltafen.app.experiment.SkillActionableNotificationFeatureFlag
import com.zaltafen.app.offerlist.datasource.UnreadNewsDataSource
import com.zaltafen.app.tagging.segment.FenleliaAnalyticsWrapper
import com.zaltafen.base.candidate.Candidate
import com.zaltafen.base.candidate.CandidateIdDataSource
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Spain
import com.zaltafen.base.session.LogoutUseCase
import com.zaltafen.base.ui.widget.richpicker.RichItem as WidgetRichItem
import com.zaltafen.base.ui.widget.richpicker.RichPickerBottomSheetFragment as WidgetRichPickerBottomSheetFragment
import com.zaltafen.cvlegacy.domain.model.Curriculum
import com.zaltafen.di.qualifier.CacheQualifier
import com.zaltafen.oauth.OauthAuthorizeDataSource
import com.zaltafen.oauth.OauthAuthorizeResultApiModel
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The base layer as the live Koin graph joins it: definitions, logout, flag defaults, the ORMLite store. */
@Config(application = Application::class) // not the app's own, which starts the whole app
@RunWith(RobolectricTestRunner::class)
class BaseRulesTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Starts the app's Koin setup and returns the global instance it registered, so the test
     * resolves the same definitions the app would.
     */
    private fun liveKoin(): Koin {
        KoinLoader.init(app)
        return KoinPlatform.getKoin()
    }

    /**
     * Runs after every test, so each liveKoin call starts with no global Koin already running.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun `the live graph builds the deep-link converter, the unread news source and the offer skill flags`() {
        val koin = liveKoin()
        // The country is stored before the four definitions are resolved.
        koin.get<CountryDataSource>().storeCountrySelected(Spain)

        assertNotNull(koin.get<UriToIntentConverter>())
        assertNotNull(koin.get<UnreadNewsDataSource>())
        assertNotNull(koin.get<SkillActionableInOfferFeatureFlag>())
        assertNotNull(koin.get<SkillActionableNotificationFeatureFlag>())
    }

    @Test
    fun `the app's feature flags are off until a country is selected and stays off without testing consent`() {
        val koin = liveKoin()
        // Only flags whose class lives in the app's experiment package are kept, so flags
        // registered by other modules do not affect the checks; the any check proves the filter
        // kept at least the skill flag.
        val flags = koin.getAll<FeatureFlag>().filter { it.javaClass.name.startsWith("com.zaltafen.app.experiment.") }
        assertTrue(flags.any { it is SkillActionableInOfferFeatureFlag })

        // Every kept flag is expected off before a country exists. The same empty result after
        // selecting Spain and initialising analytics shows the flags stay off without testing
        // consent.
        assertEquals(emptyList<String>(), flags.filter { it.isEnabled() }.map { it.name })
        koin.get<CountryDataSource>().storeCountrySelected(Spain)
        koin.get<FenleliaAnalyticsWrapper>().initFor(Spain) // as the application does once a country is ready
        assertEquals(emptyList<String>(), flags.filter { it.isEnabled() }.map { it.name })
    }

    @Test
    fun `logging out removes the tokens, the candidate id, the cached candidate and curriculums and the last usage trace`() = runBlocking {
        val koin = liveKoin()
        koin.get<CountryDataSource>().storeCountrySelected(Spain)
        koin.get<FenleliaAnalyticsWrapper>().initFor(Spain) // as the application does once a country is ready
        val tokens = koin.get<OauthAuthorizeDataSource>()
        // Both an access token and a refresh token are stored, so the asserts after logout check
        // that each one is removed.
        tokens.storeOauthAuthorize(OauthAuthorizeResultApiModel("access", 3600, "refresh", 7200))
        val candidate = Candidate().apply { id = 7 }
        val candidates = koin.get<CandidateDataSourceFromMemoryCache>()
        candidates.storeCandidate(candidate)
        val candidateIds = koin.get<CandidateIdDataSource>()
        candidateIds.storeCandidate(candidate)
        // The curriculum cache is a mutable list resolved by qualifier, so the entry added here
        // lives in the same list that logout must clear.
        val curriculums = koin.get<MutableList<Curriculum>>(CacheQualifier.CacheCurriculums)
        curriculums += Curriculum(1, "cv-1", "Main", isPrincipal = true, isCompleted = true)
        val usage = koin.get<AppUsageTraceDateDataSource>()
        // A non-zero trace date is set so that reading 0L after logout shows the value was reset,
        // not left unset.
        usage.lastTraceDate = DateTime(1_700_000_000_000)

        koin.get<LogoutUseCase>().logout()

        assertNull(tokens.obtainOauthAuthorizeToken())
        assertNull(tokens.obtainOauthAuthorizeRefreshToken())
        assertNull(candidates.getCandidate())
        assertNull(candidateIds.obtainCandidateId())
        assertTrue(curriculums.isEmpty())
        assertEquals(0L, usage.lastTraceDate.millis)
    }

    @Test
    fun `the Dagger graph the application starts injects the use-case job tracker and the token listener`() {
        // Starting the Dagger graph must leave the job tracker set; creating the token listener
        // service then has to finish without an injection error.
        Injector.init(app)

        assertNotNull(JobDurationTracker.instance)
        Robolectric.buildService(ZaltafenInstanceIdListener::class.java).create()
    }

    @Test
    fun `picker sheets open while their screen is recreated close instead of crashing the app`() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(net.zaltafen.mobile.android.R.style.AppTheme) }.setup()
        // Tags under which the three sheets are shown and later looked up.
        val sheets = listOf("picker", "rich picker", "widget rich picker")
        PickerBottomSheetFragment.show(screen.get().supportFragmentManager, "picker", {}, listOf("Madrid", "Sevilla"), { false }, { it }, {})
        RichPickerBottomSheetFragment.show(screen.get().supportFragmentManager, "rich picker", listOf(RichItem("cv-1", title = "Main CV")), {})
        WidgetRichPickerBottomSheetFragment.show(screen.get().supportFragmentManager, "widget rich picker", listOf(WidgetRichItem("cv-1", title = "Main CV")), {})
        // Running the looper lets the show transactions commit, so the first check finds all three
        // tags.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheets.all { screen.get().supportFragmentManager.findFragmentByTag(it) != null })

        // Recreation would normally restore the fragments; the three nulls afterwards show each
        // sheet closed itself instead.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(null, null, null), sheets.map { screen.get().supportFragmentManager.findFragmentByTag(it) })
    }

    @Test
    fun `the ORMLite store keeps applications and answers until its tables are cleared`() {
        // The helper opens the ORMLite store on the test application; close at the end releases
        // it.
        val helper = DatabaseHelper(app)
        val applications = helper.offerApplicationDao
        val answers = helper.answerDao
        applications.createOrUpdate(OfferApplicationDbModel().apply {
            offerCode = "offer-1"; cvCode = "cv-1"; coverLetterText = "Hola"; personalCvId = "pcv-9"; personalCvCount = 2
            setLastSynchronization(Date())
        })
        answers.createOrUpdate(AnswerDbModel().apply {
            // The answer's id joins the offer and question codes with an underscore, and that
            // combined string is the key used to read the answer back.
            setOfferIdQuestionId("offer-1_q-1"); offerId = "offer-1"; questionId = "q-1"; answer = "Sí"; type = "open"
            setLastSynchronization(Date())
        })

        // Applications are keyed by offer code, so the one stored record is read back with
        // offer-1.
        val stored = applications.queryForId("offer-1")
        assertEquals(listOf("cv-1", "Hola", "pcv-9", 2), listOf(stored.cvCode, stored.coverLetterText, stored.personalCvId, stored.personalCvCount))
        assertEquals("Sí", answers.queryForId("offer-1_q-1").answer)

        // After the tables are cleared, neither the application nor any answer remains.
        helper.clearAllTables()
        assertFalse(applications.idExists("offer-1"))
        assertEquals(0L, answers.countOf())
        helper.close()
    }
}
