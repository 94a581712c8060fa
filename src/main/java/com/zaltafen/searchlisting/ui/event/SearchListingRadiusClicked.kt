/*
 * A Click analytics event with a fixed name and no extra properties.
 */
package com.zaltafen.searchlisting.ui.event

import com.zaltafen.base.analytics.Click

internal class SearchListingRadiusClicked : Click(
    name = "Radius Dropdown Clicked",
    extraProperties = emptyArray()
)
