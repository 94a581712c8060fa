/*
 * Holds an organic position, an id and an optional Compose modifier.
 */
package com.fenlelia.android.saitama.ui.listadapter

import androidx.compose.ui.Modifier

data class PositionConfiguration(
    val organicPosition: Int,
    val id: String,
    val modifier: Modifier? = null
)
