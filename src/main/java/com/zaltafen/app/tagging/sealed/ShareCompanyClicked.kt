/*
 * Click event for the share company action, with no properties.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click

class ShareCompanyClicked: Click(
    "Share Company Clicked",
)
