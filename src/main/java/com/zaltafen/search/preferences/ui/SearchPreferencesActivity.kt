/*
 * Drives a multi-step search-preferences wizard covering job positions, provinces with remote
 * work, contract types, workdays and salary. The activity acts as the presenter's View: the
 * presenter picks steps and asks for them to be filled, and the activity renders each step as
 * chips. Every selection lives in SearchPreferencesActivityStateDelegate, which also writes that
 * state to and reads it from the saved-instance Bundle. A chip tap changes the delegate's
 * searchPreferences and then calls the matching presenter fill method, and each fill method here
 * clears its container and builds all its chips again from the current state. Pickers are opened
 * through the navigation delegate, and their results come back through onJobPositionResult and
 * onDictionaryItemResult.
 */
package com.zaltafen.search.preferences.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.google.android.material.chip.Chip
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.dictionary.ui.navigation.SelectDictionaryItemResponse
import com.zaltafen.dictionary.ui.utils.CountryAwareResourcesProvider
import com.zaltafen.filters.domain.model.SalaryRangeKey
import com.zaltafen.filters.ui.legacy.salary.FilterSalaryRangeFactory
import com.zaltafen.search.preferences.ui.databinding.SearchPreferencesActivityBinding
import com.zaltafen.search.preferences.ui.model.ContractTypeUiModel
import com.zaltafen.search.preferences.ui.model.ProvinceUiModel
import com.zaltafen.search.preferences.ui.model.RemoteWorkUiModel
import com.zaltafen.search.preferences.ui.model.SearchPreferencesUiModel
import com.zaltafen.search.preferences.ui.model.WorkdayUiModel
import com.zaltafen.search.preferences.ui.navigation.SearchPreferencesNavigationStep
import com.zaltafen.search.preferences.ui.navigation.SelectJobPositionResponse
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * Holds no selection state of its own: the getters and chip handlers all read and write
 * searchPreferencesActivityStateDelegate, so it is the single source of truth for the wizard's
 * answers.
 */
class SearchPreferencesActivity : BaseUiActivity(), SearchPreferencesPresenter.View {

    /**
     * Created in onCreate rather than lazily because it is built with function references bound to
     * this instance. The add-job-position and add-province chips use it, so it must be set before
     * any step is filled.
     */
    private lateinit var searchPreferencesNavigationDelegate: SearchPreferencesNavigationDelegate
    private lateinit var binding: SearchPreferencesActivityBinding

    /**
     * Resolved from Koin on first access with this activity passed as the View parameter; onCreate
     * is normally the first place it is touched.
     */
    private val presenter: SearchPreferencesPresenter by lazy {
        get { parametersOf(this) }
    }

    private val countryAwareResourcesProvider: CountryAwareResourcesProvider by lazy {
        get()
    }

    /**
     * Shared by every chip listener, the step getters and the save/restore hooks; it holds both
     * searchPreferences and the current step id.
     */
    private val searchPreferencesActivityStateDelegate: SearchPreferencesActivityStateDelegate by lazy {
        get()
    }

    private val filterSalaryRangeFactory: FilterSalaryRangeFactory by lazy {
        get()
    }

    /**
     * The binding is inflated and set before the navigation delegate is built and before
     * presenter.onInit, so any view callback reached from init finds the layout in place. The
     * toolbar title is blanked until showStep writes a step title.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SearchPreferencesActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The two callbacks are passed as method references, so picker results are delivered to
        // onJobPositionResult and onDictionaryItemResult on this instance.
        searchPreferencesNavigationDelegate =
            get { parametersOf(this, ::onJobPositionResult, ::onDictionaryItemResult) }

        binding.toolbar.title = ""

        presenter.onInit()

        loadButtonActions()
    }

    /**
     * The system back press is routed to presenter.onPrevious, the same action as the Previous
     * button, so back moves one step back instead of leaving the screen directly.
     */
    private fun loadButtonActions() {
        binding.buttonPrevious.onClick {
            presenter.onPrevious()
        }

        binding.buttonNext.onClick {
            presenter.onNext()
        }

        binding.buttonFinish.onClick {
            presenter.onFinish()
        }

        addBackPressedCallback {
            presenter.onPrevious()
        }
    }

