/*
 * Analytics click event sent when a search order is applied, carrying the chosen order's tracking
 * name as order_type.
 */
package com.zaltafen.searchorder.ui.events

import com.zaltafen.base.analytics.Click
import com.zaltafen.searchorder.domain.model.SearchResultOrderType

class ApplySearchOrderClicked(orderType: SearchResultOrderType) : Click(
    "Apply Order Clicked",
    "order_type" to orderType.trackingName
)
