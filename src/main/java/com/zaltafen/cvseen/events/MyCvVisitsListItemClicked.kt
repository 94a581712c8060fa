/*
 * Defines the analytics click event with a fixed name for visits list items.
 */
package com.zaltafen.cvseen.events

import com.zaltafen.base.analytics.Click

class MyCvVisitsListItemClicked : Click("MyCv Visits List Item Clicked")