    /**
     * The delegate writes its state into the Bundle before the superclass saves view state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        searchPreferencesActivityStateDelegate.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * By the Android lifecycle this runs after onCreate, so presenter.onInit has already run when
     * the delegate reads the saved state back.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        searchPreferencesActivityStateDelegate.onRestoreInstanceState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun loadData(searchPrefs: SearchPreferencesUiModel) {
        searchPreferencesActivityStateDelegate.loadData(searchPrefs)
    }

    override fun getData(): SearchPreferencesUiModel? {
        return searchPreferencesActivityStateDelegate.getData()
    }

    /**
     * The current step is stored as the step layout's view id, so it is saved and restored
     * together with the delegate's state.
     */
    override val currentStepId: Int
        get() = searchPreferencesActivityStateDelegate.searchPrefsCurrentStep

    override fun setStep(step: SearchPreferencesNavigationStep) {
        searchPreferencesActivityStateDelegate.searchPrefsCurrentStep = step.viewId
    }

    /**
     * Only the given step's view is made visible; nothing is hidden here. Previous is hidden on
     * the first step, and Finish replaces Next on the last one. For a step that is both first and
     * last, only Finish shows.
     */
    override fun showStep(step: SearchPreferencesNavigationStep) {
        binding.toolbar.title = getString(step.title)
        binding.root.findViewById<View>(step.viewId).show()

        binding.buttonPrevious.isVisible = !step.isFirst
        binding.buttonNext.isVisible = !step.isLast
        binding.buttonFinish.isVisible = step.isLast
    }

    /**
     * Hides every child of stepsContainer. Since showStep never hides anything, this has to run
     * before it or the earlier step stays on screen.
     */
    override fun hideAllSteps() {
        binding.stepsContainer.children.forEach { it.hide() }
    }

    /**
     * Returns null rather than false when no preferences are loaded, so callers can tell "nothing
     * loaded" apart from "empty".
     */
    override fun isJobPositionStepNotEmpty(): Boolean? {
        return searchPreferencesActivityStateDelegate.searchPreferences?.jobTitles?.isNotEmpty()
    }

    override fun isProvinceStepNotEmpty(): Boolean? {
        return searchPreferencesActivityStateDelegate.searchPreferences?.provinces?.isNotEmpty()
    }

    override val currentProvinceIds: List<Int>?
        get() = searchPreferencesActivityStateDelegate.searchPreferences?.provinces

    override val currentRemoteWorkIds: List<Int>?
        get() = searchPreferencesActivityStateDelegate.searchPreferences?.remoteWorkIds

    override val currentContractTypeIds: List<Int>?
        get() = searchPreferencesActivityStateDelegate.searchPreferences?.contractTypeIds

    override val currentWorkdayIds: List<Int>?
        get() = searchPreferencesActivityStateDelegate.searchPreferences?.workdayIds

    /**
     * Non-null forms used while building chips; both yield an empty list when searchPreferences is
     * null.
     */
    fun getCurrentJobTitles(): List<SearchPreferencesActivityStateDelegate.ParcelableJobTitle> {
        return searchPreferencesActivityStateDelegate.searchPreferences?.jobTitles ?: emptyList()
    }

    fun getCurrentProvinces(): List<Int> {
        return searchPreferencesActivityStateDelegate.searchPreferences?.provinces ?: emptyList()
    }

    /**
     * The navigation icon becomes a close icon and is routed to presenter.onClose, not straight to
     * finishing.
     */
    override fun onToolbarReady(toolbar: Toolbar) {
        super.onToolbarReady(toolbar)
        setToolbarCloseIcon()
        binding.toolbar.setNavigationOnClickListener {
            presenter.onClose()
        }
    }

    /**
     * Every call to finish reports RESULT_OK. close calls super.finish to skip this override so it
     * can report RESULT_CANCELED instead.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun close() {
        setResult(Activity.RESULT_CANCELED)
        super.finish()
    }

    /**
     * The button bar is hidden while loading, so the user cannot move between steps until
     * hideLoading shows it again.
     */
    override fun showLoading() {
        binding.searchPrefsLoading.show(1f)
        binding.buttonsContainer.hide()
    }

    override fun hideLoading() {
        binding.searchPrefsLoading.hide()
        binding.buttonsContainer.show()
    }

    override fun enableNextButton(enabled: Boolean) {
        binding.buttonNext.isEnabled = enabled
    }

    /**
     * Rebuilds the step from scratch: one removable chip per stored title, then a trailing add
     * chip. The add chip is enabled only below MAX_NUMBER_POSITIONS, so with 4 titles it is
     * enabled and with 5 it is disabled.
     */
    override fun fillJobPositionStep() {
        binding.jobPositionLayout.jobPositionItems.show()
        binding.jobPositionLayout.jobPositionItems.removeAllViews()
        getCurrentJobTitles().forEachIndexed { index, jobTitle ->
            createPositionTitleChip(index, jobTitle)
        }
        createAddJobPositionChip(getCurrentJobTitles().size < MAX_NUMBER_POSITIONS)
    }

