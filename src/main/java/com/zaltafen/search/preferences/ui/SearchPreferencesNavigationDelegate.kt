/*
 * Declares the callbacks that search-preferences screens use to open job-position selection and a
 * dictionary-backed province picker.
 */
package com.zaltafen.search.preferences.ui

import com.zaltafen.dictionary.domain.DictionaryKeys

interface SearchPreferencesNavigationDelegate {
    fun navigateToSelectJobPosition()
    fun navigateToSelectProvince(
        dictionaryId: DictionaryKeys,
        searchTerm: String?,
        parentFilter: Int?,
        showAllItemsOnBlankTerm: Boolean,
    )
}
