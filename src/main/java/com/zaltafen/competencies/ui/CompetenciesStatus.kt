/*
 * A status is detected when a URL contains its path. The first entry in declaration order that
 * matches is the one used.
 */
package com.zaltafen.competencies.ui

enum class CompetenciesStatus(val path: String) {
    Welcome("/test-process/welcome"),
    Tutorial1("/test-process/tuto1"),
    Tutorial2("/test-process/tuto2"),
    Intelligence("/test-process/intelligence"),
    Questions("/test-process/dimensions"),
    Finish("/test-process/finish"),
    Report("/test-process/report"),
    Expired("/test-process/expired")
}
