/*
 * Holds read-only string key/value pairs that describe an offer page as home, list or detail, and
 * it is built only through the companion factories. Each factory starts from fixed defaults and
 * merges in the values passed by the caller. forNativeAds returns a copy with native-ad keys
 * added. Equality and hashing depend only on the map contents.
 */
package com.zaltafen.app.datalayer

import com.google.common.base.Objects

import java.util.Collections

class OfferDataLayer private constructor(val asMap: Map<String, String>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares maps, so two layers with equal
        // entries are equal whatever map implementation each uses.
        if (other == null || OfferDataLayer::class.java != other.javaClass) return false
        val layer = other as OfferDataLayer
        return Objects.equal(asMap, layer.asMap)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(asMap)
    }

    override fun toString(): String {
        return "OfferSearchDataLayer{" +
            "values=" + asMap +
            '}'
    }

    private fun copyAddingValues(other: Map<String, String>): OfferDataLayer {
        // On duplicate keys the right-hand map wins, so added values replace existing ones; e.g.
        // an existing ad_position is overwritten.
        val allValues = asMap + other
        return OfferDataLayer(Collections.unmodifiableMap(allValues))
    }

    fun forNativeAds(): OfferDataLayer {
        return copyAddingValues(nativeAdValues)
    }

    companion object {
        /**
         * Server values are added last, so they override any hardcoded key of the same name, such
         * as event_name.
         */
        fun homeValues(serverValues: Map<String, String>): OfferDataLayer {
            val allValues = hardcodedHomeValues + serverValues
            return OfferDataLayer(allValues)
        }

        @JvmStatic
        fun searchValues(serverValues: Map<String, String>): OfferDataLayer {
            val allValues = hardcodedSearchValues + serverValues
            return OfferDataLayer(allValues)
        }

        fun emptyValues(): OfferDataLayer {
            return OfferDataLayer(emptyMap<String, String>())
        }

        fun detailValues(detailValues: Map<String, String>): OfferDataLayer {
            val allValues = hardcodedDetailValues + detailValues
            return OfferDataLayer(allValues)
        }

        /**
         * This is a getter, so each access builds a fresh mutable HashMap and no two callers share
         * one instance.
         */
        val nativeAdValues: Map<String, String>
            get() {
                val nativeAdValues = HashMap<String, String>()
                nativeAdValues["ad_position"] = "Hidden_stag_native_first_position"
                nativeAdValues["adformat"] = "native"
                return nativeAdValues
            }

        private val baseSearchValues: Map<String, String>
            get() {
                return mapOf(
                    "type_app" to "android",
                    "section" to "offer",
                    "advertising_section" to "offer",
                    "publisher" to "infojobsnet",
                    "country_code" to "es",
                    "supply_type" to "apa"
                )
            }

        /**
         * Home and list values extend the shared base with their own event_name and page_type.
         */
        private val hardcodedHomeValues: Map<String, String>
            get() = baseSearchValues + mapOf(
                "event_name" to "home",
                "page_type" to "home"
            )

        private val hardcodedSearchValues: Map<String, String>
            get() = baseSearchValues + mapOf(
                "event_name" to "list",
                "page_type" to "list"
            )

        /**
         * Detail values repeat the base keys inline instead of extending baseSearchValues, and
         * they set event_name and page_type to detail.
         */
        private val hardcodedDetailValues: Map<String, String>
            get() {
                return mapOf(
                    "event_name" to "detail",
                    "type_app" to "android",
                    "section" to "offer",
                    "advertising_section" to "offer",
                    "publisher" to "infojobsnet",
                    "country_code" to "es",
                    "supply_type" to "apa",
                    "page_type" to "detail"
                )
            }
    }
}
