package com.zaltafen.base.compose.icons

/**
 * Root entry point for IjIcons collection.
 */
public object IjIcons
