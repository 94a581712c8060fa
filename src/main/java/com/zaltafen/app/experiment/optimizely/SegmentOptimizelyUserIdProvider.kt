package com.zaltafen.app.experiment.optimizely

/** The Optimizely user is the analytics (Segment) anonymous user. */
internal typealias SegmentOptimizelyUserIdProvider =
    com.fenlelia.android.analytics.optimizely.abtesting.SegmentOptimizelyUserIdProvider
