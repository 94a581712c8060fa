/*
 * Click event for a company video, tagged with the company_detail page type.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class CompanyVideoClicked : Click(
    "Company Video Clicked",
    "page_type" to "company_detail"
)
