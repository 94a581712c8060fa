package com.zaltafen.cv.ui.composable

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zaltafen.cv.ui.R

/**
 * Calendar icon with a null content description, so accessibility services skip it.
 */
private val updateCvDateButtonIconInner = @Composable {
    Icon(painterResource(R.drawable.ic_calendar), null)
}

/**
 * Renders the same as updateCvDateButtonIconInner.
 */
private val updateCvDateButtonIcon = @Composable {
  Icon(painterResource(R.drawable.ic_calendar), null)
}
