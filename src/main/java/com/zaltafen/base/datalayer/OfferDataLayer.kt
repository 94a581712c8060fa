/*
 * Builds the key/value map sent for an offer screen by merging hardcoded defaults for home, list
 * or detail with caller values. In each merge the caller map is on the right of +, so its entries
 * replace defaults that have the same key.
 */
package com.zaltafen.base.datalayer

data class OfferDataLayer private constructor(
    val asMap: Map<String, String>
) {
  companion object {

    fun homeValues(serverValues: Map<String, String>) : OfferDataLayer {
      val finalMap = getHardcodedHomeValues() + serverValues
      return OfferDataLayer(finalMap)
    }

    fun searchValues(serverValues: Map<String, String>) : OfferDataLayer {
      val finalMap = getHardcodedSearchValues() + serverValues
      return OfferDataLayer(finalMap)
    }

    /**
     * This factory adds no defaults, unlike the other factories.
     */
    fun emptyValues() : OfferDataLayer = OfferDataLayer(mapOf())

    /**
     * On key clashes, the caller's detail values win over the hardcoded detail defaults.
     */
    fun detailValues(detailValues: Map<String, String>) : OfferDataLayer {
      val finalMap = getHardcodedDetailValues() + detailValues
      return OfferDataLayer(finalMap)
    }

    private fun getBaseSearchValues()
      = mapOf(
        "type_app" to "android",
        "section" to "offer",
        "advertising_section" to "offer",
        "publisher" to "infojobsnet",
        "country_code" to "es",
        "supply_type" to "apa"
      )

    private fun getHardcodedHomeValues()
      = getBaseSearchValues() + mapOf (
        "event_name" to "home",
        "page_type" to "home",
      )

    private fun getHardcodedSearchValues()
      = getBaseSearchValues() + mapOf (
        "event_name" to "list",
        "page_type" to "list",
      )

    /**
     * This map lists the same shared keys as getBaseSearchValues inline instead of reusing it, so
     * any change there must be repeated here.
     */
    private fun getHardcodedDetailValues() =
      mapOf(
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
