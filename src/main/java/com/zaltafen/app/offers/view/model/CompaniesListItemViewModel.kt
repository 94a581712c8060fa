/*
 * Offer list item wrapping company items. Equality compares the whole list.
 */
package com.zaltafen.app.offers.view.model

import com.zaltafen.app.companies.view.CompanyItemViewModel

@TestingOpenWithConstructor
data class CompaniesListItemViewModel internal constructor(val companies: List<CompanyItemViewModel> ) : OfferListItemViewModel()
