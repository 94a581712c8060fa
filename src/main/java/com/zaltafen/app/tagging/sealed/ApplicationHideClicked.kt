/*
 * Models the hide application click as a Click with a fixed name.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

@SuppressWarnings("SerialVersionUIDInSerializableClass")
class ApplicationHideClicked : Click("Application Hide Clicked")
