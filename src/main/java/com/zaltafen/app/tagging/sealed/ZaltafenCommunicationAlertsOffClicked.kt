/*
 * Declares the Click subtype for the off switch; it pairs with
 * ZaltafenCommunicationAlertsOnClicked.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class ZaltafenCommunicationAlertsOffClicked: Click("Zaltafen Communication Alerts Off Clicked")
