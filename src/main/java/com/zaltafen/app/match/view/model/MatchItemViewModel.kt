/*
 * One match row; description defaults to absent and the icon to shown.
 */
package com.zaltafen.app.match.view.model

class MatchItemViewModel(
        val title: String,
        val matchValue: Int?,
        val description: String? = null,
        val showIcon: Boolean = true
)
