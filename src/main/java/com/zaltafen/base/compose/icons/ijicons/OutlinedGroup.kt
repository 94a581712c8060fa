package com.zaltafen.base.compose.icons.ijicons

/**
 * Grouping object for the Outlined set of the IjIcons collection.
 */
public object OutlinedGroup
