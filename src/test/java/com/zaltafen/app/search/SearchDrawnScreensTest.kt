package com.zaltafen.app.search

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zaltafen.alerts.domain.AutomaticAlertOneShoot
import com.zaltafen.alerts.domain.GetSearchAlertsUseCase
import com.zaltafen.alerts.ui.list.AlertsActivity
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.FiltersActivity
import com.zaltafen.filters.ui.navigation.FiltersNavigationParams
import com.zaltafen.searchform.ui.SearchFormActivity
import com.zaltafen.searchlisting.ui.SearchListingActivity
import com.zaltafen.searchlisting.ui.model.OrderParam
import com.zaltafen.searchlisting.ui.model.SearchListingParams
import com.zaltafen.testing.ComposeScreenTest
import com.zaltafen.testing.semanticsNodes
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The search screens drawn on the live graph, read and tapped through their Compose nodes as a user does. */
@RunWith(RobolectricTestRunner::class)
class SearchDrawnScreensTest : ComposeScreenTest() {

    /**
     * The listing opens with only the keyword: no locations or categories, all dates and no order.
     */
    private fun listing(keyword: String) = open(
        SearchListingActivity::class.java,
        SearchListingActivity.buildIntent(
            app, SearchListingParams.ByParameters(
                filters = FiltersNavigationParams(keyword, emptyList(), emptyList(), null, SinceDateFilter.AllResults), referrer = "search-new", order = OrderParam.None
            )
        )
    )

    /**
     * The alert names come from the use case rather than the screen, so the assertions check what
     * was stored, in stored order.
     */
    private fun alerts() = runBlocking { koin.get<GetSearchAlertsUseCase>().getAlerts().map { it.name } }

    /**
     * Only a dialog that is still showing counts. A dismissed one gives null, so waits on it keep
     * polling.
     */
    private val dialog get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * Text nodes often carry no click action themselves. This walks up from the node through its
     * parents to the first with OnClick, and gives null if none has one.
     */
    private val SemanticsNode.clickable get() = generateSequence(this) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /**
     * Several text segments are joined with ", ". A node without text gives "".
     */
    private val SemanticsNode.text get() = config.getOrNull(SemanticsProperties.Text)?.joinToString().orEmpty()

    /**
     * Icons have no text, so a content description that contains the text also matches.
     */
    private fun SemanticsNode.says(text: String) = this.text == text || config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true

    /** Taps the nearest clickable node around the first node that [matches] in [root] (read anew: a dialog may come). */
    private fun Activity.tap(root: () -> View?, what: String, matches: (SemanticsNode) -> Boolean) {
        // root() is read anew on each poll and again for the tap, because the window to search may
        // be a dialog that appears later.
        await(what) { semanticsNodes(root()).any(matches) }
        semanticsNodes(root()).first(matches).clickable!!.config[SemanticsActions.OnClick].action!!.invoke()
        // This advances the main looper 20 ms, so the click's work and short delays run before the
        // next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    @Test
    fun `the listing draws its offers and banner, which shows the alert created automatically for the search`() {
        login()
        val screen = listing("camarero")

        screen.awaitText("You have an alert for this search")
        assertTrue(screen.texts().containsAll(listOf("You will get new offers for this search. Manage alerts", "Camarero/a", "Hoteles Brisamar")))
        // The automatic alert is named after the keyword; the candidate's earlier alert follows
        // it.
        assertEquals(listOf("camarero - España", "java - Madrid"), alerts())
    }

    @Test
    fun `one tap on the banner stores one alert, for the job title the keyword stands for`() {
        login()
        koin.get<AutomaticAlertOneShoot>().markAsDisabled() // the candidate's automatic alert was made on an earlier search
        val screen = listing("camarero")

        screen.click("Create an alert for this search")

        // The banner's create text disappears once the alert is stored. The name then uses the job
        // title "Camarero/a", not the typed keyword.
        screen.await("the existing alert") { "Create an alert for this search" !in screen.texts() }
        assertEquals(listOf("Camarero/a - España", "java - Madrid"), alerts())
    }

    @Test
    fun `an alert is deleted from the alerts list once the confirmation is accepted`() {
        login()
        val screen = open(AlertsActivity::class.java, AlertsActivity.buildIntent(app))

        screen.tap({ screen.window.decorView }, "the delete icon") { it.says("Delete") }
        screen.await("the confirmation") { dialog?.texts()?.contains("Delete this alert?") == true }
        // While the confirmation shows, the alert is still stored; it goes only once the
        // confirmation is accepted.
        assertEquals(listOf("java - Madrid"), alerts())
        // The icon and the dialog button both say "Delete". Searching the dialog's window picks
        // the button.
        screen.tap({ dialog?.window?.decorView }, "Delete") { it.says("Delete") }

        screen.awaitText("You have no alerts")
        assertEquals(emptyList<String>(), alerts())
    }

    @Test
    fun `a keyword suggestion typed on the search form is picked and searched with its job title`() {
        // Read only for what its getter does before the form opens. This test runs without a
        // login.
        koin
        val form = open(SearchFormActivity::class.java, SearchFormActivity.createIntent(app))

        // The keyword field is a dropdown; tapping it brings up the editable text field.
        form.tap({ form.window.decorView }, "the keyword field") { it.says("Dropdown menu") }
        form.await("the text field") { semanticsNodes(form.window.decorView).any { it.config.getOrNull(SemanticsProperties.EditableText) != null } }
        semanticsNodes(form.window.decorView).first { it.config.getOrNull(SemanticsProperties.EditableText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("progra"))
        form.click("Programador/a Java")
        // "Search" can also match other nodes, so the clickable it leads to must have the Button
        // role.
        form.tap({ form.window.decorView }, "the search button") { it.says("Search") && it.clickable?.config?.getOrNull(SemanticsProperties.Role) == Role.Button }

        @Suppress("DEPRECATION")
        val search = form.awaitStarted().extras!!.get("SearchListingParams") as SearchListingParams.ByParameters
        // Picking the suggestion carries both its label as keyword and its job title id.
        assertEquals("Programador/a Java" to listOf("jt1"), search.filters.keyword to search.filters.autocompleteJobTitleIds)
    }

    @Test
    fun `telework and a category picked on the filters screen narrow the listing`() {
        koin
        val screen = listing("")
        // 41 is the unfiltered count. Waiting for it ensures the listing has loaded before Filters
        // is opened.
        screen.awaitText("41 offers")
        screen.click("Filters")
        val started = screen.awaitStarted()
        // The filters screen is built from the intent the listing started, so it gets the
        // listing's parameters.
        val filters = open(FiltersActivity::class.java, started)

        filters.click("Telework")
        filters.tap({ dialog?.window?.decorView }, "the telework values") { it.says("Solo teletrabajo (5)") }
        dialog!!.onBackPressed()
        filters.click("Category")
        filters.tap({ dialog?.window?.decorView }, "the IT category") { it.text.startsWith("Informática y telecomunicaciones") }
        dialog!!.onBackPressed()
        filters.click("Apply")

        filters.await("the applied filters") { filters.isFinishing }
        // Robolectric does not pass a result between activities built apart, so the filters'
        // result intent is handed to the listing here.
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, shadowOf(filters).resultIntent)
        // Telework and the category together leave 3 of the 41 offers.
        screen.awaitText("3 offers")
    }
}
