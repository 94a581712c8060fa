/*
 * Names whether the empty state concerns visible or hidden applications.
 */
package com.zaltafen.app.applications.view.list

enum class ApplicationsEmptyState {
    VISIBLE_APPLICATIONS, HIDDEN_APPLICATIONS
}
