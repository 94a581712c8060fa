/*
 * Defines an analytics Click event for company detail clicks, with a fixed tagging name and two
 * parameters: the click type's tagging name and the page type's id.
 */
package com.zaltafen.offerlist.ui.events

import com.zaltafen.base.analytics.Click
import com.zaltafen.base.analytics.PageType

class CompanyDetailClicked(
    private val clickType: ClickType,
    private val pageType: PageType,
) : Click(
    taggingName = "Company Detail Clicked",
    params = arrayOf(
        "click_type" to clickType.taggingName,
        "page_type" to pageType.id,
    ),
) {

    /**
     * Each constant's string is the value sent as click_type, so editing a string changes what
     * analytics receives.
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
        SEARCH_BANNER("Search banner"),
    }
}
