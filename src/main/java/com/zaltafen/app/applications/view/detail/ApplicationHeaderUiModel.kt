/*
 * Header view data; applications and managed stay null unless mapOffer fills them.
 */
package com.zaltafen.app.applications.view.detail

data class ApplicationHeaderUiModel(
    val title: String,
    val company: String,
    val companyLogo: String?,
    val applications: String? = null,
    val managed: String? = null,
)
