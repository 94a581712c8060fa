/*
 * Defines composable lambdas for the offers screen: a title from string resources, two fixed-text
 * tab bodies and a page. The page keeps the selected section in remembered state and gives
 * MyOffersPage a success-wrapped state that shows actions and lists both sections. Its section
 * callback writes back to that state, so choosing a tab recomposes the page with the new
 * selection.
 */
package com.zaltafen.myoffers.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.scaffold.IJScaffoldScope
import com.zaltafen.base.compose.viewmodel.asSuccess

internal val titleLambda: @Composable () -> Unit = {
    Text(stringResource(R.string.my_offers_title))
}

private val applicationsTabLambda: @Composable IJScaffoldScope.() -> Unit = {
    Text("Applications")
}

private val favoritesTabLambda: @Composable IJScaffoldScope.() -> Unit = {
    Text("Favorites")
}

// Page with a locally held selected section and placeholder tab contents
private val screenLambda: @Composable () -> Unit = {
    val currentSection = remember { mutableStateOf(MyOffersSection.Applications) }
    MyOffersPage(asSuccess(MyOffersState(showActions = true, selectedSection = currentSection.value, sections = listOf(MyOffersSection.Applications, MyOffersSection.Favorites), actions = emptyList())), { }, { currentSection.value = it }, applicationsTabLambda, favoritesTabLambda)
}
