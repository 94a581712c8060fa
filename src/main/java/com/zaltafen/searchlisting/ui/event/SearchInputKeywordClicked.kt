/*
 * A Click analytics event with a fixed name and no extra properties.
 */
package com.zaltafen.searchlisting.ui.event

import com.zaltafen.base.analytics.Click

public class SearchInputKeywordClicked : Click(
    name = "Search Input Keyword Clicked",
    extraProperties = emptyArray()
)
