/*
 * Supplies the company section's header and its two call-to-action parts as lambdas built once
 * with the object. Each call-to-action is split into a text and a trailing arrow icon. The header
 * lambda wraps the title lambda, so the title string is only read when the header is composed. The
 * five accessors hand out these instances, and each returns the same object on every call.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.ArrowRightBig
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.offerDetailCompanyUiModelPreview
import com.zaltafen.offer.ui.model.offerDetailStatePreview

object ComposableSingletonsOfferDetailCompanySectionKt {
  private val companyTitle: @Composable () -> Unit = {
    Text(stringResource(R.string.offer_detail_company_title))
  }

  /**
   * Large header size; the title is passed as a slot lambda, not as a string.
   */
  private val companyHeader: @Composable () -> Unit = {
    IJSectionHeader(companyTitle, size = IJSectionHeaderDefaults.Size.Large)
  }

  private val profileCtaText: @Composable () -> Unit = {
    Text(stringResource(R.string.offer_detail_company_profile_cta))
  }

  /**
   * The icon has a null content description, so accessibility services skip it and the
   * neighbouring text carries the meaning.
   */
  private val profileCtaIcon: @Composable () -> Unit = {
    Icon(IjIcons.Outlined.ArrowRightBig, null)
  }

  private val ratingCtaText: @Composable () -> Unit = {
    Text(stringResource(R.string.offer_detail_company_rating_cta))
  }

  /**
   * Draws the same icon as profileCtaIcon but is kept as its own instance with its own accessor.
   */
  private val ratingCtaIcon: @Composable () -> Unit = {
    Icon(IjIcons.Outlined.ArrowRightBig, null)
  }

  // Preview content
  private val companySectionPreview: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      OfferDetailCompanySection(
        offerDetailStatePreview.offerDetailUiModel.offerDetailSummaryUiModel.copy(company =
            offerDetailCompanyUiModelPreview)
      ) {}
      OfferDetailCompanySection(
        offerDetailStatePreview.offerDetailUiModel.offerDetailSummaryUiModel.copy(company =
            offerDetailCompanyUiModelPreview.copy())
      ) {}
    }
  }

  /**
   * Only the header is exposed; companyTitle itself has no accessor.
   */
  fun `getLambda$_1787617441$ui_release`(): @Composable () -> Unit = companyHeader

  fun `getLambda$_730854681$ui_release`(): @Composable () -> Unit = ratingCtaIcon

  fun `getLambda$_847595106$ui_release`(): @Composable () -> Unit = profileCtaIcon

  fun `getLambda$177854688$ui_release`(): @Composable () -> Unit = ratingCtaText

  fun `getLambda$543747415$ui_release`(): @Composable () -> Unit = profileCtaText
}
