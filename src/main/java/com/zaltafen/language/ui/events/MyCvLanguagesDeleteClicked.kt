/*
 * Declares a Click subtype that carries only a fixed event name.
 */
package com.zaltafen.language.ui.events

import com.zaltafen.base.analytics.Click

internal class MyCvLanguagesDeleteClicked : Click(name = "MyCv Languages Delete Clicked")
