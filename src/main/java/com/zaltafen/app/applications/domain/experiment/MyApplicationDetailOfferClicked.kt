/*
 * Click event for offer taps in an application's detail view. The Origin argument is mapped to a
 * label extra property, and the event is sent as version 2.
 */
package com.zaltafen.app.applications.domain.experiment

import com.zaltafen.base.analytics.Click

class MyApplicationDetailOfferClicked(origin: Origin) : Click(
    action = "MyApplication Detail Offer Clicked",
    extraProperties = arrayOf("label" to when (origin) {
        Origin.Header -> "On Time Line Offer Card"
        Origin.Sticky -> "Time Line bottom button"
    }),
    version = 2
) {

    // The label when has no else branch, so adding a constant here forces a new label mapping.
    enum class Origin {
        Header, Sticky
    }
}