    /**
     * The index is captured when the chip is built, and the removal refills the step, so the
     * indices are taken again each time. Removing index 1 from [A, B, C] leaves [A, C], and C's
     * new chip then carries index 1.
     */
    private fun createPositionTitleChip(
        index: Int,
        jobTitle: SearchPreferencesActivityStateDelegate.ParcelableJobTitle,
    ) {
        binding.jobPositionLayout.jobPositionItems.addView(
            (LayoutInflater.from(this).inflate(
                R.layout.action_chip,
                binding.jobPositionLayout.jobPositionItems,
                false,
            ) as Chip).apply {
                text = jobTitle.label
                isCloseIconVisible = true

                setOnCloseIconClickListener {
                    searchPreferencesActivityStateDelegate.removeJobTitleByIndex(index)
                    presenter.fillJobPositionStep()
                }
            },
        )
    }

    /**
     * Opens the job-position picker; a chosen position comes back through onJobPositionResult,
     * which adds it and refills this step.
     */
    private fun createAddJobPositionChip(enableButton: Boolean) {
        binding.jobPositionLayout.jobPositionItems.addView(
            (LayoutInflater.from(this).inflate(
                R.layout.action_secondary_chip,
                binding.jobPositionLayout.jobPositionItems,
                false,
            ) as Chip).apply {
                text = getString(R.string.job_position_add)
                isEnabled = enableButton
                setChipIcon(ContextCompat.getDrawable(this@SearchPreferencesActivity, R.drawable.ic_chip_add))

                onClick {
                    searchPreferencesNavigationDelegate.navigateToSelectJobPosition()
                }
            },
        )
    }

    /**
     * Builds the provinces section, then the remote-work section with the "all" chip first and one
     * choice chip per option after it. The teleworking checkbox is always hidden on this path.
     */
    override fun fillProvinceStep(
        provinces: List<ProvinceUiModel>,
        remoteWorks: List<RemoteWorkUiModel>,
    ) {
        binding.provinceLayout.provinceDesc.text = getString(
            R.string.province_input_text_info,
            countryAwareResourcesProvider.getLocalizedAllCountryText(),
        )

        binding.provinceLayout.provinceItems.show()
        binding.provinceLayout.provinceItems.removeAllViews()
        createProvinceChips(provinces)
        // The limit is checked against the delegate's stored province ids, not the provinces list
        // passed in; at 10 stored ids the add chip is disabled.
        createAddProvinceChip(getCurrentProvinces().size < MAX_NUMBER_PROVINCES)

        binding.provinceLayout.provinceRemoteWorkTitle.show()
        binding.provinceLayout.remoteWorkItems.show()
        binding.provinceLayout.provinceTeleworkingCheckbox.hide()
        binding.provinceLayout.remoteWorkItems.removeAllViews()
        createAddRemoteWorkChip(remoteWorks)
        createRemoteWorkChips(remoteWorks)
    }

    /**
     * Closing a chip removes that province id from the stored list and refills the step. When
     * searchPreferences is null, the safe-call assignment does nothing.
     */
    private fun createProvinceChips(provinces: List<ProvinceUiModel>) {
        provinces.forEach { province ->
            binding.provinceLayout.provinceItems.addView(
                (LayoutInflater.from(this).inflate(
                    R.layout.action_chip,
                    binding.provinceLayout.provinceItems,
                    false,
                ) as Chip).apply {
                    text = province.label
                    isCloseIconVisible = true

                    setOnCloseIconClickListener {
                        searchPreferencesActivityStateDelegate.searchPreferences?.provinces =
                            searchPreferencesActivityStateDelegate.searchPreferences?.provinces?.minus(province.id)
                                ?: emptyList()
                        presenter.fillProvinceStep()
                    }
                },
            )
        }
    }

