/*
 * Shows a form for the future-job section of a CV. onCreate hides the form and asks the controller
 * to load the section. The controller answers through onFutureJobLoaded, which keeps the model,
 * fills every widget and shows the form. Save and back both copy the widgets into that same model
 * through fillFromForm and hand it to the controller. The controller then answers with
 * onFormDataSaved, onFormErrorFound, close or showDiscardChangesDialog. Each spinner stores its
 * starting position in its tag, so a spinner the user never moved keeps the loaded key.
 */
package com.zaltafen.app.cvedit.futurejob.view.activity.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.extension.setupAutocompleteItemsBlocking
import com.zaltafen.app.baselegacy.view.activity.BaseActivity
import com.zaltafen.app.cvedit.futurejob.view.controller.EditCvFutureJobController
import com.zaltafen.app.cvedit.futurejob.view.model.EditCvFutureJobDataUiModel
import com.zaltafen.app.databinding.ActivityEditCvFutureJobBinding
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.form.FieldType
import com.zaltafen.base.form.event.FieldErrorEvent
import com.zaltafen.base.form.event.getFieldErrorMessage
import com.zaltafen.base.ui.DialogFactory
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys
import org.koin.android.ext.android.inject

/**
 * Screen to edit the future-job section of the CV; EditFutureJobContract opens it. The controller
 * loads and saves the section, and the validator's field errors arrive on the bus.
 */
class EditCvFutureJobActivity : BaseActivity(), EditCvFutureJobController.View {

    companion object {
        /**
         * The intent carries no extras; the screen gets all its data from the controller.
         */
        fun buildIntent(context: Context): Intent = Intent(context, EditCvFutureJobActivity::class.java)
    }

    private val controller: EditCvFutureJobController by inject()
    private val bus: Bus by inject()
    /**
     * Set in onCreate before anything else reads it.
     */
    private lateinit var binding: ActivityEditCvFutureJobBinding

    /**
     * Null until the section is loaded; save and back only read the form after that.
     */
    private var uiModel: EditCvFutureJobDataUiModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditCvFutureJobBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The form stays hidden until onFutureJobLoaded has filled it, so the user never edits
        // empty widgets.
        binding.form.hide()
        binding.progressBar.progressiveStart()
        // The view must be set before the load request, so the loaded callback has a view to
        // reach.
        controller.setView(this)
        controller.requestFutureJob()
        controller.bindAutocompletes()
        addBackPressedCallback {
            val model = uiModel
            // Before loading, back closes at once. After loading, the filled model goes to the
            // controller.
            if (model == null) close() else controller.onCloseRequested(fillFromForm(model))
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed, so field errors posted while paused never reach this
        // screen.
        bus.register(this)
    }

