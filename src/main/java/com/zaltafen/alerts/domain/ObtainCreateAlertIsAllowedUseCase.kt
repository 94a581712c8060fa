/*
 * Holds an AlertDataSource passed at construction; the class has no body.
 */
package com.zaltafen.alerts.domain

class ObtainCreateAlertIsAllowedUseCase(private val alertDataSource: AlertDataSource)