    /**
     * Opens the province dictionary picker for the stored country id; the choice returns through
     * onDictionaryItemResult under the PROVINCE key.
     */
    private fun createAddProvinceChip(enableButton: Boolean) {
        binding.provinceLayout.provinceItems.addView(
            (LayoutInflater.from(this).inflate(
                R.layout.action_secondary_chip,
                binding.provinceLayout.provinceItems,
                false,
            ) as Chip).apply {
                text = getString(R.string.province_add)
                isEnabled = enableButton
                setChipIcon(ContextCompat.getDrawable(this@SearchPreferencesActivity, R.drawable.ic_chip_add))

                onClick {
                    searchPreferencesNavigationDelegate.navigateToSelectProvince(
                        DictionaryKeys.PROVINCE,
                        null,
                        searchPreferencesActivityStateDelegate.searchPreferences?.countryId,
                        true,
                    )
                }
            },
        )
    }

    /**
     * Each chip toggles its id: if it is already stored it is removed, otherwise it is added
     * through the delegate. With ids [2], tapping 2 gives [] and tapping 3 calls addRemoteWork(3).
     * The step is refilled either way, so the chip states match the new ids.
     */
    private fun createRemoteWorkChips(remoteWorks: List<RemoteWorkUiModel>) {
        remoteWorks.forEach { remoteWork ->
            binding.provinceLayout.remoteWorkItems.addView(
                (LayoutInflater.from(this).inflate(
                    R.layout.choice_chip,
                    binding.provinceLayout.remoteWorkItems,
                    false,
                ) as Chip).apply {
                    text = remoteWork.name
                    isActivated = remoteWork.selected
                    onClick {
                        if (searchPreferencesActivityStateDelegate.searchPreferences?.remoteWorkIds?.contains(
                                remoteWork.id,
                            ) == true
                        ) {
                            searchPreferencesActivityStateDelegate.searchPreferences?.remoteWorkIds =
                                searchPreferencesActivityStateDelegate.searchPreferences?.remoteWorkIds?.minus(remoteWork.id)
                                    ?: emptyList()
                        } else {
                            searchPreferencesActivityStateDelegate.addRemoteWork(remoteWork.id)
                        }
                        presenter.fillProvinceStep()
                    }
                },
            )
        }
    }

    /**
     * The "all" chip is active when no option is selected. Tapping it clears the stored ids and
     * refills only when something was selected, so a tap while it is already active does nothing.
     */
    private fun createAddRemoteWorkChip(remoteWorks: List<RemoteWorkUiModel>) {
        binding.provinceLayout.remoteWorkItems.addView(
            (LayoutInflater.from(this).inflate(
                R.layout.choice_chip,
                binding.provinceLayout.remoteWorkItems,
                false,
            ) as Chip).apply {
                text = getString(R.string.province_remote_work_item_all)
                isActivated = remoteWorks.none { it.selected }
                onClick {
                    if (searchPreferencesActivityStateDelegate.searchPreferences?.remoteWorkIds.isNullOrEmpty().not()) {
                        searchPreferencesActivityStateDelegate.searchPreferences?.remoteWorkIds = emptyList()
                        presenter.fillProvinceStep()
                    }
                }
            },
        )
    }

    /**
     * Same pattern as remote work: the "all" chip first, then toggle chips whose taps add or
     * remove their id and refill the step.
     */
    override fun fillContractTypeStep(contractTypes: List<ContractTypeUiModel>) {
        binding.contractTypeLayout.contractTypeItems.show()
        binding.contractTypeLayout.contractTypeItems.removeAllViews()
        createAddContractTypeChip(contractTypes)

        contractTypes.forEach { contractType ->
            binding.contractTypeLayout.contractTypeItems.addView(
                (LayoutInflater.from(this).inflate(
                    R.layout.choice_chip,
                    binding.contractTypeLayout.contractTypeItems,
                    false,
                ) as Chip).apply {
                    text = contractType.name
                    isActivated = contractType.selected
                    onClick {
                        if (searchPreferencesActivityStateDelegate.searchPreferences?.contractTypeIds?.contains(
                                contractType.id,
                            ) == true
                        ) {
                            searchPreferencesActivityStateDelegate.searchPreferences?.contractTypeIds =
                                searchPreferencesActivityStateDelegate.searchPreferences?.contractTypeIds?.minus(
                                    contractType.id,
                                ) ?: emptyList()
                        } else {
                            searchPreferencesActivityStateDelegate.addContractType(contractType.id)
                        }
                        presenter.fillContractTypeStep()
                    }
                },
            )
        }
    }