    override fun onPause() {
        super.onPause()
        bus.unregister(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_editcv_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val model = uiModel
        // Save is ignored until the section has loaded and falls through to the default handling.
        if (item.itemId == R.id.action_save && model != null) {
            // The bar started here is stopped by onFormErrorFound. On success the screen finishes
            // instead.
            binding.progressBar.progressiveStart()
            controller.requestSaveFutureJob(fillFromForm(model))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onFutureJobLoaded(editCvFutureJobDataUiModel: EditCvFutureJobDataUiModel) {
        // Must be set before fillSalaries runs, because salaryQuantities reads uiModel for the
        // loaded period.
        uiModel = editCvFutureJobDataUiModel
        binding.progressBar.progressiveStop()
        // A null working value leaves both radio buttons unchecked.
        binding.workingYes.isChecked = editCvFutureJobDataUiModel.working == true
        binding.workingNo.isChecked = editCvFutureJobDataUiModel.working == false
        binding.preferredPosition.setText(editCvFutureJobDataUiModel.preferredPosition)
        fillSpinner(binding.workingSpinner, DictionaryKeys.EMPLOYMENT_STATUS, null, editCvFutureJobDataUiModel.employmentStatus)
        fillSpinner(binding.travel, DictionaryKeys.AVAILABILITY, null, editCvFutureJobDataUiModel.availabilityToTravel)
        fillSpinner(binding.changeHome, DictionaryKeys.AVAILABILITY, null, editCvFutureJobDataUiModel.availabilityToChangeHomeAddress)
        fillSpinner(binding.workDay, DictionaryKeys.WORKDAY, null, editCvFutureJobDataUiModel.workDay)
        fillSpinner(binding.salaryPeriod, DictionaryKeys.SALARY_PERIOD, null, editCvFutureJobDataUiModel.salaryPeriod)
        // The salary lists depend on the period, so they are filled only after the period spinner.
        fillSalaries(editCvFutureJobDataUiModel.salaryMin, editCvFutureJobDataUiModel.preferredSalary)
        binding.salaryPeriod.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Starts at the position fillSpinner stored, so a callback for the loaded period does
            // not clear the loaded amounts.
            private var shownPosition: Any? = binding.salaryPeriod.tag

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A new period rebuilds both salary lists with nothing chosen, since the old
                // amounts may not exist in the new period's list.
                if (position != shownPosition) {
                    shownPosition = position
                    // Clearing the model matters: the rebuilt spinners tag position 0, so an
                    // untouched amount maps back to this null rather than to the first item.
                    editCvFutureJobDataUiModel.salaryMin = null
                    editCvFutureJobDataUiModel.preferredSalary = null
                    fillSalaries(null, null)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        binding.contractType.setText(controller.getSelectedContractTypes(editCvFutureJobDataUiModel.contractTypes))
        binding.contractType.onClick {
            // The picker shows the list without its first item and writes the chosen keys straight
            // into the model, which is why fillFromForm skips contract types.
            pickKeys(controller.contractTypesWithoutFirstItem, editCvFutureJobDataUiModel.contractTypes.orEmpty()) { keys ->
                editCvFutureJobDataUiModel.contractTypes = keys
                binding.contractType.setText(controller.getSelectedContractTypes(keys))
            }
        }
        binding.preferredDestination.setText(controller.getSelectedPreferredDestinations(editCvFutureJobDataUiModel.preferredDestinations))
        binding.preferredDestination.onClick {
            // Same pattern for destinations: the picked keys go into the model directly.
            pickKeys(controller.preferredDestinationsWithoutFirstItem, editCvFutureJobDataUiModel.preferredDestinations.orEmpty()) { keys ->
                editCvFutureJobDataUiModel.preferredDestinations = keys
                binding.preferredDestination.setText(controller.getSelectedPreferredDestinations(keys))
            }
        }
        binding.form.show()
    }

    override fun onFormDataSaved() {
        // Tells the caller that the section was saved.
        setResult(RESULT_OK)
        finish()
    }

    override fun onFormErrorFound() {
        // The form stays visible, so the user can fix the fields that the bus reports.
        binding.progressBar.progressiveStop()
    }

    override fun close() {
        finish()
    }

    override fun showDiscardChangesDialog() {
        // Discard finishes without saving, and cancel leaves the form as it is.
        DialogFactory.create(this)
            .setMessage(R.string.cv_edit_education_discard_question)
            .setNegativeButton(R.string.global_cancel, null)
            .setPositiveButton(R.string.global_discard) { _, _ -> finish() }
            .show()
    }

    override fun bindProfessionTextChanges(autocompleteProvider: (String) -> List<AutocompleteSuggestion>) {
        binding.preferredPosition.setupAutocompleteItemsBlocking(lifecycle, autocompleteProvider)
    }

    @Subscribe
    fun onFieldErrorEvent(event: FieldErrorEvent) {
        val message = getFieldErrorMessage(event)
        // Unknown field types are ignored, and each message replaces the field's earlier error.
        when (event.fieldType) {
            FieldType.FJ_WORKING -> binding.workingError.text = message
            FieldType.FJ_EMPLOYMENT_STATUS -> binding.workingSpinner.error = message
            FieldType.FJ_PREFERRED_POSITION -> binding.preferredPosition.error = message
            FieldType.FJ_TRAVEL_AVAILABILITY -> binding.travel.error = message
            FieldType.FJ_CHANGE_HOME_ADDRESS_AVAILABILITY -> binding.changeHome.error = message
            FieldType.FJ_PREFERRED_DESTINATIONS -> binding.preferredDestination.error = message
            FieldType.FJ_CONTRACTS -> binding.contractType.error = message
            FieldType.FJ_WORKDAY -> binding.workDay.error = message
            // The min, preferred and period salary errors are all shown on the min spinner.
            FieldType.FJ_SALARY_MIN, FieldType.FJ_SALARY_PREFERRED, FieldType.FJ_SALARY_PERIOD -> binding.salaryMin.error = message
            else -> Unit
        }
    }

    /**
     * Writes the widgets back into the loaded model; the pickers have already stored their keys,
     * and a spinner left as it was loaded keeps the loaded value.
     */
    private fun fillFromForm(model: EditCvFutureJobDataUiModel): EditCvFutureJobDataUiModel {
        // If neither button is checked, working is stored as null.
        model.working = if (binding.workingYes.isChecked) true else if (binding.workingNo.isChecked) false else null
        // An empty field gives an empty string, not null.
        model.preferredPosition = binding.preferredPosition.text.toString()
        model.employmentStatus = selectedKey(binding.workingSpinner, dictionary(DictionaryKeys.EMPLOYMENT_STATUS, null), model.employmentStatus)
        model.availabilityToTravel = selectedKey(binding.travel, dictionary(DictionaryKeys.AVAILABILITY, null), model.availabilityToTravel)
        model.availabilityToChangeHomeAddress = selectedKey(binding.changeHome, dictionary(DictionaryKeys.AVAILABILITY, null), model.availabilityToChangeHomeAddress)
        model.workDay = selectedKey(binding.workDay, dictionary(DictionaryKeys.WORKDAY, null), model.workDay)
        model.salaryPeriod = selectedKey(binding.salaryPeriod, dictionary(DictionaryKeys.SALARY_PERIOD, null), model.salaryPeriod)
        // Amounts are resolved against the quantity list of the period selected now, matching what
        // the spinner shows.
        model.salaryMin = selectedKey(binding.salaryMin, salaryQuantities(), model.salaryMin)
        model.preferredSalary = selectedKey(binding.salaryMax, salaryQuantities(), model.preferredSalary)
        return model
    }

    /**
     * With a parent id, the overload taking that id is used; otherwise the whole dictionary is
     * returned.
     */
    private fun dictionary(key: DictionaryKeys, parentId: Int?): List<DictionaryItem> =
        if (parentId == null) controller.dictionaryFilterer.getDictionaryModels(key)
        else controller.dictionaryFilterer.getDictionaryModels(key, parentId)

    /**
     * Salary quantities hang from the selected period; with no period there are none to offer.
     */
    private fun salaryQuantities(): List<DictionaryItem> {
        // Uses the same tag rule as the form. Before loading, uiModel is null, so an untouched
        // period gives null.
        val period = selectedKey(binding.salaryPeriod, dictionary(DictionaryKeys.SALARY_PERIOD, null), uiModel?.salaryPeriod)
        val periodItem = period?.let { controller.dictionaryFilterer.getDictionaryModelByKey(DictionaryKeys.SALARY_PERIOD, null, it) }
        // With no period, the result is empty and both salary spinners get empty adapters.
        return if (periodItem == null) emptyList() else dictionary(DictionaryKeys.SALARY_QUANTITY, periodItem.id)
    }

    private fun fillSalaries(minKey: String?, maxKey: String?) {
        val quantities = salaryQuantities()
        fillSpinner(binding.salaryMin, quantities, minKey)
        fillSpinner(binding.salaryMax, quantities, maxKey)
    }

    private fun fillSpinner(spinner: Spinner, key: DictionaryKeys, parentId: Int?, selectedKey: String?) =
        fillSpinner(spinner, dictionary(key, parentId), selectedKey)

    private fun fillSpinner(spinner: Spinner, items: List<DictionaryItem>, selectedKey: String?) {
        // The adapter shows only values, and its positions match the items, which selectedKey
        // relies on.
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, items.map { it.value })
        val position = items.indexOfFirst { it.key == selectedKey }
        // A null or unknown key leaves the default selection: 0 for a non-empty list, -1 for an
        // empty one.
        if (position >= 0) spinner.setSelection(position)
        // Example: a loaded key at index 3 tags 3. Leaving the spinner there returns the loaded
        // key unchanged.
        spinner.tag = spinner.selectedItemPosition
    }

    private fun selectedKey(spinner: Spinner, items: List<DictionaryItem>, loaded: String?): String? =
        if (spinner.selectedItemPosition == spinner.tag) loaded else items.getOrNull(spinner.selectedItemPosition)?.key

    private fun pickKeys(items: List<DictionaryItem>, selectedKeys: List<String>, onPicked: (List<String>) -> Unit) {
        // The array is built fresh on each open with the current keys ticked. Cancel drops the
        // edits, because onPicked is never called.
        val checked = items.map { it.key in selectedKeys }.toBooleanArray()
        DialogFactory.create(this)
            .setMultiChoiceItems(items.map { it.value }.toTypedArray(), checked) { _, which, isChecked -> checked[which] = isChecked }
            .setNegativeButton(R.string.global_cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                onPicked(items.filterIndexed { index, _ -> checked[index] }.mapNotNull { it.key })
            }
            .show()
    }
}
