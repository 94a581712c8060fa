package com.zaltafen.base.resources

import android.content.Context

/**
 * Wraps a Context so callers resolve resources without holding one directly.
 */
class DrawableProvider(
    private val context: Context
)
