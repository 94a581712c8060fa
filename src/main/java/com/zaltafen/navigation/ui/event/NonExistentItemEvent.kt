/*
 * Analytics event that logs an error-level message naming a bottom navigation item id that matched
 * no known item.
 */
package com.zaltafen.navigation.ui.event

import com.zaltafen.base.analytics.Event

private const val NON_EXISTENT_ITEM = "BottomNavigationView: Non existent item"

/**
 * When itemId is left null, the message ends in "with id: null".
 */
internal class NonExistentItemEvent(private val itemId: Int? = null) :
    Event("Message Logged", "level" to "error", "message" to "$NON_EXISTENT_ITEM with id: $itemId")
