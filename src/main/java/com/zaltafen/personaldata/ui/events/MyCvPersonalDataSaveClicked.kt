/*
 * Analytics click event; all instances share one fixed event name.
 */
package com.zaltafen.personaldata.ui.events

import com.zaltafen.base.analytics.Click

class MyCvPersonalDataSaveClicked : Click("MyCv Personal Data Save Clicked")
