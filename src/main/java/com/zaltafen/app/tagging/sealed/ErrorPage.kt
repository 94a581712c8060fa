/*
 * Lists the error pages, each with the trackingName string that identifies it.
 */
package com.zaltafen.app.tagging.sealed

enum class ErrorPage(val trackingName: String) {
    API_DOWN("api_downtime"),

    CRASH("error_crash_view");

}
