/*
 * Holds a map from segmentation keys to sets of values, but reads only the values under the
 * "keyword" key. Its builder can replace the whole map or merge extra keywords into that key.
 */
package com.zaltafen.app.offerlist.domain.model

class CampaignSegmentation(val segmentationMap: Map<String, Set<String>>) {

    fun getSegmentationValues(): Set<String> {
        // An absent key gives an empty set, not null.
        return segmentationMap[KEYWORD] ?: emptySet()
    }

    class Builder {

        private var segmentationMap: MutableMap<String, Set<String>> = linkedMapOf()

        fun setSegmentationMap(segmentationMap: MutableMap<String, Set<String>>): Builder = apply {
            this.segmentationMap = segmentationMap
        }

        fun putSegmentationKeywords(keywords: Set<String>): Builder = apply {
            // Merges into a fresh mutable copy. For example, existing {"a"} plus {"b"} gives
            // {"a","b"}.
            segmentationMap
                .put(
                    KEYWORD, segmentationMap[KEYWORD].orEmpty().toMutableSet()
                        .apply {
                            addAll(keywords)
                        }
                )
        }

        fun build() = CampaignSegmentation(segmentationMap)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        private const val KEYWORD = "keyword"
    }
}
