/*
 * Models switching interest-based alert creation off as a fixed-name Click.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

@SuppressWarnings("SerialVersionUIDInSerializableClass")
class CreateAlertFromInterestOffClicked : Click("Create Alert from Interest Off Clicked")
