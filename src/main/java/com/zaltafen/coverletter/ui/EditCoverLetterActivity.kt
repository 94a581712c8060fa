/*
 * Runs the add and edit cover letter screen as the passive view of EditCoverLetterPresenter. Text
 * edits, menu clicks, dialog choices and back presses go to the presenter. The presenter calls
 * back through the View methods to show text, loading states, errors and dialogs, or to close the
 * screen. The params passed by buildIntent choose between the add and edit title and menu. Two
 * flags decide which menu items are enabled, and close hands the result back to the caller.
 */
package com.zaltafen.coverletter.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.base.ui.extension.clearErrorOnType
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.invisible
import com.zaltafen.base.ui.extension.onTextChange
import com.zaltafen.base.ui.extension.setText
import com.zaltafen.base.ui.extension.show
import com.zaltafen.coverletter.navigation.CoverLetterResult
import com.zaltafen.coverletter.navigation.EditCoverLetterParams
import com.zaltafen.coverletter.ui.databinding.EditCoverLetterActivityBinding
import com.zaltafen.coverletter.ui.databinding.EditCoverLetterNameDialogBinding
import com.zaltafen.coverletter.ui.model.CoverLetterUiModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

internal class EditCoverLetterActivity : BaseUiActivity(), EditCoverLetterPresenter.View {

    private lateinit var binding: EditCoverLetterActivityBinding

    private lateinit var editNameDialogBinding: EditCoverLetterNameDialogBinding

    /**
     * True while the text field holds non-blank text. It is combined with menuEnabled in
     * onPrepareOptionsMenu.
     */
    private var saveEnabled: Boolean = false

    /**
     * Read once, on first access. The activity must be started with the intent from buildIntent so
     * that this extra is present.
     */
    internal val editCoverLetterParams by lazy {
        intent?.extras?.get(INTENT_EXTRA_COVER_LETTER_PARAMS) as EditCoverLetterParams
    }

    /**
     * Resolved lazily with this activity as the view and the params. In practice that happens on
     * the first presenter call, which is presenter.onInit in onCreate.
     */
    private val presenter: EditCoverLetterPresenter by inject { parametersOf(this, editCoverLetterParams) }

    /**
     * Set to false during partial loading, which disables every menu item whatever the text holds.
     */
    private var menuEnabled: Boolean = true

