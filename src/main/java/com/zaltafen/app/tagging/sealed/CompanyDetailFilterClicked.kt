/*
 * Click event, version 2, recording which company branch was picked in the detail filter.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class CompanyDetailFilterClicked(selectedValue: String) : Click(
    "Company Detail Filter Clicked",
    "company_branch" to selectedValue,
    version = 2,
)
