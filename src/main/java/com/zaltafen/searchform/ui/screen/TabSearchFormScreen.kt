/*
 * Shows a search form as a row of tabs above a horizontal pager, with both tabs and pages taken
 * from SearchFormTabs entries in declaration order. The pager state drives everything: its current
 * page decides which tab is highlighted, tab clicks animate the pager, and each change of current
 * page is saved through SearchFormLastSelectedTab, so the screen opens on that tab next time.
 */
package com.zaltafen.searchform.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.card.IjOutlinedDefaults
import com.zaltafen.base.compose.components.tabs.IjTab
import com.zaltafen.base.compose.components.tabs.IjTabRow
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.searchform.ui.navigation.SearchFormNavigationDelegate
import com.zaltafen.searchform.ui.preferences.SearchFormLastSelectedTab

import kotlinx.coroutines.launch

@Composable
fun TabSearchFormScreen(
    searchFormNavigation: SearchFormNavigationDelegate,
    searchFormLastSelectedTab: SearchFormLastSelectedTab
) {
    val scope = rememberCoroutineScope()

    // The start page is the stored tab index, and the page count is read from the enum, so adding
    // an entry adds a page.
    val state = rememberPagerState(
        initialPage = searchFormLastSelectedTab.getTab(),
        pageCount = {
            SearchFormTabs.entries.size
        }
    )

    Column(
        Modifier
            .fillMaxSize()
            .padding(top = 16.dp)
            .background(IjOutlinedDefaults.outlineColor.copy(alpha = ZaltafenTheme.dims.dim4)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // currentPage can change partway through a swipe, before the pager settles, so the
        // highlighted tab follows the drag.
        IjTabRow(selectedTabIndex = state.currentPage, Modifier, false) {
            SearchFormTabs.entries.forEach { tabOption ->
                val isSelected = state.currentPage == SearchFormTabs.entries.indexOf(tabOption)

                IjTab(
                    selected = isSelected,
                    onClick = {
                        scope.launch {
                            // animateScrollToPage is a suspend function, so it runs in the
                            // composition's coroutine scope, which is cancelled when the screen
                            // leaves composition.
                            state.animateScrollToPage(SearchFormTabs.entries.indexOf(tabOption))
                        }
                    },
                    text = {
                        Text(text = stringResource(tabOption.resTitle))
                    }
                )
            }
        }
        Spacer(Modifier.height(1.dp))
        HorizontalPager(
            state = state, modifier = Modifier
                .fillMaxSize()
                .testTag("TabSearchForm")
        ) { index ->
            when (SearchFormTabs.entries[index]) {
                // Page indices map back to enum entries, so the enum order decides both tab order
                // and page content.
                SearchFormTabs.ClassicSearchFormTab ->
                    SearchFormScreen(
                        navigationDelegate = searchFormNavigation
                    )
                SearchFormTabs.AiSearchFormTab ->
                    AiSearchFormScreen(navigationDelegate = searchFormNavigation)
            }
        }
        // Keyed on currentPage, so the effect restarts on each page change and saves the new
        // index. It also runs on first composition, writing back the restored tab.
        LaunchedEffect(state.currentPage) {
            searchFormLastSelectedTab.saveTab(state.currentPage)
        }
    }
}
