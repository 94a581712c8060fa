/*
 * Names the playback states passed to the adapter's onVideoStatusChanged callback.
 */
package com.zaltafen.app.company.description.view.model

enum class VideoStatus {
    UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
}
