/*
 * Selects hidden or visible applications only; no value covers both.
 */
package com.zaltafen.app.applications.domain.model

enum class ApplicationsVisibility {
    ONLY_HIDDEN,
    ONLY_VISIBLE
}
