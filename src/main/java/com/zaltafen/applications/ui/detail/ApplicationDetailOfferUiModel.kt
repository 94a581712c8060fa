/*
 * Holds display-ready offer fields; applications is an already formatted, pluralized string.
 */
package com.zaltafen.applications.ui.detail

data class ApplicationDetailOfferUiModel(val id: String, val title: String, val applications: String, val company: ApplicationOfferCompanyUiModel) {

}
