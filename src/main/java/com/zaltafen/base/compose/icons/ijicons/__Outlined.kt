/*
 * Exposes OutlinedGroup as IjIcons.Outlined, the receiver for outlined icon properties.
 */
package com.zaltafen.base.compose.icons.ijicons

import com.zaltafen.base.compose.icons.IjIcons

public val IjIcons.Outlined: OutlinedGroup
    get() = OutlinedGroup
