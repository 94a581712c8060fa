package com.zaltafen.app.cv

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.view.activity.NavigationActivity
import com.zaltafen.base.ui.widget.ExposedDropdownMenu
import com.zaltafen.coverletter.domain.ObtainCoverLetterUseCase
import com.zaltafen.coverletter.domain.ObtainCoverLettersUseCase
import com.zaltafen.coverletter.domain.model.CoverLetterKey
import com.zaltafen.cv.domain.usecase.ObtainCvUseCase
import com.zaltafen.personalcv.UploadPersonalCvTest
import com.zaltafen.personalcv.domain.GetCandidatePersonalCvUseCase
import com.zaltafen.suggestions.domain.ObtainSuggestionsUseCase
import com.zaltafen.suggestions.domain.SkillSuggestion
import com.zaltafen.suggestions.domain.Suggestion
import com.zaltafen.testing.LiveGraphTest
import com.zaltafen.testing.resetComposeStatics
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** The CV tab of the home, logged in: what its sections open and store, with the screens they start. */
@RunWith(RobolectricTestRunner::class)
class CvTabEditingTest : LiveGraphTest() {

    private lateinit var home: NavigationActivity
    private val tab: View get() = home.supportFragmentManager.findFragmentById(R.id.contentFrame)!!.requireView()

    private fun openTab() {
        koin
        login()
        resetComposeStatics()
        // FileProvider keeps the roots it read in a static cache, while each test has its own data directory.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The intent opens the home directly on the CV tab.
        home = Robolectric.buildActivity(NavigationActivity::class.java, NavigationActivity.createIntent(app, R.id.nav_cv)).setup().get()
        // The stored CV has two languages. Seeing both means the tab has loaded.
        await { home.supportFragmentManager.findFragmentById(R.id.contentFrame)?.view?.findViewById<ViewGroup>(R.id.languages_list)?.childCount == 2 }
    }

    @Test
    fun `a cover letter is edited and then deleted from the tab's list`() {
        openTab()
        val letters = tab.findViewById<RecyclerView>(R.id.cv_coverletter_content)
        await { "Carta general" in texts(letters) }

        letters.getChildAt(0).performClick()
        val edit = started()
        val text = edit.findViewById<TextInputLayout>(R.id.coverLetterText).editText!!
        await { text.text.startsWith("Me gustaría") }
        text.setText("Cinco años de experiencia en Android.")
        edit.onOptionsItemSelected(RoboMenuItem(R.id.actionSave))
        // Saving asks for confirmation before it stores anything.
        confirm()
        // The result goes back to the home, as Android would deliver it, so the tab can refresh.
        finish(edit)
        assertEquals("Cinco años de experiencia en Android.", runBlocking { koin.get<ObtainCoverLetterUseCase>().getCoverLetter(CoverLetterKey("cl1")) }.text)

        letters.getChildAt(0).performClick()
        val delete = started()
        delete.onOptionsItemSelected(RoboMenuItem(R.id.actionDelete))
        confirm()
        finish(delete)
        // With no letters left, the list shows only its add item.
        await { app.getString(R.string.coverletter_item_add_title) in texts(letters) }
        assertEquals(0, runBlocking { koin.get<ObtainCoverLettersUseCase>().getAll() }.size)
    }

    @Test
    fun `a suggestion is dismissed, the next one is accepted as a language, and the toolbar offers feedback`() {
        openTab()
        val card = tab.findViewById<View>(R.id.cv_suggestion_section)
        await { texts(card).any { "Becaria de desarrollo web" in it } }
        val suggestion = card.findViewById<View>(R.id.suggestion)
        // Closing the first suggestion brings up the next one in the same card.
        suggestion.findViewById<View>(R.id.suggestion_close).performClick()
        await { texts(card).any { "Francés" in it } }

        suggestion.performClick()
        val language = started()
        // A language opened from a suggestion comes with its level already filled.
        await { language.findViewById<ExposedDropdownMenu>(R.id.levelField).editText!!.text.toString() == "Básico" }
        language.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        finish(language)
        assertTrue("Francés" in runBlocking { koin.get<ObtainCvUseCase>().obtainCv() }.toRightValueOrNull()!!.languages.map { it.language.value })
        // Skill suggestions are left out of the check; no other suggestion may remain.
        assertEquals(emptyList<Suggestion>(), runBlocking { koin.get<ObtainSuggestionsUseCase>().obtainSuggestions() }.filter { it !is SkillSuggestion })

        val menu = tab.findViewById<Toolbar>(R.id.toolbar).menu
        // The toolbar must hold exactly these two items, in this order.
        assertEquals(listOf(R.id.nav_feedback, R.id.nav_settings), (0 until menu.size()).map { menu.getItem(it).itemId })
        menu.performIdentifierAction(R.id.nav_feedback, 0)
        await { childFragments().any { it.javaClass.simpleName == "UserFeedbackBottomSheet" } }
    }

