/*
 * Analytics click event; every instance carries the same fixed name.
 */
package com.zaltafen.personaldata.ui.events

import com.zaltafen.base.analytics.Click

class MyCvPersonalDataExitClicked : Click("MyCv Personal Data Exit Clicked")
