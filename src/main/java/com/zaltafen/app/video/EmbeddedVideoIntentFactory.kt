/*
 * Wraps FullScreenVideoActivity's companion functions, so callers build its launch intent and read
 * its returned params through an instance.
 */
package com.zaltafen.app.video

import android.content.Context
import android.content.Intent

class EmbeddedVideoIntentFactory {
    fun buildIntent(context: Context, params: EmbeddedVideoParams) =
        FullScreenVideoActivity.buildIntent(context, params)

    fun parseResult(result: Intent) = FullScreenVideoActivity.parseResult(result)
}
