/*
 * Runs a filter screen with a main list of seven filter rows and a detail panel for each row,
 * editing the filter section models that arrive in the launch Intent and returning the choices as
 * the activity result. The companion buildIntent stores one FilterSectionViewModel per FilterType
 * under that type's key, and sectionModels reads them back in FilterType order on first use. Every
 * edit changes those same model objects. currentState records which panel is in front, so
 * showSection and showMain know whether to slide views and what Back does. finish is overridden to
 * call setResultData, which turns the models into facets, an optional salary and a since-date.
 */
package com.zaltafen.app.offerlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButtonToggleGroup
import com.zaltafen.app.base.utils.extension.exhaustive
import com.zaltafen.app.base.utils.extension.onClick
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.base.utils.extension.testable
import com.zaltafen.app.base.view.activity.BaseActivity
import com.zaltafen.app.base.view.widget.LabeledRadioGroup
import com.zaltafen.app.offerlist.view.adapter.FiltersListViewAdapter
import com.zaltafen.app.offerlist.view.mapper.FilterSubtitleMapper
import com.zaltafen.app.offerlist.view.model.FilterSalaryRangeViewModel
import com.zaltafen.app.offerlist.view.model.FilterSectionViewModel
import com.zaltafen.app.offerlist.view.model.FilterSinceDateViewModel
import com.zaltafen.app.offers.view.screen.searchresult.FiltersState
import com.zaltafen.app.search.domain.model.FilterType
import com.zaltafen.app.tagging.sealed.Click
import com.zaltafen.app.tagging.sealed.EventTracker
import com.zaltafen.app.tagging.sealed.Screen
import com.zaltafen.feature.search.domain.FilterSalaryPeriod
import com.zaltafen.feature.search.domain.FilterSinceDate
import com.zaltafen.feature.search.domain.SelectedFacet
import com.zaltafen.feature.search.domain.SelectedSalary
import net.zaltafen.mobile.android.R
import org.koin.android.ext.android.inject

class SearchFiltersActivity : BaseActivity() {

