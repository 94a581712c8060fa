package com.fenlelia.android.saitama.domain.segmentation

/**
 * A value returned by the segmentation provider with multiple [String] values, i.e.: ["test1",
 * "test2"].
 */
data class ListSegmentationValue(val value: List<String>) : SegmentationValue
