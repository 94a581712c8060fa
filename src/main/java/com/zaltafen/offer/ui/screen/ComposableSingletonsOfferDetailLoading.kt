/*
 * Holds the loading state's pieces: a large requirements header and a skeleton body of placeholder
 * paragraphs. Both are built once with the object and returned by the two accessors.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.base.compose.components.skeleton.SkeletonParagraph
import com.zaltafen.offer.ui.R

object ComposableSingletonsOfferDetailLoadingKt {
  private val requirementsTitle: @Composable () -> Unit = {
    Text(stringResource(R.string.offer_detail_requirements_title))
  }

  private val requirementsHeader: @Composable () -> Unit = {
    IJSectionHeader(requirementsTitle, size = IJSectionHeaderDefaults.Size.Large)
  }

  /**
   * The incoming PaddingValues is ignored; the body uses fixed 24 dp horizontal and 8 dp vertical
   * padding instead.
   */
  private val skeletonContent: @Composable (PaddingValues) -> Unit = { _ ->
    Column(
      modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.Start
    ) {
      // Draws 20 paragraphs, since 0..19 is inclusive, and index itself is unused. Each paragraph
      // has 16 dp padding above and below, and the column adds 16 dp spacing, so consecutive
      // paragraphs sit 48 dp apart on top of their own height.
      for (index in 0..19) {
        SkeletonParagraph(modifier =
            Modifier.padding(vertical = 16.dp), lines = 2,
            spacing = 12.dp, lastLineWidth = 152.dp)
      }
    }
  }

  // Preview content
  private val loadingPreview: @Composable () -> Unit = {
    OfferDetailLoading()
  }

  fun `getLambda$1477422898$ui_release`(): @Composable () -> Unit = requirementsHeader

  fun `getLambda$1807847160$ui_release`(): @Composable (PaddingValues) -> Unit = skeletonContent
}
