/*
 * Header text, where the applications and managed lines may be null.
 */
package com.zaltafen.app.applications.view.detail

data class ApplicationHeaderViewModel(
    val title: String,
    val company: String,
    val applications: String? = null,
    val managed: String? = null
)
