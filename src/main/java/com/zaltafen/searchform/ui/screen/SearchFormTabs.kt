/*
 * Lists the two search form tabs, each tied to its title string resource.
 */
package com.zaltafen.searchform.ui.screen

import com.zaltafen.searchform.ui.R

enum class SearchFormTabs(val resTitle: Int) {
    AiSearchFormTab(R.string.ai_search_form_tab_title),
    ClassicSearchFormTab(R.string.search_form_tab_title)
}
