/*
 * Describes a company-detail click as a Click with a fixed name, a click_type property from the
 * chosen ClickType's taggingName and a page_type property from the PageType's id, at version 2.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click
import com.zaltafen.base.analytics.PageType

class CompanyDetailClicked(
    private val clickType: ClickType,
    private val pageType: PageType
) : Click(
    "Company Detail Clicked",
    "click_type" to clickType.taggingName,
    "page_type" to pageType.id,
    version = 2
) {

    /**
     * taggingName is the value sent as click_type, with each entry's own casing kept.
     */
    enum class ClickType(
        val taggingName: String
    ) {
        MYCV_VISITS("MyCv Visits"),
        LOGO("Logo"),
        LOGO_HOME("Logo Home"),
        LOGO_INTERIOR("Logo Interior"),
        RATING("Rating"),
        NAME("Name"),
        MORE_DETAIL("More Detail"),
        MORE_DETAIL_RATING("More Detail Rating"),
        SEARCH_BANNER("Search banner")
    }
}
