/*
 * A Click analytics event with a fixed name and no extra properties.
 */
package com.zaltafen.searchlisting.ui.event

import com.zaltafen.base.analytics.Click

public class SearchMoreInfoClicked : Click(
    name = "Search More Info Clicked",
    extraProperties = emptyArray()
)