    /**
     * Clears contract types and refills only when at least one was stored; otherwise the tap is
     * ignored.
     */
    private fun createAddContractTypeChip(contractTypes: List<ContractTypeUiModel>) {
        binding.contractTypeLayout.contractTypeItems.addView(
            (LayoutInflater.from(this).inflate(
                R.layout.choice_chip,
                binding.contractTypeLayout.contractTypeItems,
                false,
            ) as Chip).apply {
                text = getString(R.string.contract_type_item_all)
                isActivated = contractTypes.none { it.selected }
                onClick {
                    if (searchPreferencesActivityStateDelegate.searchPreferences?.contractTypeIds.isNullOrEmpty().not()) {
                        searchPreferencesActivityStateDelegate.searchPreferences?.contractTypeIds = emptyList()
                        presenter.fillContractTypeStep()
                    }
                }
            },
        )
    }

    /**
     * Workdays follow the same toggle-and-refill pattern as contract types.
     */
    override fun fillWorkdayStep(workdays: List<WorkdayUiModel>) {
        binding.workdayLayout.workdayItems.show()
        binding.workdayLayout.workdayItems.removeAllViews()
        createAddWorkdayChip(workdays)

        workdays.forEach { workday ->
            binding.workdayLayout.workdayItems.addView(
                (LayoutInflater.from(this).inflate(
                    R.layout.choice_chip,
                    binding.workdayLayout.workdayItems,
                    false,
                ) as Chip).apply {
                    text = workday.name
                    isActivated = workday.selected
                    onClick {
                        if (searchPreferencesActivityStateDelegate.searchPreferences?.workdayIds?.contains(
                                workday.id,
                            ) == true
                        ) {
                            searchPreferencesActivityStateDelegate.searchPreferences?.workdayIds =
                                searchPreferencesActivityStateDelegate.searchPreferences?.workdayIds?.minus(workday.id)
                                    ?: emptyList()
                        } else {
                            searchPreferencesActivityStateDelegate.addWorkday(workday.id)
                        }
                        presenter.fillWorkdayStep()
                    }
                },
            )
        }
    }

    /**
     * Unlike the other "all" chips, this one refills the step even when no workday was stored.
     */
    private fun createAddWorkdayChip(workdays: List<WorkdayUiModel>) {
        binding.workdayLayout.workdayItems.addView(
            (LayoutInflater.from(this).inflate(
                R.layout.choice_chip,
                binding.workdayLayout.workdayItems,
                false,
            ) as Chip).apply {
                text = getString(R.string.workday_item_all)
                isActivated = workdays.none { it.selected }
                onClick {
                    if (searchPreferencesActivityStateDelegate.searchPreferences?.workdayIds.isNullOrEmpty().not()) {
                        searchPreferencesActivityStateDelegate.searchPreferences?.workdayIds = emptyList()
                    }
                    presenter.fillWorkdayStep()
                }
            },
        )
    }

    /**
     * The stored period is mapped to its string id, and that id also identifies the matching chip.
     * For example, MONTH gives salary_min_month, and that chip is the one shown active. A null or
     * unmatched period falls back to salary_any.
     */
    override fun fillSalaryStep() {
        val salaryPeriod: SalaryRangeKey? = searchPreferencesActivityStateDelegate.searchPreferences?.salaryPeriod
        val salaryMinAmount: Int? = searchPreferencesActivityStateDelegate.searchPreferences?.salaryMinAmount
        val selectedSalaryTextId: Int = when (salaryPeriod) {
            SalaryRangeKey.YEAR -> R.string.salary_min_year
            SalaryRangeKey.MONTH -> R.string.salary_min_month
            SalaryRangeKey.HOUR -> R.string.salary_min_hour
            else -> R.string.salary_any
        }

        binding.salaryLayout.filterSalarySegmented.show()
        binding.salaryLayout.filterSalarySegmented.removeAllViews()
        val layoutInflater: LayoutInflater = LayoutInflater.from(this)

        // Four chips in a fixed order. The active chip gets a check icon and no click listener, so
        // tapping the current choice does nothing; each other chip switches the period and refills
        // the step.
        listOf(
            R.string.salary_any,
            R.string.salary_min_year,
            R.string.salary_min_month,
            R.string.salary_min_hour,
        ).forEach { salaryTextId ->
            binding.salaryLayout.filterSalarySegmented.addView(
                (layoutInflater.inflate(
                    R.layout.choice_chip,
                    binding.salaryLayout.filterSalarySegmented,
                    false,
                ) as Chip).apply {
                    text = getString(salaryTextId)
                    isActivated = salaryTextId == selectedSalaryTextId
                    if (isActivated) {
                        chipIcon = ContextCompat.getDrawable(this@SearchPreferencesActivity, R.drawable.ic_check_big)
                    } else {
                        onClick {
                            onSalaryRangeSelected(salaryTextId)
                            presenter.fillSalaryStep()
                        }
                    }
                },
            )
        }

        // The slider, separator and "show without salary" switch appear only when a period is
        // chosen.
        if (selectedSalaryTextId == R.string.salary_any) {
            binding.salaryLayout.filterSalaryView.hide()
            binding.salaryLayout.filterSalarySeparator.hide()
            binding.salaryLayout.showWithoutSalary.hide()
        } else {
            binding.salaryLayout.filterSalaryView.show()
            binding.salaryLayout.filterSalarySeparator.show()
            binding.salaryLayout.showWithoutSalary.show()
            // These listeners are attached again on every fill and write the slider value and the
            // switch state straight into the stored preferences.
            binding.salaryLayout.filterSalaryView.onChanged { valueInt ->
                searchPreferencesActivityStateDelegate.searchPreferences?.salaryMinAmount = valueInt
            }
            binding.salaryLayout.showWithoutSalary.isChecked =
                searchPreferencesActivityStateDelegate.searchPreferences?.showWithoutSalary ?: false
            binding.salaryLayout.showWithoutSalary.setOnCheckedChangeListener { _, isChecked ->
                searchPreferencesActivityStateDelegate.searchPreferences?.showWithoutSalary = isChecked
            }
        }

        // Pushes the stored period and amount into the slider and writes them back unchanged. If
        // either one is null, the slider is left as it was.
        updateSalary(salaryPeriod, salaryMinAmount)
    }

