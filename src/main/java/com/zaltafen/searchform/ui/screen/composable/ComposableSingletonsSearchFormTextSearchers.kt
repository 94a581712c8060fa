/*
 * Holds the icons used by the search form's text searchers, plus a preview of
 * LocationTextSearcher. The icons are a back arrow clipped to a circle, a decorative location pin
 * and a clear-field icon announced with a localized label. The preview builds a SearchFormState
 * from sample form data, an empty suggestion list and four recent searches. It then renders
 * LocationTextSearcher with keyword focus, and every callback is a no-op.
 */
package com.zaltafen.searchform.ui.screen.composable

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.filled.ArrowLeftBig
import com.zaltafen.base.compose.icons.ijicons.filled.CloseCircle
import com.zaltafen.base.compose.icons.ijicons.outlined.Location
import com.zaltafen.base.compose.scaffold.TopBarNavigationIcon
import com.zaltafen.searchform.ui.R
import com.zaltafen.searchform.ui.SearchFormState
import com.zaltafen.searchform.ui.model.RecentSearchUiModel
import com.zaltafen.searchform.ui.model.SearchFormData
import com.zaltafen.searchform.ui.model.SearchFormItemsUi
import com.zaltafen.searchform.ui.model.SearchFormLocationUi
import com.zaltafen.searchform.ui.screen.SearchFormFocus

/**
 * Clipping to CircleShape confines the navigation icon's drawing to a circle.
 */
internal val backNavigationIcon: @Composable () -> Unit = {
    TopBarNavigationIcon(
        modifier = Modifier.clip(shape = CircleShape),
        icon = IjIcons.Filled.ArrowLeftBig,
        contentDescription = "",
    )
}

internal val locationIcon: @Composable () -> Unit = {
    Icon(
        imageVector = IjIcons.Outlined.Location,
        contentDescription = null,
    )
}

internal val clearFieldIcon: @Composable () -> Unit = {
    Icon(
        imageVector = IjIcons.Filled.CloseCircle,
        contentDescription = stringResource(R.string.search_form_clear_field_cta),
    )
}

// Preview content with sample form data and recent searches
internal val locationTextSearcherPreviewContent: @Composable () -> Unit = {
    Surface {
        val locationUi: SearchFormLocationUi = SearchFormLocationUi("Barcelona")
        val formData: SearchFormData = SearchFormData(
            keyword = "programador",
            locationText = "Barcelona ciudad",
            location = locationUi,
        )
        // With no job title suggestions, the preview renders the searcher with nothing to
        // autocomplete.
        val list: List<AutocompleteSuggestion> = emptyList()
        // The range 0..3 is inclusive, which gives four recent searches with ids 0 to 3. For
        // example, id 2 gets the title "Search recent title 2".
        val recentSearches: List<RecentSearchUiModel> = (0..3).map {
            RecentSearchUiModel(
                it.toLong(),
                "Search recent title $it",
                "Applied filters in the recent search $it",
            )
        }
        val ui: SearchFormItemsUi = SearchFormItemsUi(
            jobTitleSuggestions = list,
            recentSearches = recentSearches,
        )
        // Setting loadingSearchParams to true makes the preview show the state while search
        // parameters are loading.
        val state: SearchFormState = SearchFormState(
            formData = formData,
            formItems = ui,
            loadingSearchParams = true,
        )
        // Every callback is an empty lambda, so interacting with the preview changes nothing.
        // Focus is on SearchFormFocus.Keyword rather than on a location field.
        LocationTextSearcher(
            state = state,
            onFormDataChanged = {},
            focus = SearchFormFocus.Keyword,
            onClearLocationClick = {},
            locationFocus = {},
            onSearchWithRadiusClicked = {},
            onSearchWithRadiusRequested = {},
            onMapLoaded = {},
        )
    }
}
