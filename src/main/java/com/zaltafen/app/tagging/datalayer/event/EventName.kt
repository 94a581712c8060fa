/*
 * Lists the analytics events the tagging code can name, each carrying the string held in
 * dataLayerName for the data layer.
 */
package com.zaltafen.app.tagging.datalayer.event

/**
 * Silences unused-declaration warnings for any entry left unreferenced.
 */
@Suppress("unused")
enum class EventName(val dataLayerName: String) {
    ADAPPLICATION("adapplication"),
    CANDIDATECVUPDATE("candidatecvupdate"),
    /**
     * Every entry's string is its constant name in lowercase, as these CV update variants show.
     */
    CANDIDATECVUPDATE_DATE("candidatecvupdate_date"),
    CANDIDATECVUPDATE_EXPERIENCE("candidatecvupdate_experience"),
    CANDIDATECVUPDATE_FUTUREJOB("candidatecvupdate_futurejob"),
    CANDIDATECVUPDATE_PERSONAL_DATA("candidatecvupdate_personal_data"),
    CANDIDATECVUPDATE_PHOTO("candidatecvupdate_photo"),
    CANDIDATECVUPDATE_STUDIES("candidatecvupdate_studies"),
    CANDIDATELOGINCONFIRMATION("candidateloginconfirmation"),
    CANDIDATEREGISTERCONFIRMATION("candidateregisterconfirmation"),
    CANDIDATEREGISTERVALIDATION("candidateregistervalidation"),
    CANDIDATERESGITERFULLSTEPS("candidateresgiterfullsteps"),
    SEARCH("search");
}
