/*
 * Connects the search-preferences screen to two pickers that are started as activities for a
 * result. Each navigate call fires a registered launcher, and the picked value comes back through
 * a private handler that forwards it to the matching constructor callback. Registration happens in
 * the property initializers, so the delegate has to be constructed while the activity can still
 * register for results, before it reaches the started state.
 */
package com.zaltafen.app.navigation

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.launch
import androidx.appcompat.app.AppCompatActivity
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.dictionary.ui.navigation.SelectDictionaryItemActivityContract
import com.zaltafen.dictionary.ui.navigation.SelectDictionaryItemParams
import com.zaltafen.dictionary.ui.navigation.SelectDictionaryItemResponse
import com.zaltafen.search.preferences.ui.SearchPreferencesNavigationDelegate
import com.zaltafen.search.preferences.ui.navigation.SelectJobPositionActivityContract
import com.zaltafen.search.preferences.ui.navigation.SelectJobPositionResponse

class SearchPreferencesNavigationDelegateImpl(
    activity: AppCompatActivity,
    selectJobPositionActivityContract: SelectJobPositionActivityContract,
    selectDictionaryItemActivityContract: SelectDictionaryItemActivityContract,
    private val onSelectJobPositionResult: (SelectJobPositionResponse) -> Unit,
    private val onSelectDictionaryResult: (SelectDictionaryItemResponse) -> Unit,
) : SearchPreferencesNavigationDelegate {

    /**
     * Registered once per instance, and the method reference routes every job position result to
     * onJobPositionResult.
     */
    private val jobPositionLauncher: ActivityResultLauncher<Unit> =
        activity.registerForActivityResult(selectJobPositionActivityContract, ::onJobPositionResult)

    private val dictionaryLauncher: ActivityResultLauncher<SelectDictionaryItemParams> =
        activity.registerForActivityResult(selectDictionaryItemActivityContract, ::onDictionaryItemResult)

    override fun navigateToSelectJobPosition() {
        // Uses the Unit-input launch extension, because this picker takes no parameters.
        jobPositionLauncher.launch()
    }

    override fun navigateToSelectProvince(
        dictionaryId: DictionaryKeys,
        searchTerm: String?,
        parentFilter: Int?,
        showAllItemsOnBlankTerm: Boolean
    ) {
        // Always opens the province dictionary and lists every item when the term is blank
        val selectDictionaryRequest = SelectDictionaryItemParams(
                DictionaryKeys.PROVINCE,
                searchTerm,
                parentFilter,
                true
            )
        // The chosen item does not come back from this call; it arrives later through
        // onDictionaryItemResult.
        this.dictionaryLauncher.launch(selectDictionaryRequest)
    }

    /**
     * Only forwards the response, so any handling of the chosen position belongs to the
     * constructor callback.
     */
    private fun onJobPositionResult(selectJobPositionResponse: SelectJobPositionResponse) {
        onSelectJobPositionResult.invoke(selectJobPositionResponse)
    }

    private fun onDictionaryItemResult(selectDictionaryItemResponse: SelectDictionaryItemResponse) {
        onSelectDictionaryResult.invoke(selectDictionaryItemResponse)
    }
}
