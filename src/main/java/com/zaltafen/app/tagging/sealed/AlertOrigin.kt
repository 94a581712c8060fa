/*
 * Alert origins, each carrying its text form in value.
 */
package com.zaltafen.app.tagging.sealed

enum class AlertOrigin(val value: String) {
    SEARCH_AUTOMATIC("search automatic"),
    SEARCH_MANUAL("search manual")
}
