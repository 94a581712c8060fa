/*
 * Declares the Click subtype for the on switch; it pairs with
 * ZaltafenCommunicationAlertsOffClicked.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class ZaltafenCommunicationAlertsOnClicked: Click("Zaltafen Communication Alerts On Clicked")
