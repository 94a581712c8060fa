/*
 * Models switching interest-based alert creation on as a fixed-name Click.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

@SuppressWarnings("SerialVersionUIDInSerializableClass")
class CreateAlertFromInterestOnClicked : Click("Create Alert from Interest On Clicked")
