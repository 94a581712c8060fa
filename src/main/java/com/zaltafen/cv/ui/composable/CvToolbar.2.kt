package com.zaltafen.cv.ui.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.scaffold.TopBarNavigationBackIcon
import com.zaltafen.cv.ui.R

/**
 * Back icon for the top bar, with no click handler passed at this call.
 */
private val cvToolbarNavigationIcon = @Composable {
    TopBarNavigationBackIcon()
}

/**
 * Title text taken from the cv_screen_title string resource.
 */
private val cvToolbarTitle = @Composable {
    Text(text = stringResource(id = R.string.cv_screen_title))
}
