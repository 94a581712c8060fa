/*
 * Pairs a web page url with a type string; empty builds a new blank pair on each read.
 */
package com.zaltafen.personaldata.domain.model

data class PersonalDataWebPage(
    val url: String,
    val type: String,
) {
    companion object {
        val empty: PersonalDataWebPage
            get() = PersonalDataWebPage("", "")
    }
}
