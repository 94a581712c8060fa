/*
 * Holds the app version for display; unlike the domain field, it is non-null.
 */
package com.zaltafen.settings.ui

data class AppInfoUiModel(
    val appVersion: String,
)