    companion object {

        private const val INTENT_EXTRA_COVER_LETTER_PARAMS: String = "COVER_LETTER_PARAMS"

        fun buildIntent(context: Context, editCoverLetterParams: EditCoverLetterParams): Intent =
            Intent(context, EditCoverLetterActivity::class.java).apply {
                putExtra(INTENT_EXTRA_COVER_LETTER_PARAMS, editCoverLetterParams)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditCoverLetterActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The Add object and the Edit subclass each pick their own title. The same split picks the
        // menu resource in onCreateOptionsMenu.
        title = when (editCoverLetterParams) {
            EditCoverLetterParams.Add -> getString(R.string.add_coverletter_title)
            is EditCoverLetterParams.Edit -> getString(R.string.edit_coverletter_title)
        }
        binding.coverLetterText.clearErrorOnType()
        // Each change is forwarded to the presenter and also updates the save state. For example,
        // "   " is blank, so save becomes disabled.
        binding.coverLetterText.onTextChange { text ->
            presenter.onTextChange(text)
            setSaveButtonEnabled(text.isNotBlank())
        }
        // Called after the text listeners are attached, so the presenter starts on a fully wired
        // view.
        presenter.onInit()
        // Back presses are not handled here. The presenter decides whether to show the discard
        // dialog or close.
        addBackPressedCallback { presenter.onCloseRequested() }
    }

    private fun setSaveButtonEnabled(enabled: Boolean) {
        saveEnabled = enabled
        // Makes the system run onPrepareOptionsMenu again, so the new flag takes effect.
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        when (editCoverLetterParams) {
            EditCoverLetterParams.Add -> menuInflater.inflate(R.menu.menu_coverletter_add, menu)
            is EditCoverLetterParams.Edit -> menuInflater.inflate(R.menu.menu_coverletter_edit, menu)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        // The safe call skips an item that is missing from whichever menu was inflated.
        menu.findItem(R.id.actionDelete)?.isEnabled = menuEnabled
        // Save is enabled only when both flags are true. With text "abc" during partial loading,
        // true && false leaves it disabled.
        menu.findItem(R.id.actionSave)?.isEnabled = menuEnabled && saveEnabled
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        when (item.itemId) {
            // The up arrow goes through onBackPressed, so it takes the same path as the system
            // back press.
            android.R.id.home -> onBackPressed()
            R.id.actionDelete -> presenter.onDeleteClick()
            R.id.actionSave -> presenter.onSaveClick()
        }
        return true
    }

    override fun showCoverLetter(coverLetterUiModel: CoverLetterUiModel) {
        binding.coverLetterText.setText(coverLetterUiModel.text)
        // Loaded text sets the save state the same way typing does.
        setSaveButtonEnabled(coverLetterUiModel.text.isNotBlank())
    }

    override fun showDeleteConfirmation() {
        CoverLetterDialogFactory.buildDeleteLetterConfirmationDialog(this) {
            presenter.onDeleteConfirm()
        }.show()
    }

    override fun showEditNameConfirmation(coverLetterName: String) {
        // Each call inflates and shows a new dialog and replaces editNameDialogBinding. The name
        // is set only after the binding exists.
        createEditCoverLetterNameDialog()
        editNameDialogBinding.coverLetterName.setText(coverLetterName)
    }

    /**
     * The "use only for this offer" choice appears only when editFromApplication is true.
     */
    override fun showSaveOptions(editFromApplication: Boolean) {
        CoverLetterDialogFactory.buildSaveOptionsDialog(
            this,
            onOverride = { presenter.onConfirmSaveClick() },
            onSaveAs = { presenter.onSaveAsNewClick() },
            onUseOnlyForThisOffer = { presenter.onUseOnlyForThisOfferClick() },
            showUseOnlyForThisOffer = editFromApplication
        ).show()
    }

    override fun showContentLoading() {
        binding.content.hide()
        binding.contentLoading.show()
        binding.partialLoading.invisible()
    }

    /**
     * The content stays visible, but the menu and the text field are locked until
     * hidePartialLoading.
     */
    override fun showPartialLoading() {
        menuEnabled = false
        invalidateOptionsMenu()
        binding.coverLetterText.isEnabled = false
        binding.partialLoading.show()
    }

    override fun hidePartialLoading() {
        menuEnabled = true
        invalidateOptionsMenu()
        binding.coverLetterText.isEnabled = true
        binding.partialLoading.invisible()
    }

    override fun showContent() {
        binding.content.show()
        binding.contentLoading.hide()
        binding.partialLoading.invisible()
    }

    override fun showDiscardChanges(onAccept: () -> Unit) {
        CoverLetterDialogFactory.buildDiscardChangesDialog(this, onAccept).show()
    }

    /**
     * Both the canceled and the OK result carry the two extras, and either value may be null.
     */
    override fun close(canceled: Boolean, coverLetter: CoverLetterResult?, originalKey: String?) {
        val intent = Intent()
            .putExtra("COVER_LETTER", coverLetter)
            .putExtra("ORIGINAL_COVER_LETTER_KEY", originalKey)
        if (canceled) {
            setResult(RESULT_CANCELED, intent)
        } else {
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    override fun showErrorMaxCoverLetters() {
        CoverLetterDialogFactory.buildMaxLettersDialog(this).show()
    }

    override fun showErrorNameAlreadyExists() {
        CoverLetterDialogFactory.buildNameAlreadyExistsDialog(this).show()
    }

    override fun showErrorNameEmpty() {
        // Opens a new name dialog and puts the error on its empty field.
        createEditCoverLetterNameDialog()
        editNameDialogBinding.coverLetterName.error = getString(R.string.error_field_mandatory)
    }

    override fun showErrorTextEmpty() {
        binding.coverLetterText.error = getString(R.string.error_field_mandatory)
    }

    override fun clearErrors() {
        binding.coverLetterText.error = null
    }

    /**
     * Confirming the dialog goes to onConfirmSaveClick, the same call as the override option. The
     * error-clearing and name listeners are attached to the binding that was just inflated.
     */
    private fun createEditCoverLetterNameDialog() {
        editNameDialogBinding = EditCoverLetterNameDialogBinding.inflate(layoutInflater)
        CoverLetterDialogFactory.buildEditNameDialog(this, editNameDialogBinding) {
            presenter.onConfirmSaveClick()
        }.show()
        editNameDialogBinding.coverLetterName.clearErrorOnType()
        editNameDialogBinding.coverLetterName.onTextChange { newName ->
            presenter.onNameChange(newName)
        }
    }
}
