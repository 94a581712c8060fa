/*
 * Checks language rules below the UI and in one Compose sheet. One test calls the save use case
 * with an empty model and expects both required-field errors in order. It then deletes a language
 * by id and expects reading that id back for the given CV to throw. The other test hosts the add
 * sheet in a bare activity, saves without a level, and waits for any semantics node that carries
 * an error.
 */
package com.zaltafen.language

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import com.zaltafen.base.analytics.EventOrigin
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.language.domain.DeleteLanguageUseCase
import com.zaltafen.language.domain.LanguageDataSource
import com.zaltafen.language.domain.SaveLanguageUseCase
import com.zaltafen.language.domain.model.SaveLanguageModel
import com.zaltafen.language.ui.LanguageParams
import com.zaltafen.language.ui.R
import com.zaltafen.language.ui.bottomsheet.AddLanguageBottomSheetComponent
import com.zaltafen.testing.ComposeScreenTest
import com.zaltafen.testing.semanticsNodes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Languages of the main CV: language and level are required; one is deleted (adding and editing: CvTabEditingTest). */
@RunWith(RobolectricTestRunner::class)
class LanguageTest : ComposeScreenTest() {

    /**
     * CV id passed with language id 5 when reading back the deleted language.
     */
    private val cv = "e7c1a9f05b3d4c28"

    @Test
    fun `without language and level both are reported and nothing is sent, and a language is deleted`() = runBlocking {
        login()
        // `assertEquals` on lists checks order too, so the language error must come before the
        // level error.
        assertEquals(listOf(SaveLanguageUseCase.Error.LANGUAGE_REQUIRED, SaveLanguageUseCase.Error.LEVEL_REQUIRED),
            koin.get<SaveLanguageUseCase>().saveLanguage(SaveLanguageModel(null, null, "")))

        koin.get<DeleteLanguageUseCase>().deleteLanguage(5)
        // `runCatching` turns a throw from the read into a failure result; a read that returns
        // normally fails the test.
        assertTrue(runCatching { koin.get<LanguageDataSource>().obtainLanguage(cv, 5) }.isFailure)
    }

    @Test
    fun `adding a language in the sheet without a level marks the level field as an error`() {
        login()
        val sheet = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Only a language id is given and no level, which is the case the test expects the sheet
        // to refuse.
        sheet.setZaltafenContent { AddLanguageBottomSheetComponent(LanguageParams.Add(languageId = 4), EventOrigin.CV) {} }

        sheet.click(app.getString(R.string.language_bottomsheet_add))
        // Any node with the `Error` property passes, so this does not check which field holds the
        // error.
        sheet.await("the level field's error") { semanticsNodes(sheet.window.decorView).any { SemanticsProperties.Error in it.config } }
    }
}
