/*
 * Builds a Click with only a fixed name, spreading an empty array so it passes no properties.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class MyApplicationDetailOfferClicked : Click(
    name = "MyApplication Detail Offer Clicked",
    *emptyArray()
)
