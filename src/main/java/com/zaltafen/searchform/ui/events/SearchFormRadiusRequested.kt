/*
 * Click event that sends the confirmed radius under the "radius_km" key.
 */
package com.zaltafen.searchform.ui.events

import com.zaltafen.base.analytics.Click

class SearchFormRadiusRequested(
    radius: Int,
) : Click(
    name = "Radius Confirm Clicked",
    "radius_km" to radius,
)
