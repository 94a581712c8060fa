/*
 * Event recording that a company was unfollowed, with no properties.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Event

class CompanyUnfollowed : Event(
    "Company Unfollowed",
)
