package com.zaltafen.myoffers.ui

/**
 * Defines the available sections in the My Offers screen.
 * - Applications: Shows the list of offers the user has applied to
 * - Favorites: Shows the list of offers the user has marked as favorites
 */
enum class MyOffersSection {
    /**
     * Fragment arguments use 0 for this entry.
     */
    Applications,
    /**
     * Fragment arguments use 1 for this entry.
     */
    Favorites
}
