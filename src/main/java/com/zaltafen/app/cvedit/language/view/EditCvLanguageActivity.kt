/*
 * Shows a form for editing one language entry of a CV: the language, its reading, writing and
 * speaking levels, and a free-text comment. The activity only displays things and forwards input.
 * The presenter is built with this activity and the launch parameters, and fills the form by
 * calling back into the show and prepare methods. The save menu item, level picks, language field
 * action, delete button and language selector result all go to the presenter. The presenter ends
 * the screen through close (RESULT_OK) or onDeleteSuccess (RESULT_CANCELED).
 */
package com.zaltafen.app.cvedit.language.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.zaltafen.app.base.utils.dialog.DialogFactory
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.base.ui.extension.setText
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.base.view.activity.BaseActivity
import com.zaltafen.base.ui.widget.ExposedDropdownMenu
import com.zaltafen.base.ui.widget.SelectorFieldView
import com.zaltafen.app.selectlanguage.view.SelectLanguageActivity
import com.zaltafen.app.selectlanguage.view.SelectLanguageResultParams
import com.squareup.phrase.Phrase
import kotlin.LazyThreadSafetyMode
import net.zaltafen.mobile.android.R
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class EditCvLanguageActivity : BaseActivity(), EditCvLanguagePresenter.View {

    /**
     * These are getters, so each access runs findViewById again; they resolve only once
     * setContentView has run in onCreate.
     */
    private val commentField: TextInputLayout get() = findViewById(R.id.commentField)
    private val deleteLanguage: View get() = findViewById(R.id.deleteLanguage)
    private val languageField: SelectorFieldView get() = findViewById(R.id.languageField)
    private val readingLevelField: ExposedDropdownMenu get() = findViewById(R.id.readingLevelField)
    private val writingLevelField: ExposedDropdownMenu get() = findViewById(R.id.writingLevelField)
    private val speakingLevelField: ExposedDropdownMenu get() = findViewById(R.id.speakingLevelField)
    private val progressBar: View get() = findViewById(R.id.progressBar)

    /**
     * Built on first use without locking; Koin receives this activity as the view plus the
     * parameters read from the launch intent.
     */
    private val presenterEdit: EditCvLanguagePresenter by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<EditCvLanguagePresenter>(null) { parametersOf(this, languageParams) }
    }

    private val languageParams: CvLanguageParams by lazy {
        // The cast is to a non-null type, so a missing extra or one of another type makes the
        // first access throw, which happens when the presenter is built in onCreate.
        intent?.extras?.get(PARAMS_EXTRA) as CvLanguageParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cvedit_language)
        setTitle(getString(R.string.cvedit_language_title))
        // Must run after setContentView, since the presenter calls back into view methods that
        // touch the layout's views.
        presenterEdit.onInit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_add_language, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                // A missing edit text or text becomes an empty string, so the presenter always
                // receives a non-null comment.
                presenterEdit.saveLanguage(commentField.editText?.text?.toString() ?: "")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showDeleteButton() {
        deleteLanguage.show()
    }

    override fun showLanguageValue(value: String) {
        languageField.setText(value)
    }

    override fun showLanguageLevels(
        languageViewModel: EditCvLanguageViewModel
    ) {
        // A field stays enabled when its model part is null; only an explicit enabled flag of
        // false disables it, e.g. readingLevel null leaves the reading dropdown usable.
        languageField.isEnabled = languageViewModel.language?.enabled ?: true
        readingLevelField.isEnabled = languageViewModel.readingLevel?.enabled ?: true
        writingLevelField.isEnabled = languageViewModel.writingLevel?.enabled ?: true
        speakingLevelField.isEnabled = languageViewModel.speakingLevel?.enabled ?: true

        languageField.setText(languageViewModel.language?.value)
        readingLevelField.setText(languageViewModel.readingLevel?.value)
        writingLevelField.setText(languageViewModel.writingLevel?.value)
        speakingLevelField.setText(languageViewModel.speakingLevel?.value)

        commentField.editText?.setText(languageViewModel.comment)

        // Listeners are attached here rather than in onCreate, so the language field and delete
        // button react only after the presenter has called showLanguageLevels.
        languageField.actionListener = presenterEdit::onLanguageSelected

        deleteLanguage.setOnClickListener { presenterEdit.onLanguageDeleteClick() }
    }

    override fun prepareReadingList(items: List<LanguageLevelViewModel>) {
        readingLevelField.showItems(items) {
            // The chosen level's text is shown right away, before the presenter is told of the
            // choice; the writing and speaking lists below do the same.
            readingLevelField.setText(it.value)
            presenterEdit.onReadingItemSelected(it)
        }
    }

    override fun prepareWritingList(items: List<LanguageLevelViewModel>) {
        writingLevelField.showItems(items) {
            writingLevelField.setText(it.value)
            presenterEdit.onWritingItemSelected(it)
        }
    }

    override fun prepareSpeakingList(items: List<LanguageLevelViewModel>) {
        speakingLevelField.showItems(items) {
            speakingLevelField.setText(it.value)
            presenterEdit.onSpeakingItemSelected(it)
        }
    }

    /**
     * Shared by the three level dropdowns: each item is labelled by its value text, and a click
     * passes the whole model to the given listener.
     */
    private fun ExposedDropdownMenu.showItems(items: List<LanguageLevelViewModel>, listener: (LanguageLevelViewModel) -> Unit) {
        setup(
            items = items,
            itemFormatter = { it.value },
            itemClickListener = listener
        )
    }

    override fun showErrorMissingLanguage() {
        languageField.error = getString(R.string.error_must)
    }

    override fun showErrorMissingReadingLevel() {
        readingLevelField.error = getString(R.string.error_must)
    }

    override fun showErrorMissingSpeakingLevel() {
        speakingLevelField.error = getString(R.string.error_must)
    }

    override fun showErrorMissingWritingLevel() {
        writingLevelField.error = getString(R.string.error_must)
    }

    override fun showDeleteConfirmation(language: String) {
        // The localized question holds a "nombre" placeholder that Phrase fills with the language
        // name; Phrase rejects a key that is not in the pattern.
        val message = Phrase.from(getString(R.string.cv_edit_language_delete_question)).put("nombre", language).format().toString()

        DialogFactory.create(this).apply {
            setMessage(message)
            // Only the confirm button reaches the presenter; the cancel button has a null
            // listener, so it just closes the dialog.
            setPositiveButton(R.string.global_remove) { dialog, _ ->
                presenterEdit.onDeleteLanguageConfirmed()
                dialog.dismiss()
            }
            setNegativeButton(R.string.global_cancel, null)
        }.show()
    }

    override fun openLanguageSelector() {
        startActivityForResult(SelectLanguageActivity.buildIntent(this), REQUEST_CODE)
    }

    override fun onDeleteSuccess() {
        // A delete finishes with RESULT_CANCELED while a save finishes with RESULT_OK in close, so
        // the caller can tell the two outcomes apart by result code.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun close() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showLoading() {
        progressBar.show()
    }

    override fun hideLoading() {
        progressBar.hide()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this request code is handled; a cancelled selector or a
        // missing "result_params" parcel leaves the current language unchanged.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val language: SelectLanguageResultParams? =
                data?.getParcelableExtra("result_params")

            if (language != null) {
                presenterEdit.onLanguageItemSelected(language)
            }
        }
    }

    override fun showError(event: Exception): Boolean {
        // Returns false for every exception and shows nothing itself.
        return false
    }

    companion object {

        // Request code for the language selector screen
        private const val REQUEST_CODE = 123

        /**
         * The same key is written by buildIntent and read back by languageParams.
         */
        private const val PARAMS_EXTRA = "extra_params"

        @JvmStatic
        fun buildIntent(
            context: Context,
            params: CvLanguageParams
        ): Intent {

            // The parameters travel as an intent extra under PARAMS_EXTRA, which is where
            // languageParams expects them when the screen starts.
            return Intent(context, EditCvLanguageActivity::class.java)
                .putExtra(PARAMS_EXTRA, params)
        }
    }
}
