/*
 * Renders a full-width outlined card that holds one fixed label and takes no parameters or
 * callbacks.
 */
package com.zaltafen.home.ui.screen.composable.searchpreferences

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.card.IjOutlined

/**
 * No Offers configured
 */
@Composable
fun HomeSearchPreferencesEmptyOffers() {

    // Padding follows fillMaxWidth, so the card spans the width minus 16dp on each side.
    IjOutlined(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Text("OFERTAS DE PREFERENCIAS")
    }
}
