/*
 * Plain analytics event, not a click or screen, for the external application dialog.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Event

class ExternalApplicationDialogDisplayed : Event("External Application Dialog Displayed")
