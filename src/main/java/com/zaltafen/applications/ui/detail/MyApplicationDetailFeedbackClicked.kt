/*
 * Defines an analytics Click with a fixed name for feedback clicks on application detail.
 */
package com.zaltafen.applications.ui.detail

import com.zaltafen.base.analytics.Click

class MyApplicationDetailFeedbackClicked : Click(
  name = "MyApplication Detail Feedback Clicked"
)
