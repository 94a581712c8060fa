/*
 * Event recording that a company rating was saved, with no properties.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Event

class CompanyRatingSaved : Event(
    "Company Rating Saved",
)
