/*
 * Fields an alert check can concern: job title or province.
 */
package com.zaltafen.alerts.domain.model

sealed class CheckParam {

    data object JobTitle : CheckParam()

    data object Province : CheckParam()
}
