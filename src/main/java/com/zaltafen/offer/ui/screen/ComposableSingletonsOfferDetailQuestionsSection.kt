/*
 * Provides the questions section's header and a centred icon for a box as lambdas built once with
 * the object. Both are returned by the two accessors.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Test
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim2
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.OfferDetailQuestion

object ComposableSingletonsOfferDetailQuestionsSectionKt {
  private val questionsTitle: @Composable () -> Unit = {
    Text(stringResource(R.string.offer_detail_questions_title))
  }

  /**
   * Uses IJSectionHeader's default size, unlike the Large headers of the company and description
   * sections.
   */
  private val questionsHeader: @Composable () -> Unit = {
    IJSectionHeader(questionsTitle)
  }

  /**
   * Declared as a BoxScope extension so it can call align, so it must be invoked inside a box
   * scope, where it centres the icon; the tint reads ZaltafenTheme.colors.primary through getDim2
   * during composition, so it follows the active theme.
   */
  private val imageContent: @Composable BoxScope.() -> Unit = {
    Icon(imageVector = IjIcons.Outlined.Test, contentDescription =
        null, modifier = Modifier.align(Alignment.Center), tint =
        getDim2(ZaltafenTheme.colors.primary))
  }

  // Preview content
  private val questionsPreview: @Composable () -> Unit = {
    OfferDetailQuestionsSection(OfferDetailQuestion.Open)
  }

  fun `getLambda$_867905399$ui_release`(): @Composable () -> Unit = questionsHeader

  fun `getLambda$1457597889$ui_release`(): @Composable BoxScope.() -> Unit = imageContent
}
