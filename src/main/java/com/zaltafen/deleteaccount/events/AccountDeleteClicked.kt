/*
 * Analytics click event that has only a fixed name and no extra properties.
 */
package com.zaltafen.deleteaccount.events

import com.zaltafen.base.analytics.Click

class AccountDeleteClicked : Click(
    name = "Account Delete Clicked"
)
