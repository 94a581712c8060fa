/*
 * Read-only flags that describe which home screen variant applies.
 */
package com.zaltafen.app.home

interface HomeExperiment {
    val isExperimentActive: Boolean
    val experimentSegmentName : String
    val isMixedHomeActive: Boolean
    val isBigTitlesActive: Boolean
}
