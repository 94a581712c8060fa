package com.zaltafen.base.compose.icons.ijicons

import com.zaltafen.base.compose.icons.IjIcons

/**
 * The lowercase group names some screens use for [Outlined] and [Filled].
 */
public val IjIcons.outlined: OutlinedGroup
    get() = OutlinedGroup

/**
 * Returns the group object itself, so both spellings reach the same icons.
 */
public val IjIcons.filled: FilledGroup
    get() = FilledGroup
