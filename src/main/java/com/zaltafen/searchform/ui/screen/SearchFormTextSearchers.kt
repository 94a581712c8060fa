/*
 * Renders the search form's text fields as a vertical stack: a keyword field always, then either
 * an editable location field or a read-only province dropdown, chosen by
 * state.locationFieldEnabled. Each field reads its text from state.formData. Editable fields
 * report changes by passing a copy of formData with one property replaced to onFormDataChanged, so
 * the caller keeps and updates the state. Focus travels through ExposedDropdownMenuBox's
 * onExpandedChange: an expand request calls that field's focus callback. Only the province box can
 * ever appear expanded, and it follows focusedKey.
 */
package com.zaltafen.searchform.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.searchform.ui.R
import com.zaltafen.searchform.ui.SearchFormFocus
import com.zaltafen.searchform.ui.SearchFormState
import com.zaltafen.searchform.ui.model.SearchFormData
import com.zaltafen.searchform.ui.screen.search.TextSearcher
import com.zaltafen.searchform.ui.screen.search.TextSearcherDefaults

/**
 * Entry composable for the bar. It holds no state of its own, and every change reaches the caller
 * through a callback. Only one of the location and province fields is shown at a time, so only the
 * matching clear or focus callbacks can fire.
 */
@Composable
fun SearchFormBar(
    state: SearchFormState,
    focusedKey: SearchFormFocus,
    onFormDataChanged: (SearchFormData) -> Unit,
    onClearKeywordClick: () -> Unit,
    onClearLocationClick: () -> Unit,
    keywordFocus: () -> Unit,
    provinceFocus: () -> Unit,
    locationFocus: () -> Unit,
    clearFocus: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        KeywordTextSearcher(state, onFormDataChanged, onClearKeywordClick, keywordFocus)
        // focusedKey is non-null here but nullable in the children, which compare it only to
        // Location or Province.
        if (state.locationFieldEnabled) {
            LocationTextSearcher(state, onFormDataChanged, focusedKey, onClearLocationClick, locationFocus)
        } else {
            ProvinceTextSearcher(state, focusedKey, provinceFocus, clearFocus)
        }
    }
}

/**
 * expanded is fixed at false, so no menu ever opens. The box only turns an expand request into
 * onFocus, and collapse requests are ignored. Typing "a" into an empty field sends
 * formData.copy(keyword = "a").
 */
@Composable
private fun KeywordTextSearcher(
    state: SearchFormState,
    onFormDataChanged: (SearchFormData) -> Unit,
    onClearClick: () -> Unit,
    onFocus: () -> Unit,
) {
    ExposedDropdownMenuBox(expanded = false, onExpandedChange = { if (it) onFocus() }) {
        TextSearcher(
            modifier = Modifier.fillMaxWidth(),
            value = state.formData.keyword,
            onValueChange = { onFormDataChanged(state.formData.copy(keyword = it)) },
            placeholder = stringResource(R.string.search_form_keyword_hint),
            colors = TextSearcherDefaults.materialTextFieldColors(color = ZaltafenTheme.colors.primary),
            leadingIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_search),
                    contentDescription = null,
                )
            },
            trailingIcon = {
                if (state.formData.keyword.isNotEmpty()) {
                    // Shown only while the keyword has at least one character, so an empty field
                    // has no clear button.
                    ClearIconButton(onClearClick)
                }
            }
        )
    }
}

/**
 * Read-only picker whose text is the selected province's value, or "" when none is selected. Edits
 * are discarded by the empty onValueChange. It is expanded exactly when focusedKey is Province,
 * and a collapse request calls onClearFocus, so opening and closing depend entirely on the caller
 * changing focusedKey.
 */
@Composable
private fun ProvinceTextSearcher(
    state: SearchFormState,
    focusedKey: SearchFormFocus?,
    onFocus: () -> Unit,
    onClearFocus: () -> Unit,
) {
    ExposedDropdownMenuBox(
        expanded = focusedKey == SearchFormFocus.Province,
        onExpandedChange = { if (it) onFocus() else onClearFocus() }
    ) {
        TextSearcher(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .testTag("province"),
            value = state.formData.province?.value ?: "",
            onValueChange = {},
            readOnly = true,
            placeholder = stringResource(R.string.search_form_province_hint),
            colors = if (focusedKey == SearchFormFocus.Province) {
                // The trailing arrow takes the primary color only while the dropdown is open.
                TextSearcherDefaults.materialTextFieldColors(trailingIconColor = ZaltafenTheme.colors.primary)
            } else {
                TextSearcherDefaults.materialTextFieldColors()
            },
            leadingIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_location),
                    contentDescription = null,
                )
            },
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = focusedKey == SearchFormFocus.Province)
            }
        )
    }
}

/**
 * Works like the keyword field but edits locationText, and it uses the primary color only while
 * focusedKey is Location.
 */
@Composable
private fun LocationTextSearcher(
    state: SearchFormState,
    onFormDataChanged: (SearchFormData) -> Unit,
    focusedKey: SearchFormFocus?,
    onClearClick: () -> Unit,
    onFocus: () -> Unit,
) {
    ExposedDropdownMenuBox(expanded = false, onExpandedChange = { if (it) onFocus() }) {
        TextSearcher(
            modifier = Modifier.fillMaxWidth(),
            value = state.formData.locationText,
            onValueChange = { onFormDataChanged(state.formData.copy(locationText = it)) },
            placeholder = stringResource(R.string.search_form_location_hint),
            colors = if (focusedKey == SearchFormFocus.Location) {
                TextSearcherDefaults.materialTextFieldColors(color = ZaltafenTheme.colors.primary)
            } else {
                TextSearcherDefaults.materialTextFieldColors()
            },
            leadingIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_location),
                    contentDescription = null,
                )
            },
            trailingIcon = {
                if (state.formData.locationText.isNotEmpty()) {
                    ClearIconButton(onClearClick)
                }
            }
        )
    }
}

/**
 * Shared trailing clear button. Its text description comes from a string resource, unlike the
 * decorative leading icons whose description is null.
 */
@Composable
private fun ClearIconButton(onClick: () -> Unit) = IconButton(onClick = onClick) {
    Icon(
        painter = painterResource(R.drawable.ic_x),
        contentDescription = stringResource(R.string.search_form_clear),
    )
}
