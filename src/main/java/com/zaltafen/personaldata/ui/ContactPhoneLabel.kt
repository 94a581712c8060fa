/*
 * Yields label for a phone, or an empty string when phone or label is null.
 */
package com.zaltafen.personaldata.ui

import androidx.compose.runtime.Composable
import com.zaltafen.personaldata.domain.model.PreferredPhone

@Composable
private fun ContactPhoneLabel(phone: PreferredPhone?): String {
    return phone?.let { label(it) }.orEmpty()
}
