/*
 * Renders an offer's company details: location, worker count and, when present, a rating row,
 * followed by a "see profile" text button. All values are read from the summary model, and the
 * button is the only thing that reports back, through onCompanyClick. Whether a rating exists
 * decides both if the rating row appears and which click type the button sends.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.rating.RatingFullAverage
import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.OfferDetailCompanyClickType
import com.zaltafen.offer.ui.model.OfferDetailSummaryUiModel
import com.zaltafen.offer.ui.screen.composable.OfferDetailField
import com.zaltafen.offer.ui.screen.composable.OfferDetailTextField

import java.text.NumberFormat

@Composable
fun OfferDetailCompanySection(
    offerDetailSummaryUiModel: OfferDetailSummaryUiModel,
    onCompanyClick: (OfferDetailCompanyClickType) -> Unit,
) {
    // The header lambda is empty, so the section has no header content.
    IJSection(
        header = { },
        content = {
            Column(
                modifier = Modifier.padding(horizontal = 12.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // This inner column adds 4dp to the outer 12dp, so the fields sit 16dp from the
                // edge while the button below stays at 12dp.
                Column(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                ) {
                    // Details
                    OfferDetailTextField(title = stringResource(id = R.string.offer_detail_company_location), text = offerDetailSummaryUiModel.location)

                    // The count picks the plural form and the formatted number fills its
                    // placeholder. NumberFormat uses the default locale, so 1500 workers might
                    // show as "1,500" in a US locale and "1.500" in a German one.
                    OfferDetailTextField(
                        title = stringResource(id = R.string.offer_detail_company_workers),
                        text = pluralStringResource(
                            id = R.plurals.offer_detail_company_workers_value,
                            count = offerDetailSummaryUiModel.company.workers,
                            NumberFormat.getInstance().format(offerDetailSummaryUiModel.company.workers),
                        ),
                    )

                    // When rating is null, no rating row is drawn and the fields end after the
                    // worker count.
                    offerDetailSummaryUiModel.company.rating?.let {
                        OfferDetailField(title = stringResource(id = R.string.offer_detail_company_rating)) {
                            RatingFullAverage(ratingValue = it.rating, ratingCount = it.totalRatings)
                        }
                    }
                }

                // See profile button
                if (offerDetailSummaryUiModel.company.rating == null) {
                    // Both branches use the same label, size and icon; they differ only in click
                    // type. With no rating the button sends Profile. remember keyed on
                    // onCompanyClick keeps the click lambda stable across recompositions until the
                    // callback itself changes.
                    IJTextButton(text = { Text(text = stringResource(id = R.string.offer_detail_company_see_profile)) }, size = IjButtonDefaults.ButtonSize.Small,
                        onClick =
                        remember(onCompanyClick) {
                            { onCompanyClick(OfferDetailCompanyClickType.Profile) }
                        },
                        trailingIcon = { Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) })
                } else {
                    // A non-null rating makes the same button send ProfileReviews instead, so the
                    // click can lead to the reviews part of the profile.
                    IJTextButton(text = { Text(text = stringResource(id = R.string.offer_detail_company_see_profile)) }, size = IjButtonDefaults.ButtonSize.Small,
                        onClick =
                        remember(onCompanyClick) {
                            { onCompanyClick(OfferDetailCompanyClickType.ProfileReviews) }
                        },
                        trailingIcon = { Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) })
                }
            }
        },
    )
}
