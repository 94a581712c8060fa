/*
 * Renders a search bar with a keyword field and a location field stacked in a padded column, and
 * under the location field an optional radius button. Neither field keeps its own text. Each edit
 * is passed to onFormDataChanged as a copy of state.formData with one field replaced, so the
 * caller must feed the updated state back in. Each field sits in an ExposedDropdownMenuBox that is
 * never expanded, and its expand request is only turned into a focus callback. The radius button
 * opens a radius picker in the shared bottom sheet from LocalIjBottomSheetState and reports the
 * chosen radius through onSearchWithRadiusRequested.
 */
package com.zaltafen.searchform.ui.screen.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.bottomsheet.LocalIjBottomSheetState
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.filters.ui.detail.distance.FacetsDistanceRadioBottomSheet
import com.zaltafen.filters.ui.model.CityLocation
import com.zaltafen.maps.ui.model.radiusRange
import com.zaltafen.maps.ui.model.radiusValues
import com.zaltafen.searchform.ui.R
import com.zaltafen.searchform.ui.SearchFormState
import com.zaltafen.searchform.ui.model.SearchFormData
import com.zaltafen.searchform.ui.screen.SearchFormFocus
import com.zaltafen.searchform.ui.screen.composable.search.SearchRadiusButton
import com.zaltafen.searchform.ui.screen.composable.search.TextSearcher
import com.zaltafen.searchform.ui.screen.composable.search.TextSearcherDefaults
import kotlinx.coroutines.launch

/**
 * Only the location field receives focusedKey. The keyword field always uses the primary colors,
 * whatever has focus.
 */
@Composable
fun SearchFormBar(
    state: SearchFormState,
    focusedKey: SearchFormFocus,
    onFormDataChanged: (SearchFormData) -> Unit,
    onClearKeywordClick: () -> Unit,
    onClearLocationClick: () -> Unit,
    keywordFocus: () -> Unit,
    locationFocus: () -> Unit,
    onSearchWithRadiusClicked: () -> Unit,
    onSearchWithRadiusRequested: (Int) -> Unit,
    onMapLoaded: () -> Unit
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        KeywordTextSearcher(
            state = state,
            onFormDataChanged = onFormDataChanged,
            onClearKeywordClick = onClearKeywordClick,
            keywordFocus = keywordFocus
        )

        LocationTextSearcher(
            state = state,
            onFormDataChanged = onFormDataChanged,
            focus = focusedKey,
            onClearLocationClick = onClearLocationClick,
            locationFocus = locationFocus,
            onSearchWithRadiusClicked = onSearchWithRadiusClicked,
            onSearchWithRadiusRequested = onSearchWithRadiusRequested,
            onMapLoaded = onMapLoaded
        )
    }
}