    private val eventTracker: EventTracker by inject()
    private val subtitleMapper: FilterSubtitleMapper by inject()
    private val toolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }

    /**
     * Null until the first showMain or showSection call in onCreate. Null is treated as "not
     * MAIN", so the first panel shown is never animated in.
     */
    private var currentState: CurrentState? = null

    /**
     * One model per FilterType, in enum order. Both !! throw if the extras or a key are missing.
     * Every later lookup uses first on the model's type, so a model stored under a key must carry
     * a matching type, or first throws NoSuchElementException.
     */
    private val sectionModels: List<FilterSectionViewModel> by lazy {
        FilterType.values().map { filterType ->
            intent.extras!!.getParcelable<FilterSectionViewModel>(filterType.key)!!
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_filters)
        findViewById<LinearLayout>(R.id.filterCityItem).onClick { showSection(FilterType.City) }
        findViewById<LinearLayout>(R.id.filterStudiesItem).onClick { showSection(FilterType.Study) }
        findViewById<LinearLayout>(R.id.filterExperienceItem).onClick { showSection(FilterType.Experience) }
        findViewById<LinearLayout>(R.id.filterJourneyItem).onClick { showSection(FilterType.WorkDay) }
        findViewById<LinearLayout>(R.id.filterContractTypeItem).onClick { showSection(FilterType.ContractType) }
        findViewById<LinearLayout>(R.id.filterSalaryItem).onClick { showSection(FilterType.Salary) }
        findViewById<LinearLayout>(R.id.filterSinceDateItem).onClick { showSection(FilterType.SinceDate) }
        // Tapping the toolbar, including its title, returns to the main list from any panel.
        toolbar.onClick { showMain() }
        // The salary model's own period is checked before the listener is attached, so this initial selection does not call
        // onSalaryRangeSelected and does not reset the stored salary value. The listener only
        // reacts to a button becoming checked, not to the one being unchecked.
        findViewById<MaterialButtonToggleGroup>(R.id.filterSalarySegmented).apply {
            // The cast throws ClassCastException if the model stored under the salary key is not
            // the Salary subtype. The same holds for every later salary cast.
            check(
                when ((sectionModels.first { it.type == FilterType.Salary } as FilterSectionViewModel.Salary).range) {
                    FilterSalaryRangeViewModel.YEAR -> R.id.filterSalaryYear
                    FilterSalaryRangeViewModel.MONTH -> R.id.filterSalaryMonth
                    FilterSalaryRangeViewModel.HOUR -> R.id.filterSalaryHour
                }
            )
            addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) onSalaryRangeSelected(checkedId)
            }
        }
        // finish is overridden, so the result Intent is written before the screen closes.
        findViewById<Button>(R.id.applyFilterButton).onClick {
            eventTracker.track(Click.ApplyFiltersClicked())
            finish()
        }
        // The value is a FilterType key written by buildIntent. When it is present, the matching
        // panel opens directly while currentState is still null, so it appears without a slide.
        // Back then goes to the main list with the slide animation.
        val initialSection = intent.getStringExtra("initialSection")
        if (initialSection != null) {
            val filterType = FilterType.getFilterType(initialSection)
            showSection(filterType)
        } else {
            showMain()
        }
    }

    /**
     * Maps a toggle button id back to a period. Any other id is ignored. Changing the period
     * clears the value: for example, a value of 30000 under YEAR becomes 0 when MONTH is picked.
     * The view is then refreshed so the slider shows the new range and the zero value together.
     */
    private fun onSalaryRangeSelected(checkedId: Int) {
        val newSelectedRange = when (checkedId) {
            R.id.filterSalaryYear -> FilterSalaryRangeViewModel.YEAR
            R.id.filterSalaryMonth -> FilterSalaryRangeViewModel.MONTH
            R.id.filterSalaryHour -> FilterSalaryRangeViewModel.HOUR
            else -> null
        }
        if (newSelectedRange != null) {
            val salaryViewModel =
                sectionModels.first { it.type == FilterType.Salary } as FilterSectionViewModel.Salary
            salaryViewModel.range = newSelectedRange
            salaryViewModel.value = 0
            updateSalaryView(salaryViewModel)
        }
    }

    override fun onPause() {
        super.onPause()
        // Passing 0 means the incoming window gets no animation. The slide-out animation is set
        // here, on pause, so it applies when this window leaves.
        overridePendingTransition(0, R.anim.slide_out_to_bottom_window)
    }

    override fun onBackPressed() {
        // From any section panel, Back returns to the main list and does not close the screen.
        // Only from the main list does the default Back handling run.
        if (currentState != CurrentState.MAIN) {
            showMain()
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        // Written before super.finish so the result is set before the activity finishes.
        setResultData()
        super.finish()
    }

    /**
     * Rebuilds the main list every time it is shown, because a section panel may have changed the
     * models that the subtitles and active flags read.
     */
    private fun showMain() {
        trackMainViewed()
        // Posted to the toolbar's queue, so the title and Up arrow are applied after any toolbar
        // work already pending. supportActionBar may be null, hence the safe call.
        toolbar.post {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            toolbar.title = resources.getString(R.string.filter_title)
        }
        updateMainContent()
        findViewById<View>(R.id.searchFiltersMain).show()
        val currentStateVal = currentState
        // Animates only when returning from a section panel. On the first call, when the state is
        // null, the main list just appears.
        if (currentStateVal != null && currentStateVal != CurrentState.MAIN) {
            // SECTION_LIST covers the five option-list filter types, which share one panel.
            val currentContentView = when (currentStateVal) {
                CurrentState.SECTION_SALARY -> findViewById<View>(R.id.searchFiltersSectionSalary)
                CurrentState.SECTION_SINCE_DATE -> findViewById<View>(R.id.searchFiltersSectionSinceDate)
                else -> findViewById<View>(R.id.searchFiltersSectionList)
            }
            // Example with a width of 1080 px: the main list starts at -1080 and slides to 0,
            // while the section panel slides from 0 to +1080, off the right edge.
            val screenWidth = resources.displayMetrics.widthPixels.toFloat()
            findViewById<View>(R.id.searchFiltersMain).translationX = -screenWidth
            findViewById<View>(R.id.searchFiltersMain).animate().translationX(0f).testable()
            currentContentView.animate().translationX(screenWidth).testable()
        }
        currentState = CurrentState.MAIN
    }

    /**
     * For each of the seven rows, sets the active flag and subtitle from its model, then
     * re-evaluates the restore menu.
     */
    private fun updateMainContent() {
        // Cities
        val cityFilterTitle: TextView = findViewById(R.id.filterCityTitle)
        val cityFilterSubtitle: TextView = findViewById(R.id.filterCitySubtitle)
        updateFilterTitleAndSubtitle(FilterType.City, cityFilterTitle, cityFilterSubtitle)

        // Studies
        val studiesFilterTitle: TextView = findViewById(R.id.filterStudiesTitle)
        val studiesFilterSubtitle: TextView = findViewById(R.id.filterStudiesSubtitle)
        updateFilterTitleAndSubtitle(
            FilterType.Study,
            studiesFilterTitle,
            studiesFilterSubtitle
        )

        // Experiences
        val experienceFilterTitle: TextView = findViewById(R.id.filterExperienceTitle)
        val experienceFilterSubtitle: TextView = findViewById(R.id.filterExperienceSubtitle)
        updateFilterTitleAndSubtitle(
            FilterType.Experience,
            experienceFilterTitle,
            experienceFilterSubtitle
        )

        // Workday
        val workDayFilterTitle: TextView = findViewById(R.id.filterJourneyTitle)
        val workDayFilterSubtitle: TextView = findViewById(R.id.filterJourneySubtitle)
        updateFilterTitleAndSubtitle(
            FilterType.WorkDay,
            workDayFilterTitle,
            workDayFilterSubtitle
        )

        // Contract types
        val contractTypeFilterTitle: TextView = findViewById(R.id.filterContractTypeTitle)
        val contractTypeFilterSubtitle: TextView = findViewById(R.id.filterContractTypeSubtitle)
        updateFilterTitleAndSubtitle(
            FilterType.ContractType,
            contractTypeFilterTitle,
            contractTypeFilterSubtitle
        )

        // Salary
        val salaryFilterTitle: TextView = findViewById(R.id.filterSalaryTitle)
        val salaryFilterSubtitle: TextView = findViewById(R.id.filterSalarySubtitle)
        updateFilterTitleAndSubtitle(FilterType.Salary, salaryFilterTitle, salaryFilterSubtitle)

        // Since date
        val sinceDateFilterTitle: TextView = findViewById(R.id.filterSinceDateTitle)
        val sinceDateFilterSubtitle: TextView = findViewById(R.id.filterSinceDateSubtitle)
        updateFilterTitleAndSubtitle(
            FilterType.SinceDate,
            sinceDateFilterTitle,
            sinceDateFilterSubtitle
        )

        showOrHideRestoreButton()
    }

    override fun onToolbarReady(toolbar: Toolbar) {
        super.onToolbarReady(toolbar)
        // Re-checked once the toolbar exists, because the earlier posted check in showMain may
        // have run before the menu could be built.
        showOrHideRestoreButton()
    }

    /**
     * The menu is cleared first because inflateMenu adds items. Without the clear, repeated calls
     * would stack duplicate restore actions. The restore action is inflated only while some filter
     * is active.
     */
    private fun showOrHideRestoreButton() {
        toolbar.post {
            val menu = toolbar.menu
            menu?.clear()
            if (isAnyFilterApplied()) {
                inflateToolbarMenu()
            }
        }
    }

    private fun inflateToolbarMenu() {
        toolbar.inflateMenu(R.menu.menu_search_filters)
        // The listener consumes every item click by returning true. Only the restore action does
        // any work.
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_filters_restore) {
                // Puts each section back to its unfiltered value: salary 0, since-date
                // ALL_RESULTS, and every option unchecked. showMain then refreshes the rows and
                // runs the menu check again.
                sectionModels.forEach { section ->
                    when (section) {
                        is FilterSectionViewModel.Salary -> {
                            section.value = 0
                        }
                        is FilterSectionViewModel.SinceDate -> {
                            section.sinceDate = FilterSinceDateViewModel.ALL_RESULTS
                        }
                        is FilterSectionViewModel.OptionsList -> section.items.forEach { it.isChecked = false }
                    }.exhaustive
                }
                showMain()
            }
            true
        }
    }

    /**
     * Delegates to each model's isActive, so what counts as "applied" is decided by the models
     * themselves.
     */
    private fun isAnyFilterApplied() = FilterType.values().any { isFilterActive(it) }

    private fun buildFilterSubtitle(type: FilterType): String {
        val model = sectionModels.first { it.type == type }
        return subtitleMapper.mapSubtitle(model)
    }

    private fun isFilterActive(type: FilterType) =
        sectionModels.first { it.type == type }.isActive

    private fun setResultData() {
        // Gathers the models in FilterType order, so the facets below come out in that order.
        val filtersData = FilterType.values().map { filterType ->
            sectionModels.first { it.type == filterType }
        }
        // Builds one facet per option-list section from the keys of its checked items, keyed by
        // the section's type key. For example, City with items A checked and B unchecked gives a
        // facet for the city key holding [A]. A section with nothing checked is dropped.
        val selectedFacets = filtersData.filterIsInstance<FilterSectionViewModel.OptionsList>().map {
            val checkedItems = it.items.filter { item -> item.isChecked }.map { item -> item.key }
            SelectedFacet(
                facetKey = it.type.key,
                facetValueKeys = checkedItems
            )
        }.filter { it.facetValueKeys.isNotEmpty() }
        val salaryModel =
            sectionModels.first { it.type == FilterType.Salary } as FilterSectionViewModel.Salary
        // Produced only when the salary model reports itself active. Otherwise it stays null and
        // the extra is left out.
        val selectedSalary =
            salaryModel.takeIf { salary -> salary.isActive }?.let { salary ->
                SelectedSalary(
                    value = salary.value,
                    period = when (salary.range) {
                        FilterSalaryRangeViewModel.YEAR -> FilterSalaryPeriod.YEAR
                        FilterSalaryRangeViewModel.MONTH -> FilterSalaryPeriod.MONTH
                        FilterSalaryRangeViewModel.HOUR -> FilterSalaryPeriod.HOUR
                    }
                )
            }
        val sinceDateModel =
            sectionModels.first { it.type == FilterType.SinceDate } as FilterSectionViewModel.SinceDate
        // Always produced, so the result carries a since-date even when it is ALL_RESULTS.
        val selectedSinceDate = when (sinceDateModel.sinceDate) {
            FilterSinceDateViewModel.ALL_RESULTS -> FilterSinceDate.AllResults
            FilterSinceDateViewModel.LAST_24_HOURS -> FilterSinceDate.Last24Hours
            FilterSinceDateViewModel.LAST_7_DAYS -> FilterSinceDate.Last7Days
            FilterSinceDateViewModel.LAST_15_DAYS -> FilterSinceDate.Last15Days
        }
        // The result is RESULT_OK however the screen closes through finish, even when nothing was
        // changed.
        Intent().apply {
            putParcelableListExtra("selectedFacets", selectedFacets)
            if (selectedSalary != null) {
                putExtra("selectedSalary", selectedSalary)
            }
            putExtra("selectedSinceDate", selectedSinceDate)
        }.also { setResult(Activity.RESULT_OK, it) }
    }

    override fun isAuthenticationRequired(): Boolean {
        return false
    }

    override fun showError(event: Exception): Boolean {
        return false
    }

    /**
     * Tracks the view, slides the matching panel in from the main list, binds the section's model
     * to its widgets, and switches the toolbar into section mode.
     */
    private fun showSection(filterType: FilterType) {
        trackSectionViewed(filterType)
        // Salary and SinceDate have their own panels. The five option-list types all share the
        // list panel.
        val newState = when (filterType) {
            FilterType.Salary -> CurrentState.SECTION_SALARY
            FilterType.SinceDate -> CurrentState.SECTION_SINCE_DATE
            else -> CurrentState.SECTION_LIST
        }
        val sectionContentView = when (filterType) {
            FilterType.Salary -> findViewById<View>(R.id.searchFiltersSectionSalary)
            FilterType.SinceDate -> findViewById<View>(R.id.searchFiltersSectionSinceDate)
            else -> findViewById<View>(R.id.searchFiltersSectionList)
        }
        // If that panel is already in front, the call does nothing: no rebinding and no toolbar
        // change.
        if (currentState != newState) {
            sectionContentView.show()
            // The slide runs only when coming from the main list. From the null state, as on an
            // initialSection launch, the panel just appears. With a 1080 px width, the panel moves
            // from 1080 to 0 and the main list from 0 to -1080.
            if (currentState == CurrentState.MAIN) {
                val screenWidth = resources.displayMetrics.widthPixels.toFloat()
                sectionContentView.translationX = screenWidth
                sectionContentView.animate().translationX(0f).testable()
                findViewById<View>(R.id.searchFiltersMain).animate().translationX(-screenWidth)
                    .testable()
            }

            val sectionModel = sectionModels.first { it.type == filterType }

            when (sectionModel) {
                is FilterSectionViewModel.SinceDate -> {
                    updateSinceDateView(sectionModel)
                    // The callback is assigned, not added, so each visit replaces the previous
                    // one. It writes straight into the model. Any unmapped button id is stored as
                    // ALL_RESULTS.
                    findViewById<LabeledRadioGroup>(R.id.filterSinceDateSelector)
                        .onRadioButtonSelected = { _, radioButton ->
                            sectionModel.sinceDate = when (radioButton.id) {
                                R.id.filterSinceDateLast24Hours -> FilterSinceDateViewModel.LAST_24_HOURS
                                R.id.filterSinceDateLast7Days -> FilterSinceDateViewModel.LAST_7_DAYS
                                R.id.filterSinceDateLast15Days -> FilterSinceDateViewModel.LAST_15_DAYS
                                else -> FilterSinceDateViewModel.ALL_RESULTS
                            }
                        }
                }
                is FilterSectionViewModel.Salary -> {
                    updateSalaryView(sectionModel)
                    // Slider changes are written straight into the salary model that setResultData
                    // reads.
                    findViewById<SalaryFilterView>(R.id.filterSalaryView)
                        .onChanged { sectionModel.value = it }
                }
                is FilterSectionViewModel.OptionsList -> {
                    val listView = findViewById<ListView>(R.id.filterOptionsListView)
                    // A new adapter is built over the section's items on each entry, with an empty
                    // callback.
                    listView.adapter = FiltersListViewAdapter(
                        this,
                        sectionModel.items
                    ) { }
                }
            }.exhaustive

            // Toolbar
            toolbar.menu?.clear()
            // The restore menu is cleared in section mode. The title comes from the string
            // resource held by the filter type, and the Up arrow is shown.
            toolbar.title = getString(filterType.title)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // Set last, after the panel and toolbar are ready, so the re-entry check above matches
            // what is on screen.
            currentState = newState
        }
    }

    private fun updateFilterTitleAndSubtitle(
        filterType: FilterType,
        titleTextView: TextView,
        subtitleTextView: TextView
    ) {
        // The row title is marked selected whenever its filter is active, and the subtitle is text
        // built from the model by the mapper.
        titleTextView.isSelected = isFilterActive(filterType)
        subtitleTextView.text = buildFilterSubtitle(filterType)
    }

    private fun trackMainViewed() {
        eventTracker.track(Screen.FiltersViewed())
    }

    private fun trackSectionViewed(filterType: FilterType) {
        // The when covers every FilterType, so adding a type forces a matching event to be added
        // here.
        val event: Screen = when (filterType) {
            FilterType.City -> Screen.FilterCityViewed()
            FilterType.Study -> Screen.FilterStudiesViewed()
            FilterType.ContractType -> Screen.FilterContractTypeViewed()
            FilterType.WorkDay -> Screen.FilterWorkdayViewed()
            FilterType.Experience -> Screen.FilterExperienceViewed()
            FilterType.Salary -> Screen.FilterSalaryViewed()
            FilterType.SinceDate -> Screen.FilterSinceDateViewed()
        }
        eventTracker.track(event)
    }

    /**
     * Pushes the model's period and value into the salary widget. It is called on entry to the
     * salary panel and after each period change.
     */
    private fun updateSalaryView(model: FilterSectionViewModel.Salary) {
        findViewById<SalaryFilterView>(R.id.filterSalaryView).range = model.range
        findViewById<SalaryFilterView>(R.id.filterSalaryView).currentValue = model.value
    }

    private fun updateSinceDateView(model: FilterSectionViewModel.SinceDate) {
        // The reverse of the button-id mapping in showSection, so the stored since-date shows as
        // the checked button.
        findViewById<LabeledRadioGroup>(R.id.filterSinceDateSelector)
            .check(
                when (model.sinceDate) {
                    FilterSinceDateViewModel.ALL_RESULTS -> R.id.filterSinceDateAllResults
                    FilterSinceDateViewModel.LAST_24_HOURS -> R.id.filterSinceDateLast24Hours
                    FilterSinceDateViewModel.LAST_7_DAYS -> R.id.filterSinceDateLast7Days
                    FilterSinceDateViewModel.LAST_15_DAYS -> R.id.filterSinceDateLast15Days
                }
            )
    }

    /**
     * Which panel is in front. Salary and SinceDate each have their own state, because showMain
     * must pick the matching view to slide out.
     */
    private enum class CurrentState {
        MAIN,
        SECTION_LIST,
        SECTION_SALARY,
        SECTION_SINCE_DATE,
    }

    companion object {

        /**
         * Stores each model under its FilterType key, which is the layout sectionModels reads
         * back. The initial section is stored as its key and parsed back with
         * FilterType.getFilterType.
         */
        fun buildIntent(
            context: Context,
            cityFilters: FilterSectionViewModel,
            studyFilters: FilterSectionViewModel,
            experienceFilters: FilterSectionViewModel,
            workDayFilters: FilterSectionViewModel,
            contractTypeFilters: FilterSectionViewModel,
            salaryFilter: FilterSectionViewModel,
            sinceDateFilter: FilterSectionViewModel,
            initialSection: FilterType? = null
        ) = Intent(context, SearchFiltersActivity::class.java).apply {
            if (initialSection != null) {
                putExtra("initialSection", initialSection.key)
            }
            putExtra(FilterType.City.key, cityFilters)
            putExtra(FilterType.Study.key, studyFilters)
            putExtra(FilterType.Experience.key, experienceFilters)
            putExtra(FilterType.WorkDay.key, workDayFilters)
            putExtra(FilterType.ContractType.key, contractTypeFilters)
            putExtra(FilterType.Salary.key, salaryFilter)
            putExtra(FilterType.SinceDate.key, sinceDateFilter)
        }

        /**
         * Pulls each type's section model from FiltersState and passes them to the overload above.
         */
        fun buildIntent(
            context: Context,
            filterState: FiltersState,
            initialSection: FilterType? = null
        ): Intent {
            return buildIntent(
                context = context,
                cityFilters = filterState.getSectionViewModelOf(FilterType.City),
                studyFilters = filterState.getSectionViewModelOf(FilterType.Study),
                experienceFilters = filterState.getSectionViewModelOf(FilterType.Experience),
                workDayFilters = filterState.getSectionViewModelOf(FilterType.WorkDay),
                contractTypeFilters = filterState.getSectionViewModelOf(FilterType.ContractType),
                salaryFilter = filterState.getSectionViewModelOf(FilterType.Salary),
                sinceDateFilter = filterState.getSectionViewModelOf(FilterType.SinceDate),
                initialSection = initialSection
            )
        }

        private fun <T : Parcelable> Intent.putParcelableListExtra(
            name: String,
            list: List<T>
        ) {
            // The platform call needs an ArrayList. An existing one is passed as it is, and any
            // other list, such as a read-only listOf result, is copied into a new ArrayList.
            putParcelableArrayListExtra(name, if (list is ArrayList) list else ArrayList(list))
        }
    }

}
