/*
 * Tabs that CompanyParams.destination can select when the company screen opens.
 */
package com.zaltafen.company.ui

enum class CompanyTabDestination {
    INFO,
    OFFERS,
    REVIEWS,
    BRANDS
}
