/*
 * One summary row: the consent request shown and the user's answer.
 */
package com.zaltafen.consents.ui.boarding

data class BoardingSummaryItem(
    val consentRequest: BoardingPage.ConsentRequest,
    val accepted: Boolean
)
