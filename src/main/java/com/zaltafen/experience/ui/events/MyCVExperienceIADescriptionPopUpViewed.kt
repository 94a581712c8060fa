/*
 * Plain analytics event with a fixed name and no properties.
 */
package com.zaltafen.experience.ui.events

import com.zaltafen.base.analytics.Event

class MyCVExperienceIADescriptionPopUpViewed : Event("MyCV Experience IA Description PopUp Viewed")
