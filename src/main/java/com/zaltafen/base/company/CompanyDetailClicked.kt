/*
 * Builds the analytics click event "Company Detail Clicked", whose two parameters carry the
 * clicked element's tagging name and the page type's id.
 */
package com.zaltafen.base.company

import com.zaltafen.base.analytics.Click
import com.zaltafen.base.analytics.PageType

class CompanyDetailClicked(
    private val clickType: ClickType,
    private val pageType: PageType,
) : Click(
    name = "Company Detail Clicked",
    parameters = arrayOf(
        "click_type" to clickType.taggingName,
        "page_type" to pageType.id,
    ),
) {
    /**
     * The taggingName string is what is sent as click_type, so editing it changes the reported
     * value even when the constant keeps its name.
     */
    enum class ClickType(val taggingName: String) {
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
