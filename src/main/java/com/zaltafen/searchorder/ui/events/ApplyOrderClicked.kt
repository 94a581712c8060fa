package com.zaltafen.searchorder.ui.events

import com.zaltafen.base.analytics.Click
import com.zaltafen.searchorder.domain.model.SearchResultOrderType

/**
 * order_type carries trackingName, not the enum name.
 */
class ApplyOrderClicked(orderType: SearchResultOrderType) : Click(
    name = "Apply Order Clicked",
    extraProperties = arrayOf("order_type" to orderType.trackingName)
)
