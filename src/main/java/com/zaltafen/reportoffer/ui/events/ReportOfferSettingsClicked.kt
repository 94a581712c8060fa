/*
 * Analytics click event with a fixed name for the settings action.
 */
package com.zaltafen.reportoffer.ui.events

import com.zaltafen.base.analytics.Click

class ReportOfferSettingsClicked : Click("Offer Report Settings Clicked")
