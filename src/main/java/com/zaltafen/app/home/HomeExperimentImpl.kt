/*
 * Maps the remote value under `abtest_home` to home screen flags. Each property is recomputed on
 * every read, so the flags follow the current session and remote config.
 */
package com.zaltafen.app.home

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.experiment.RemoteConfigWrapper
import javax.inject.Inject

class HomeExperimentImpl @Inject constructor(
        private val session: Session,
        private val remoteConfigWrapper: RemoteConfigWrapper
) : HomeExperiment {

    override val isExperimentActive: Boolean
        get() = experimentSegmentName == EXPERIMENT_RECOMMENDATIONS_SEGMENT_ID

    /**
     * True for both mixed segments, so the big-title segment turns this on together with
     * `isBigTitlesActive`.
     */
    override val isMixedHomeActive: Boolean
        get() = experimentSegmentName == EXPERIMENT_MIXED_HOME_SEGMENT_ID ||
                experimentSegmentName == EXPERIMENT_MIXED_HOME_BIG_TITLE_SEGMENT_ID

    override val isBigTitlesActive: Boolean
        get() = experimentSegmentName == EXPERIMENT_MIXED_HOME_BIG_TITLE_SEGMENT_ID


    /**
     * Logged-out users get the recents segment, as do logged-in users whose remote value is
     * missing or blank, and that segment leaves every flag false.
     */
    override val experimentSegmentName: String
        get() = if (!session.isLoggedIn()) EXPERIMENT_LAST_OFFERS_SEGMENT_ID
        else remoteConfigWrapper.getValue(EXPERIMENT_KEY) ?: EXPERIMENT_LAST_OFFERS_SEGMENT_ID

    companion object {
        private const val EXPERIMENT_KEY = "abtest_home"
        private const val EXPERIMENT_LAST_OFFERS_SEGMENT_ID = "abtest_home_recents"
        private const val EXPERIMENT_RECOMMENDATIONS_SEGMENT_ID = "abtest_home_recommendations"
        private const val EXPERIMENT_MIXED_HOME_SEGMENT_ID = "abtest_home_mixed"
        private const val EXPERIMENT_MIXED_HOME_BIG_TITLE_SEGMENT_ID = "abtest_home_mixed_big_title"
    }
}
