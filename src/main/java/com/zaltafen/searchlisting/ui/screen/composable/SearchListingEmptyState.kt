/*
 * Draws the listing's empty-result page with the shared GenericStatePage, giving it one drawable
 * and two string resources for its image, title and description.
 */
package com.zaltafen.searchlisting.ui.screen.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.zaltafen.base.compose.components.statepage.GenericStatePage
import com.zaltafen.searchlisting.ui.R

@Composable
fun SearchListingEmptyState() {
    GenericStatePage(
        painter = painterResource(R.drawable.state_searchresult_empty),
        title = stringResource(R.string.search_listing_empty_title),
        description = stringResource(R.string.search_listing_empty_desc)
    )
}
