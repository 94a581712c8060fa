/*
 * Carries a single flag telling whether an alert already exists.
 */
package com.zaltafen.alerts.domain.model

data class AlertChecks(val alertExists: Boolean)
