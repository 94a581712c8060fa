/*
 * Lists the data layer variables, each with the dataLayerName used as its key in the tracked map.
 */
package com.zaltafen.app.tagging.datalayer

enum class Variable(val dataLayerName: String) {
    USER_ID("es_sch_user_id"),
    AD_ID("es_sch_ad_id"),
    CAMPAIGN_ID("campaign"),
    SEARCH_TERM("es_sch_search_term"),
    SEARCH_RESULTS_NUMBER("es_sch_search_results_number"),
    AD_RESULTS_POSITION("es_sch_ad_results_position"),
    AB_TEST("es_sch_abtest")
}
