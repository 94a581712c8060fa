/*
 * Declares a Click subtype that carries only a fixed event name.
 */
package com.zaltafen.language.ui.events

import com.zaltafen.base.analytics.Click

internal class MyCvLanguagesSaveClicked : Click(name = "MyCv Languages Save Clicked")
