/*
 * Click event tracked by the presenter when segmentation consent is switched off.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class SmartAdvertisingConsentDeactivatedClicked : Click("Smart Advertising Consent Deactivated Clicked")
