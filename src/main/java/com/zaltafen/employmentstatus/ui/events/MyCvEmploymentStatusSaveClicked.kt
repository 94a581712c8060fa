/*
 * Analytics click with a fixed name for saving the employment status.
 */
package com.zaltafen.employmentstatus.ui.events

import com.zaltafen.base.analytics.Click

class MyCvEmploymentStatusSaveClicked : Click("MyCv Employment Status Save Clicked")
