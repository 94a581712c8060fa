/*
 * Plain analytics event with a fixed name and no properties.
 */
package com.zaltafen.experience.ui.events

import com.zaltafen.base.analytics.Event

class MyCVExperienceIADescriptionPopUpAddClicked : Event("MyCV Experience IA Description PopUp Add Clicked")
