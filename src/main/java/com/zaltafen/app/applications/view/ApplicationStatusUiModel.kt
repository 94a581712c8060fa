/*
 * Colour category that mapStatusColor assigns to each application status.
 */
package com.zaltafen.app.applications.view

enum class ApplicationStatusUiModel {
    INFO,
    ERROR,
    NEUTRAL,
    SUCCESS
}