    /**
     * Picking a period resets the minimum amount to the lower bound of that period's range for the
     * country. For example, choosing hourly stores HOUR with that range's minValue. Choosing "any"
     * stores null for both.
     */
    private fun onSalaryRangeSelected(checkedId: Int) {
        val salaryRangeType: SalaryRangeKey? =
            when (checkedId) {
                R.string.salary_min_year -> SalaryRangeKey.YEAR
                R.string.salary_min_month -> SalaryRangeKey.MONTH
                R.string.salary_min_hour -> SalaryRangeKey.HOUR
                else -> null
            }
        if (salaryRangeType != null) {
            val salaryRange = filterSalaryRangeFactory.getFilterSalaryRangeByCountry(salaryRangeType)
            updateSalary(salaryRangeType, salaryRange.minValue)
        } else {
            updateSalary(null, null)
        }
    }

    /**
     * The slider is touched only when both values are present, but state is always written, so
     * passing nulls clears both the period and the amount.
     */
    private fun updateSalary(
        salaryRange: SalaryRangeKey?,
        salaryValue: Int?,
    ) {
        if (salaryRange != null && salaryValue != null) {
            binding.salaryLayout.filterSalaryView.range = filterSalaryRangeFactory.getFilterSalaryRangeByCountry(salaryRange)
            binding.salaryLayout.filterSalaryView.currentValue = salaryValue
        }

        searchPreferencesActivityStateDelegate.searchPreferences?.salaryMinAmount = salaryValue
        searchPreferencesActivityStateDelegate.searchPreferences?.salaryPeriod = salaryRange
    }

    /**
     * Only a Success response adds the picked position and refills the step; any other response
     * leaves the state unchanged.
     */
    internal fun onJobPositionResult(selectJobPositionResponse: SelectJobPositionResponse) {
        when (selectJobPositionResponse) {
            is SelectJobPositionResponse.Success -> {
                searchPreferencesActivityStateDelegate.addJobTitle(selectJobPositionResponse.jobPositionItem)
                presenter.fillJobPositionStep()
            }
            else -> Unit
        }
    }

    /**
     * The dictionary id is compared as a string with DictionaryKeys.PROVINCE; successful responses
     * for any other id are ignored.
     */
    internal fun onDictionaryItemResult(selectDictionaryItemResponse: SelectDictionaryItemResponse) {
        when (selectDictionaryItemResponse) {
            is SelectDictionaryItemResponse.Success -> {
                when (selectDictionaryItemResponse.dictionaryId) {
                    DictionaryKeys.PROVINCE.toString() -> {
                        searchPreferencesActivityStateDelegate.addProvince(selectDictionaryItemResponse.dictionaryItemResponse)
                        presenter.fillProvinceStep()
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * The limits only decide whether the add chips are enabled.
     */
    companion object {
        private const val MAX_NUMBER_POSITIONS = 5
        private const val MAX_NUMBER_PROVINCES = 10

        fun buildIntent(context: Context): Intent {
            return Intent(context, SearchPreferencesActivity::class.java)
        }
    }
}
