/*
 * Models settings as a logged-in variant with visitor, data-management and takeout fields, or a
 * logged-out variant holding only the version.
 */
package com.zaltafen.settings.domain.model

sealed class Settings {

    /**
     * Nullable in both variants, so callers can read it without matching the subtype.
     */
    abstract val appVersion: String?

    data class Logged(
        val whoVisitsMyCvEnabled: Boolean,
        override val appVersion: String?,
        val dataManagementUrl: String?,
        val takeoutUrl: String,
    ) : com.zaltafen.settings.domain.model.Settings()

    data class NotLogged(
        override val appVersion: String?,
    ) : com.zaltafen.settings.domain.model.Settings()
}
