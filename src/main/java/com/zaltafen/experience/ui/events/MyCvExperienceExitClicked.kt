/*
 * Analytics click event with a fixed name and no extra properties.
 */
package com.zaltafen.experience.ui.events

import com.zaltafen.base.analytics.Click

class MyCvExperienceExitClicked : Click("MyCv Experience Exit Clicked")