@Composable
private fun LocationRadio(
    state: SearchFormState,
    onSearchWithRadiusClicked: () -> Unit,
    onSearchWithRadiusRequested: (Int) -> Unit,
    onMapLoaded: () -> Unit
) {
    val bottomSheetState = LocalIjBottomSheetState.current
    val scope = rememberCoroutineScope()
    // The click handler is keyed on state and every callback, so it is rebuilt on each state
    // change. The picker therefore reads the current radius and location. Inside the coroutine it
    // fires onSearchWithRadiusClicked, waits for any open sheet to hide, and only then shows the
    // picker.
    val onClick: () -> Unit = remember(scope, onSearchWithRadiusClicked, bottomSheetState, state, onMapLoaded, onSearchWithRadiusRequested) {
        {
            scope.launch {
                onSearchWithRadiusClicked()
                // Close whatever sheet is open before presenting the radius picker
                bottomSheetState.hide()
                // This content is composed inside the sheet, so the software keyboard is hidden
                // each time the picker appears.
                bottomSheetState.show {
                    LocalSoftwareKeyboardController.current?.hide()
                    // The radius defaults to 0 when absent, and initialIndex is its position in
                    // radiusValues. indexOf yields -1 when that value is not in the list. A map
                    // location is passed only when googleMapsEnabled is true and
                    // autocompleteLocationByCity is non-null. On selection, the sheet hide is
                    // launched and onSearchWithRadiusRequested is called right away, without
                    // waiting for the hide to finish.
                    FacetsDistanceRadioBottomSheet(
                        initialIndex = radiusValues.indexOf(state.formData.location?.radius ?: 0),
                        steps = radiusValues.size,
                        listOfValues = radiusValues,
                        valueRange = radiusRange,
                        location = if (state.googleMapsEnabled) state.formData.location?.autocompleteLocationByCity?.let {
                            CityLocation(it.cityId, it.latitude, it.longitude)
                        } else null,
                        onMapClick = onMapLoaded,
                        onRadioSelected = { radius ->
                            scope.launch { bottomSheetState.hide() }
                            onSearchWithRadiusRequested(radius)
                        }
                    )
                }
            }
        }
    }

    // The label is empty when there is no location or radius. A radius of 0 uses the zero string
    // with "0". Any other value, say 25, fills search_form_radius_km with "25".
    SearchRadiusButton(
        text = {
            Text(
                text = state
                    .formData
                    .location
                    ?.radius
                    ?.let {
                        if (it == 0) {
                            stringResource(id = R.string.search_form_radius_km_zero, "0")
                        } else {
                            stringResource(id = R.string.search_form_radius_km, "$it")
                        }
                    } ?: ""
            )
        },
        onClick = onClick,
        modifier = Modifier.fillMaxWidth()
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun KeywordTextSearcher(
    state: SearchFormState,
    onFormDataChanged: (SearchFormData) -> Unit,
    onClearKeywordClick: () -> Unit,
    keywordFocus: () -> Unit
) {
    // With expanded fixed at false, only a request to expand (true) calls keywordFocus. A false
    // request is ignored.
    val keyboardStateOnKeyWordChanged = remember(keywordFocus) {
        { isExpanded: Boolean ->
            if (isExpanded) {
                keywordFocus.invoke()
            }
        }
    }
    ExposedDropdownMenuBox(
        expanded = false,
        onExpandedChange = keyboardStateOnKeyWordChanged
    ) {
        // The handler is keyed on state, so each keystroke copies the latest formData and keeps
        // every field except keyword. The clear icon animates in only while the keyword is
        // non-empty.
        TextSearcher(
            modifier = Modifier.fillMaxWidth(),
            value = state.formData.keyword,
            onValueChanged = remember(
                onFormDataChanged,
                state
            ) { { keyword: String -> onFormDataChanged(state.formData.copy(keyword = keyword)) } },
            colors = TextSearcherDefaults.materialTextFieldColors(ZaltafenTheme.colors.primary),
            placeholder = stringResource(id = R.string.search_form_keyword_hint),
            leadingIcon = {
                Text(stringResource(R.string.RINOS_icomoon_search22))
            },
            trailingIcon = { AnimatedVisibility(visible = state.formData.keyword.isNotEmpty()) { ClearIconButton(onClick = onClearKeywordClick) } }
        )
    }
}

@Composable
internal fun LocationTextSearcher(
    state: SearchFormState,
    onFormDataChanged: (SearchFormData) -> Unit,
    focus: SearchFormFocus,
    onClearLocationClick: () -> Unit,
    locationFocus: () -> Unit,
    onSearchWithRadiusClicked: () -> Unit,
    onSearchWithRadiusRequested: (Int) -> Unit,
    onMapLoaded: () -> Unit
) {
    LocationText(locationFocus, state, focus, onClearLocationClick, onFormDataChanged)

    // The radius button needs both radiusEnabled and a location with a cityId. If cityId is null,
    // the early return skips the button, while the location field above is still shown.
    if (state.radiusEnabled) {
        state.formData.location?.cityId ?: return
        LocationRadio(state, onSearchWithRadiusClicked, onSearchWithRadiusRequested, onMapLoaded)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun LocationText(
    locationFocus: () -> Unit,
    state: SearchFormState,
    focus: SearchFormFocus,
    onClearLocationClick: () -> Unit,
    onFormDataChanged: (SearchFormData) -> Unit
) {
    // Works like the keyword handler: only an expand request calls locationFocus, and the menu
    // itself never opens.
    val keyboardStateOnLocationChanged = remember(locationFocus) {
        { isExpanded: Boolean ->
            if (isExpanded) {
                locationFocus.invoke()
            }
        }
    }
    ExposedDropdownMenuBox(
        expanded = false,
        onExpandedChange = keyboardStateOnLocationChanged
    ) {
        // Edits replace only locationText in a copy of the current formData. The clear icon shows
        // only while locationText is non-empty.
        TextSearcher(
            modifier = Modifier.fillMaxWidth(),
            value = state.formData.locationText,
            onValueChanged = remember(
                onFormDataChanged,
                state
            ) { { location: String -> onFormDataChanged(state.formData.copy(locationText = location)) } },
            colors = if (focus == SearchFormFocus.Location) {
                TextSearcherDefaults.materialTextFieldColors(ZaltafenTheme.colors.primary)
            } else {
                TextSearcherDefaults.materialTextFieldColors()
            },
            placeholder = stringResource(id = R.string.search_form_location_hint),
            leadingIcon = {
                Text(stringResource(R.string.RINOS_icomoon_location))
            },
            trailingIcon = { AnimatedVisibility(visible = state.formData.locationText.isNotEmpty()) { ClearIconButton(onClick = onClearLocationClick) } }
        )
    }
}

/**
 * Draws its icon as Text from a string resource, the same way the leading icons are drawn, and
 * forwards clicks unchanged to onClick.
 */
@Composable
private fun ClearIconButton(
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        content = { Text(stringResource(R.string.RINOS_icomoon_cerrar133)) }
    )
}
