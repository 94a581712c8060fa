/*
 * Two alternative inputs for requesting an alert: a full AlertConfiguration, or a job title with
 * its normalized ids and an optional province.
 */
package com.zaltafen.alerts.domain

import com.zaltafen.alerts.domain.model.AlertConfiguration

sealed class CreateAlertParams {
    data class WithAlertConfiguration(val alertConfiguration: AlertConfiguration): CreateAlertParams()
    data class WithJobTitle(
        val jobTitle: String,
        val jobTitleNormalizedIds: List<String>,
        val province: String? = null
    ) : CreateAlertParams()
}
