/*
 * A Click analytics event with a fixed name and no extra properties.
 */
package com.zaltafen.searchlisting.ui.event

import com.zaltafen.base.analytics.Click

public class SearchListingFilterClicked : Click(
    name = "Filter Clicked",
    extraProperties = emptyArray()
)
