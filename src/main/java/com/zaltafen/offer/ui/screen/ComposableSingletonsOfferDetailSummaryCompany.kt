/*
 * Keeps the follow-company button's pieces: the on and off follow labels and a check icon. Each is
 * created once with the object and returned by its own accessor.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.CheckBig
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.offerDetailStatePreview

object ComposableSingletonsOfferDetailSummaryCompanyKt {
  /**
   * Reads its string at composition time, so a locale change updates it on recomposition.
   */
  private val followOnText: @Composable () -> Unit = {
    Text(stringResource(R.string.offer_detail_follow_company_on))
  }

  /**
   * The check icon has no content description, so accessibility services skip it.
   */
  private val followingIcon: @Composable () -> Unit = {
    Icon(IjIcons.Outlined.CheckBig, null)
  }

  private val followOffText: @Composable () -> Unit = {
    Text(stringResource(R.string.offer_detail_follow_company_off))
  }

  // Preview content
  private val summaryCompanyPreviewContent: @Composable () -> Unit = {
    val company = offerDetailStatePreview.offerDetailUiModel.offerDetailSummaryUiModel.company
    val userData = offerDetailStatePreview.offerDetailUiModel.userData
    OfferDetailSummaryCompany(company, userData?.isFollowingCompany ?: false, {}, {}, {})
  }

  // Preview content
  private val summaryCompanyPreview: @Composable () -> Unit = {
    Surface(content = summaryCompanyPreviewContent)
  }

  /**
   * The three accessors are not in field order; match each one by the field it returns, not by its
   * position.
   */
  fun `getLambda$_962219095$ui_release`(): @Composable () -> Unit = followingIcon

  fun `getLambda$1840435322$ui_release`(): @Composable () -> Unit = followOffText

  fun `getLambda$2125296419$ui_release`(): @Composable () -> Unit = followOnText
}
