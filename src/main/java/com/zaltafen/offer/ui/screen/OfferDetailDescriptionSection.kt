/*
 * Builds the "full offer" block of an offer detail screen from one OfferDetailDescriptionUiModel,
 * placing its fields in a fixed top-to-bottom order inside an IJSection. The header pairs an
 * action title, whose click handler is empty, with a leading heading. The body is a padded Column:
 * the free-text job description, a badge list of keywords, seven titled text fields and a benefits
 * list. The onSizeChanged callback is handed to the description field alone, so the other rows do
 * not trigger it.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.base.compose.components.section.IJSectionHeader
import com.zaltafen.base.compose.components.section.IJSectionSuffix
import com.zaltafen.base.compose.theme.IJTheme
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.OfferDetailDescriptionUiModel
import com.zaltafen.offer.ui.screen.composable.OfferDetailDescriptionField
import com.zaltafen.offer.ui.screen.composable.OfferDetailBadgeListField
import com.zaltafen.offer.ui.screen.composable.OfferDetailTextField
import com.zaltafen.offer.ui.screen.composable.OfferDetailListField

/**
 * The caller's modifier is applied to the whole IJSection, not to the inner Column.
 */
@Composable
fun OfferDetailDescriptionSection(
    modifier: Modifier = Modifier,
    description: OfferDetailDescriptionUiModel,
    onSizeChanged: () -> Unit,
) {
    IJSection(
        header = { modifier ->
            IJSectionHeader(
                modifier = modifier,
                title = IJSectionSuffix.Action(
                    text = stringResource(R.string.offer_detail_description_full_offer),
                    onClick = {},
                ),
                leading = {
                    Text("Oferta original", style = IJTheme.typography.headingMedium)
                },
            )
        },
        modifier = modifier,
    ) {
        // The Column starts from a fresh Modifier, so its 16dp horizontal padding holds whatever
        // modifier the caller passes to the section.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only this call forwards onSizeChanged.
            OfferDetailDescriptionField(description.jobDescription, onSizeChanged = onSizeChanged)
            // Keywords are rendered as a list of badges rather than as joined text.
            OfferDetailBadgeListField(
                title = stringResource(R.string.offer_detail_description_keywords),
                values = description.keywords,
            )
            // In these calls title is named but sits first, and the value follows positionally;
            // Kotlin accepts that mix only while title remains the first parameter, so reordering
            // the field's parameters would break every one of these calls.
            OfferDetailTextField(
                title = stringResource(R.string.offer_detail_description_sector),
                description.sector,
            )
            OfferDetailTextField(
                title = stringResource(R.string.offer_detail_description_category),
                description.category,
            )
            OfferDetailTextField(
                title = stringResource(R.string.offer_detail_description_level),
                description.level,
            )
            OfferDetailTextField(
                title = stringResource(R.string.offer_detail_description_staff_in_charge),
                description.staffInCharge,
            )
            OfferDetailTextField(
                title = stringResource(R.string.offer_detail_description_vacancies),
                description.vacancies,
            )
            OfferDetailTextField(
                title = stringResource(R.string.offer_detail_description_contract_duration),
                description.contractDuration,
            )
            OfferDetailTextField(
                title = stringResource(R.string.offer_detail_description_schedule),
                description.schedule,
            )
            // Benefits go to a list field instead of a text field, under the same
            // named-then-positional rule as the text fields above.
            OfferDetailListField(
                title = stringResource(R.string.offer_detail_description_social_benefits),
                description.benefits,
            )
        }
    }
}
