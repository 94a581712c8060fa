/*
 * Drives a screen for adding or editing one language entry. It reads a LanguageParams from the
 * launch intent and passes it, along with itself, to an injected EditLanguagePresenter. After that
 * the activity only renders what the presenter asks for through the View callbacks, and forwards
 * user actions back to it: save, language field action, level choice, delete and suggestion
 * feedback. Picking a language happens in another activity, whose Selected result is handed back
 * to the presenter. The screen finishes with result code 100 on close and 101 after a delete.
 */
package com.zaltafen.language.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.animation.AccelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.base.ui.DialogFactory
import com.zaltafen.base.ui.TestableAnimations
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.setText
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.utils.getCommonStrings
import com.zaltafen.base.ui.widget.ExposedDropdownMenu
import com.zaltafen.language.ui.databinding.ActivityCveditLanguageBinding
import com.zaltafen.language.ui.model.EditLanguageUiModel
import com.zaltafen.language.ui.model.LanguageLevelUiModel
import com.zaltafen.language.ui.selectlanguage.SelectLanguageContract
import com.zaltafen.language.ui.selectlanguage.SelectLanguageResult
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode

/**
 * Intent extra key written by buildIntent and read by the lazy languageParams property.
 */
private const val EXTRA_PARAMS = "extra_params"

class EditLanguageActivity : BaseUiActivity(), EditLanguagePresenter.View {

    /**
     * Read once, on first access. The activity must be started with an intent from buildIntent so
     * that this extra holds a LanguageParams.
     */
    private val languageParams: LanguageParams by lazy {
        intent?.extras?.get(EXTRA_PARAMS) as LanguageParams
    }

    /**
     * Created on first access with this view and the params. The first access is onInit in
     * onCreate, so both are fixed from then on.
     */
    private val presenterEdit: EditLanguagePresenter by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(this, languageParams)
    }

    private lateinit var binding: ActivityCveditLanguageBinding

    private val selectLanguageContract: SelectLanguageContract by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Registered as a field initializer, before onCreate runs, because result launchers must be
     * registered before the activity starts. Any result other than Selected is ignored.
     */
    private val selectLanguageLauncher: ActivityResultLauncher<Unit> = registerForActivityResult(selectLanguageContract) { result ->
        if (result is SelectLanguageResult.Selected) {
            presenterEdit.onLanguageItemSelected(result.result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCveditLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The Add, AddWithSuggestion and AddNativeLanguage variants share the add title. Only Edit
        // gets the edit title.
        this.title = when (languageParams) {
            is LanguageParams.Add,
            is LanguageParams.AddWithSuggestion,
            is LanguageParams.AddNativeLanguage -> getString(R.string.cvedit_language_title_add)
            is LanguageParams.Edit -> getString(R.string.cvedit_language_title_edit)
        }

        // Called after setContentView, so any View callbacks the presenter fires from here find
        // the binding ready.
        presenterEdit.onInit()

        binding.suggestionLike.onClick { onSuggestionFeedbackClick(true) }
        binding.suggestionDislike.onClick { onSuggestionFeedbackClick(false) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_add_language, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                // A missing EditText or missing text falls back to an empty string, so
                // saveLanguage always receives a non-null comment.
                val comment = binding.commentField.editText?.text?.toString() ?: ""
                presenterEdit.saveLanguage(comment)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showDeleteButton() {
        binding.deleteLanguage.show()
    }

    override fun showLanguageValue(value: String) {
        binding.languageField.setText(value)
    }

    override fun showLanguageLevels(languageUiModel: EditLanguageUiModel) {
        // An absent sub-model leaves its field enabled. For example, language == null gives
        // isEnabled = true and setText(null).
        binding.languageField.isEnabled = languageUiModel.language?.enabled ?: true
        binding.levelField.isEnabled = languageUiModel.level?.enabled ?: true
        binding.languageField.setText(languageUiModel.language?.value)
        binding.levelField.setText(languageUiModel.level?.value)
        binding.commentField.editText?.setText(languageUiModel.comment)

        // Each call to showLanguageLevels sets these listeners again, replacing the previous ones.
        binding.languageField.actionListener = {
            presenterEdit.onLanguageSelected()
        }

        binding.deleteLanguage.setOnClickListener {
            presenterEdit.onLanguageDeleteClick()
        }
    }

    override fun prepareLevelList(items: List<LanguageLevelUiModel>) {
        // Each selected level is passed straight to the presenter. The dropdown displays each
        // item's value text.
        binding.levelField.showItems(items) {
            presenterEdit.onLevelItemSelected(it)
        }
    }

    // Fills the dropdown with the level values and forwards the chosen one
    private fun ExposedDropdownMenu.showItems(
        items: List<LanguageLevelUiModel>,
        selected: (LanguageLevelUiModel) -> Unit
    ) {
        setup(items, { item -> item.value }, selected)
    }

    override fun showErrorMissingLanguage() {
        binding.languageField.setError(getString(R.string.error_must))
    }

    override fun showErrorMissingLevel() {
        binding.levelField.setError(getString(R.string.error_must))
    }

    override fun showDeleteConfirmation(language: String) {
        val message = getString(R.string.cv_edit_language_delete_question, language)
        DialogFactory.create(this).run {
            setMessage(message)
            // The positive button notifies the presenter first and then dismisses. The negative
            // button uses the shared accept label and has no listener.
            setPositiveButton(R.string.global_remove) { dialog, _ ->
                presenterEdit.onDeleteLanguageConfirmed()
                dialog.dismiss()
            }
            setNegativeButton(getCommonStrings(context).accept, null)
            show()
        }
    }

    override fun openLanguageSelector() {
        selectLanguageLauncher.launch(Unit)
    }

    override fun onDeleteSuccess() {
        // Code 101 lets the caller tell a deletion apart from the ordinary close result, 100.
        setResult(101)
        finish()
    }

    override fun close() {
        setResult(100)
        finish()
    }

    override fun showLoading() {
        binding.progressBar.show()
    }

    override fun hideLoading() {
        binding.progressBar.hide()
    }

    override fun showSuggestionFeedback() {
        binding.suggestionFeedback.show()
    }

    override fun hideSuggestionFeedback() {
        binding.suggestionFeedback.hide()
    }

    private fun onSuggestionFeedbackClick(isLiked: Boolean) {
        // Fades the feedback bar out while sliding it down by its own measured height over the
        // platform's medium animation time, then hides it at the end. It is wrapped in
        // TestableAnimations.testable before starting.
        TestableAnimations.testable(
            binding.suggestionFeedback
                .animate()
                .alpha(0.0f)
                .translationYBy(binding.suggestionFeedback.measuredHeight.toFloat())
                .setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
                .withEndAction {
                    binding.suggestionFeedback.hide()
                }
                .setInterpolator(AccelerateInterpolator())
        ).start()

        // The presenter is notified right away, without waiting for the animation to finish.
        presenterEdit.onSuggestionFeedback(isLiked)
    }

    companion object {
         /**
          * The only place that writes EXTRA_PARAMS, so callers should start this activity through
          * it.
          */
         fun buildIntent(context: Context, params: LanguageParams): Intent =
             Intent(context, EditLanguageActivity::class.java)
                 .putExtra(EXTRA_PARAMS, params)
    }
}
