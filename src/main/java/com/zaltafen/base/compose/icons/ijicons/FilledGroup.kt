package com.zaltafen.base.compose.icons.ijicons

/**
 * Grouping object for the Filled set of the IjIcons collection.
 */
public object FilledGroup
