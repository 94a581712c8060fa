/*
 * Every flag is false and the segment name is always `none`, so callers take the default home
 * path.
 */
package com.zaltafen.app.home

object HomeExperimentNoop : HomeExperiment {

    override val isExperimentActive: Boolean
        get() = false

    override val experimentSegmentName: String
        get() = "none"

    override val isMixedHomeActive: Boolean
        get() = false

    override val isBigTitlesActive: Boolean
        get() = false

}
