/*
 * Holds one flag telling the UI whether to show data management.
 */
package com.zaltafen.settings.ui

data class PrivacyUiModel(
    val showDataManagement: Boolean,
)
