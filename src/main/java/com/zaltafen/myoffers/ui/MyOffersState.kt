/*
 * Immutable UI state for My Offers: available tabs, selected tab and actions.
 */
package com.zaltafen.myoffers.ui

data class MyOffersState(
    val showActions: Boolean,
    val selectedSection: MyOffersSection,
    val sections: List<MyOffersSection>,
    val actions: List<ScreenAction>
)
