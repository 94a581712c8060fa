/*
 * Adapts any RowScope to the single-choice scope by delegating every RowScope member to it.
 */
package com.zaltafen.base.compose.segmented

import androidx.compose.foundation.layout.RowScope

internal class SingleChoiceSegmentedButtonScopeWrapper(scope: RowScope) : SingleChoiceSegmentedButtonRowScope, RowScope by scope
