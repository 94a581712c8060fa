/*
 * Sealed marker interface, implemented by the InProcess, Rejected, NotPreselected and CvRead
 * statuses.
 */
package com.zaltafen.applications.domain.list

sealed interface Notifiable
