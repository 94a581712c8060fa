/*
 * Names the company screen tabs; CompanyParams parcels them by constant name.
 */
package com.zaltafen.app.company.description.view

enum class CompanyTabDestination {
    INFO, OFFERS, REVIEWS, BRANDS
}
