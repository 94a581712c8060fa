/*
 * A Click analytics event that carries the confirmed radius under the radius_km key.
 */
package com.zaltafen.searchlisting.ui.event

import com.zaltafen.base.analytics.Click

internal class SearchListingRadiusRequested(
    radius: Int
) : Click(
    name = "Radius Confirm Clicked",
    extraProperties = arrayOf("radius_km" to radius)
)
