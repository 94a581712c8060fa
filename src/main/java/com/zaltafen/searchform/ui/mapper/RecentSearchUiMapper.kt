/*
 * Copies a recent search's id, title and subtitle one-to-one into its UI model; no other fields
 * are carried over.
 */
package com.zaltafen.searchform.ui.mapper

import com.zaltafen.recentsearch.domain.model.RecentSearch
import com.zaltafen.searchform.ui.model.RecentSearchUiModel

class RecentSearchUiMapper {

    fun toUi(recentSearch: RecentSearch) = RecentSearchUiModel(
        id = recentSearch.id,
        title = recentSearch.title,
        subtitle = recentSearch.subtitle
    )
}
