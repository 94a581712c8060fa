/*
 * Passed to navigateToCompanyProfile with the company to choose between the default and the
 * reviews destination.
 */
package com.zaltafen.offer.ui

enum class OfferDetailCompanyNavigationType {
    Default,
    Reviews,
}
