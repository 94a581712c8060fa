/*
 * Builds the description section's large header once, with the title text as its slot, and returns
 * that same lambda from the single accessor.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.offerDetailDescriptionPreview

object ComposableSingletonsOfferDetailDescriptionSectionKt {
  /**
   * Not exposed directly; it is reached only as the slot content of descriptionHeader.
   */
  private val descriptionTitle: @Composable () -> Unit = {
    Text(stringResource(R.string.offer_detail_description_title))
  }

  private val descriptionHeader: @Composable () -> Unit = {
    IJSectionHeader(descriptionTitle, size = IJSectionHeaderDefaults.Size.Large)
  }

  // Preview content
  private val descriptionPreview: @Composable () -> Unit = {
    OfferDetailDescriptionSection(Modifier, offerDetailDescriptionPreview) {}
  }

  /**
   * Every call yields the same header instance.
   */
  fun `getLambda$_1732338591$ui_release`(): @Composable () -> Unit = descriptionHeader
}
