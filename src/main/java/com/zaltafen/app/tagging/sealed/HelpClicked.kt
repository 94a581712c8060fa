/*
 * Declares a Click subtype named "Help Clicked", with no fields or overrides.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class HelpClicked : Click("Help Clicked")
