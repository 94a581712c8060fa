/*
 * Click event tracked by the presenter when segmentation consent is switched on.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class SmartAdvertisingConsentActivatedClicked : Click("Smart Advertising Consent Activated Clicked")
