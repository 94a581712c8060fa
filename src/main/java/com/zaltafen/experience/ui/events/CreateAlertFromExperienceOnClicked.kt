/*
 * Analytics click event with a fixed name and no extra properties.
 */
package com.zaltafen.experience.ui.events

import com.zaltafen.base.analytics.Click

class CreateAlertFromExperienceOnClicked : Click("Create Alert from Experience On Clicked")
