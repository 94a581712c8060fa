/*
 * Click event for the save action of the company rating form.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class CompanyRatingSaveClicked : Click(
    "Company Rating Save Clicked",
)
