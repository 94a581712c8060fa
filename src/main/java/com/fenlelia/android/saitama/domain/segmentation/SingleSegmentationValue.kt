package com.fenlelia.android.saitama.domain.segmentation

/**
 * A value returned by the segmentation provider with a single [String] value, i.e.: "test1".
 */
data class SingleSegmentationValue(val value: String) : SegmentationValue
