/*
 * Supplies the header item for the recent searches lazy list. It is a large section header titled
 * with the same localized last-searches string used elsewhere in the search form.
 */
package com.zaltafen.searchform.ui.screen.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.searchform.ui.R

/**
 * The recentSearchList test tag sits on this header item, so tests can only find it through the
 * tag when the header is composed. There is 8dp of vertical padding before the tag.
 */
internal val recentSearchListHeaderItem: @Composable LazyItemScope.() -> Unit = {
    IJSectionHeader(
        title = {
            Text(
                text = stringResource(R.string.search_form_last_searches_label),
            )
        },
        modifier = Modifier
            .padding(vertical = 8.dp)
            .testTag(tag = "recentSearchList"),
        size = IJSectionHeaderDefaults.Size.Large,
    )
}
