/*
 * A closed set of statuses an application list item can show. Every status except Applied and
 * SelectionProcessClosed also implements Notifiable.
 */
package com.zaltafen.applications.domain.list

sealed interface ApplicationUiListItemStatus {

    data object Applied : ApplicationUiListItemStatus

    data object InProcess : ApplicationUiListItemStatus, Notifiable

    data object Rejected : ApplicationUiListItemStatus, Notifiable

    data object NotPreselected : ApplicationUiListItemStatus, Notifiable

    data object SelectionProcessClosed : ApplicationUiListItemStatus

    data object CvRead : ApplicationUiListItemStatus, Notifiable
}
