/*
 * Holds two fixed composable lambdas as shared values: one shows the localized edit-personal-data
 * label, the other the outlined edit icon.
 */
package com.zaltafen.cv.ui.composable.header

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.edit
import com.zaltafen.cv.ui.R

internal object ComposableSingletonsCvHeaderCardKt {
  internal val `lambda$1476935412`: @Composable () -> Unit = {
    Text(text = stringResource(R.string.cv_header_edit_personal_data))
  }

  /**
   * A null content description gives the icon no accessibility label of its own.
   */
  internal val `lambda$-690704210`: @Composable () -> Unit = {
    Icon(imageVector = IjIcons.outlined.edit, contentDescription = null)
  }
}
