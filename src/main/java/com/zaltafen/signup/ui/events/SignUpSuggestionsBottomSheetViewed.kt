/*
 * Event with a single has_suggestions property that is always true, spread into Event's vararg.
 */
package com.zaltafen.signup.ui.events

import com.zaltafen.base.analytics.Event

class SignUpSuggestionsBottomSheetViewed : Event(
    "Sign Up Suggestions Bottom Sheet Viewed",
    *arrayOf("has_suggestions" to true)
)