    @Test
    fun `a personal CV picked from a document provider is uploaded and shown`() {
        openTab()
        // The pdf mapping lets the picked file's type resolve.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        // Queries on the picked URI are answered under the downloads documents authority.
        Robolectric.setupContentProvider(UploadPersonalCvTest.Documents::class.java, "com.android.providers.downloads.documents")
        val picked = Uri.parse("content://com.android.providers.downloads.documents/laura-garcia-cv.pdf")
        // The picked file's content is 40,000 zero bytes.
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArray(40_000).inputStream())

        tab.findViewById<View>(R.id.cv_personal_cv_upload).performClick()
        val pick = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The result is delivered to the home, as the system picker would.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))

        await { "laura-garcia-cv.pdf" in texts(tab.findViewById(R.id.cv_personal_cv)) }
        // The menu icon must be shown and laid out with a width, or it cannot be tapped.
        assertTrue("its menu can be tapped", tab.findViewById<View>(R.id.cv_personal_cv).findViewById<View>(R.id.menuIcon).let { it.isShown && it.width > 0 })
        assertEquals("laura-garcia-cv.pdf", runBlocking { koin.get<GetCandidatePersonalCvUseCase>().getPersonalCv() }.toRightValueOrNull()?.fileName)
    }

    @Test
    fun `a language keeps its comment when edited, and one added gets the picked level and comment`() {
        openTab()
        // Child 1 is the second stored language, the one whose comment is checked below.
        tab.findViewById<ViewGroup>(R.id.languages_list).getChildAt(1).performClick()
        val english = started()
        val comment = english.findViewById<TextInputLayout>(R.id.commentField).editText!!
        await { comment.text.toString() == "Nivel C1" }
        english.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        finish(english)

        tab.findViewById<View>(R.id.add_language_button).performClick()
        val add = started()
        val level = add.findViewById<ExposedDropdownMenu>(R.id.levelField)
        await { (level.editText as AutoCompleteTextView).adapter != null }
        // An ACTION_UP touch starts the language selection screen on this field.
        add.findViewById<View>(R.id.languageField).let { (it as TextInputLayout).editText!! }
            .dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0f, 0f, 0))
        val select = started(add)
        val languages = select.findViewById<RecyclerView>(R.id.languagesList)
        await { "Portugués" in texts(languages) }
        (0 until languages.childCount).map(languages::getChildAt).first { "Portugués" in texts(it) }.performClick()
        // The selection's result goes to the add editor, not the home.
        finish(select, add)
        level.showDropDown()
        await { windowsList() != null }
        // Picks position 2 of the level list through the list's item click, with a view built by
        // its adapter.
        windowsList()!!.let { it.performItemClick(it.adapter.getView(2, null, it), 2, 2) }
        add.findViewById<TextInputLayout>(R.id.commentField).editText!!.setText("Erasmus en Lisboa")
        add.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        finish(add)

        val stored = runBlocking { koin.get<ObtainCvUseCase>().obtainCv() }.toRightValueOrNull()!!.languages.associateBy { it.language.value }
        assertEquals("Nivel C1", stored.getValue("Inglés").comment)
        assertEquals("Avanzado" to "Erasmus en Lisboa", stored.getValue("Portugués").let { it.level.value to it.comment })
    }

    /** The screen [from] started last, created from its intent. */
    @Suppress("UNCHECKED_CAST")
    private fun started(from: Activity = home): Activity {
        // peek leaves the request queued. finish() later takes it to send the result to the right
        // request.
        val intent = checkNotNull(shadowOf(from).peekNextStartedActivityForResult()) { "nothing started" }.intent
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** Waits for [screen] to finish and hands its result to [to], as Android does. */
    private fun finish(screen: Activity, to: Activity = home) {
        await { screen.isFinishing }
        val request = shadowOf(to).nextStartedActivityForResult
        shadowOf(to).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** Taps the positive button of the dialog shown next. */
    private fun confirm() {
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Resetting means the next confirm() waits for a new dialog instead of finding this one.
        ShadowDialog.reset()
    }

    private fun childFragments(): List<Fragment> =
        home.supportFragmentManager.findFragmentById(R.id.contentFrame)!!.childFragmentManager.fragments

    /** The list of the drop-down menu shown last. */
    @Suppress("UNCHECKED_CAST")
    private fun windowsList(): ListView? {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        // Depth first; the first ListView found wins.
        fun find(view: View): ListView? = view as? ListView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The newest window, the open drop-down, is searched first.
        return windows.reversed().firstNotNullOfOrNull(::find)
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views and all their children are skipped, and empty texts are dropped.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper, frames included, until [done] (ten seconds at most). */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // Fails after 10 s instead of hanging the run.
            check(System.currentTimeMillis() < end) { "timed out" }
            // Advancing the looper by 20 ms runs posted work and frames due in that span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }
}
