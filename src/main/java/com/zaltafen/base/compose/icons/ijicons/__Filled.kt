/*
 * Exposes FilledGroup as IjIcons.Filled, the receiver for filled icon properties.
 */
package com.zaltafen.base.compose.icons.ijicons

import com.zaltafen.base.compose.icons.IjIcons

public val IjIcons.Filled: FilledGroup
    get() = FilledGroup
