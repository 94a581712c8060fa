/*
 * Contract for remembering whether the automatic alert was created.
 */
package com.zaltafen.alerts.domain

interface AutomaticAlertDataSource {
    fun hasCreatedAutomaticAlert(): Boolean
    fun setAsCreated()
}
