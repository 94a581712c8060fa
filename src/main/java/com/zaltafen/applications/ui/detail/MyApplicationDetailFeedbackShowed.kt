/*
 * Defines an analytics Event with a fixed name for feedback shown on application detail.
 */
package com.zaltafen.applications.ui.detail

import com.zaltafen.base.analytics.Event

class MyApplicationDetailFeedbackShowed : Event(
    name = "MyApplication Detail Feedback Showed"
)
