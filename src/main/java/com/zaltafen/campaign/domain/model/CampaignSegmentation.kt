/*
 * Holds named segmentation sets, defaulting to an empty "keyword" entry.
 */
package com.zaltafen.campaign.domain.model

data class CampaignSegmentation(
    val segmentationMap: Map<String, Set<String>> = mapOf("keyword" to emptySet()),
) {
    /**
     * Empty when the map has no "keyword" key.
     */
    val segmentationValues: Set<String>
        get() = segmentationMap["keyword"] ?: emptySet()
}
