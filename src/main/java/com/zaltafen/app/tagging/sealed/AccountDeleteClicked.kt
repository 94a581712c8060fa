/*
 * Declares a Click subtype with the fixed name "Account Delete Clicked", adding nothing else.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class AccountDeleteClicked : Click("Account Delete Clicked")
