/*
 * Declares a Screen subtype with a fixed name and channel, plus one attribute built from the given
 * status's id.
 */
package com.zaltafen.language.ui.events

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.Screen
import com.zaltafen.base.analytics.Status

internal class MyCvLanguagesFormViewed(status: Status) : Screen(
    name = "MyCv Languages Form Viewed",
    channel = Channel.MY_ACCOUNT,
    "status" to status.id
)
