package com.fenlelia.android.saitama.domain.segmentation

/**
 * A value returned by the segmentation provider.
 */
sealed interface SegmentationValue
