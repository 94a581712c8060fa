/*
 * Carries a video id and a playback position in seconds, parcelable so it can travel in intents
 * and bundles.
 */
package com.zaltafen.app.video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmbeddedVideoParams(
    val videoId: String,
    val second: Float
) : Parcelable
