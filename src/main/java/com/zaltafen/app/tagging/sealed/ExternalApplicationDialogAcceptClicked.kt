/*
 * Click event sent with version 2, carrying a products list of one entry: the given adId, category
 * "ads" and ad_view 1.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class ExternalApplicationDialogAcceptClicked(
    private val adId: String
): Click(
    "External Application Dialog Accept Clicked",
    "products" to listOf(
        mapOf(
            "id" to adId,
            "category" to "ads",
            "ad_view" to 1
        )
    ),
    version = 2
)
