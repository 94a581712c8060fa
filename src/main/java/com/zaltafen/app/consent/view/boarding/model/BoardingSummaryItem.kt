/*
 * Pairs a shown consent request with whether the user accepted it.
 */
package com.zaltafen.app.consent.view.boarding.model

data class BoardingSummaryItem(val consentRequest: BoardingPage.ConsentRequest, val accepted: Boolean)
