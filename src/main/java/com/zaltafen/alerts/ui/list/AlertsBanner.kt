/*
 * Names the two banners the alerts list can show: email validation or search.
 */
package com.zaltafen.alerts.ui.list

sealed interface AlertsBanner {
    object ValidateEmail : AlertsBanner

    object Search : AlertsBanner
}
