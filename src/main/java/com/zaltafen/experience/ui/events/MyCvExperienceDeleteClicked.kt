/*
 * Analytics click event with a fixed name and no extra properties.
 */
package com.zaltafen.experience.ui.events

import com.zaltafen.base.analytics.Click

class MyCvExperienceDeleteClicked : Click("MyCv Experience Delete Clicked")
