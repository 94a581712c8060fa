/*
 * The two filter modes an alert configuration can carry, complete or partial.
 */
package com.zaltafen.alerts.domain.model

enum class AlertFilterMode {
    Complete,
    Partial
}
