/*
 * Tooltip placements are PopupPositionProvider implementations that BasicTooltipBox accepts
 * directly.
 */
package com.zaltafen.base.compose.components.tooltip

import androidx.compose.ui.window.PopupPositionProvider

interface IjTooltipPosition : PopupPositionProvider
