/*
 * Click event for closing the company rating form, with no properties.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class CompanyRatingCloseClicked : Click(
    "Company Rating Close Clicked",
)
