/*
 * Analytics click event, tracked when the user chooses to report an issue.
 */
package com.zaltafen.userfeedback.ui

import com.zaltafen.base.analytics.Click

class MyCvReportIssueClicked : Click(name = "MyCv Report An Issue Clicked")
