/*
 * Renders the company block of an offer summary: a logo, a tappable name, a rating or a
 * placeholder, and a follow toggle when the company allows it. Every interaction is passed up to
 * the caller. Taps on the logo, name and rating go through onCompanyClick, each tagged with its
 * own OfferDetailCompanyClickType. The follow button calls onFollowCompany or onUnfollowCompany.
 * No state is held here, so the button only changes after the caller passes in a new following
 * value.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.button.IJOutlineButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.image.ImageLogo
import com.zaltafen.base.compose.components.rating.RatingFullAverageS2Lines
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.CheckCircle
import com.zaltafen.base.compose.icons.ijicons.outlined.Company
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim1
import com.zaltafen.base.compose.theme.dim5
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.OfferDetailCompanyClickType
import com.zaltafen.offer.ui.model.OfferDetailCompanyUiModel

@Composable
fun OfferDetailSummaryCompany(
    company: OfferDetailCompanyUiModel,
    following: Boolean,
    onCompanyClick: (OfferDetailCompanyClickType) -> Unit,
    onFollowCompany: () -> Unit,
    onUnfollowCompany: (String) -> Unit,
) {
    // The 8dp gaps separate the logo, the column and the button. The middle column takes
    // weight(1f), so the row fills its width and Alignment.End has no spare space to act on.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
        verticalAlignment = Alignment.Top,
    ) {
        // Keying remember on onCompanyClick keeps the same click lambda across recompositions
        // until the caller supplies a different callback.
        ImageLogo(
            company.logo,
            IjIcons.Outlined.Company,
            56.dp,
            onClick = remember(onCompanyClick) {
                {
                    onCompanyClick(OfferDetailCompanyClickType.Logo)
                }
            }
        )

        // The weight takes whatever width the logo and follow button leave over. A long name is
        // therefore cut off with an ellipsis instead of pushing the button out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // clickable without an explicit indication reads LocalIndication, so this provider
            // tints the name's ripple with a dimmed primary colour.
            CompositionLocalProvider(
                LocalIndication provides ripple(color = ZaltafenTheme.colors.primary.dim5),
            ) {
                // Modifier order matters here. clip comes before clickable, so the ripple is drawn
                // inside the 4dp rounded shape. padding comes after clickable, so the 4dp padding
                // is part of the touch area.
                Text(
                    text = company.name,
                    color = ZaltafenTheme.colors.primary,
                    style = ZaltafenTheme.typography.headline2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier
                        .clip(shape = RoundedCornerShape(4.dp))
                        .clickable(
                            role = Role.Button,
                            onClick = remember(onCompanyClick) {
                                {
                                    onCompanyClick(OfferDetailCompanyClickType.Name)
                                }
                            }
                        )
                        .padding(4.dp),
                )
            }

            // A change in company.rating, such as null becoming a value, animates the switch
            // between the rating and the placeholder. The block reads the lambda's companyRating
            // rather than company.rating, so the outgoing content keeps showing its old value
            // during the transition.
            AnimatedContent(
                targetState = company.rating,
                label = "offer_company_rating"
            ) { companyRating ->

                companyRating?.let { rating ->
                    CompositionLocalProvider(
                        LocalIndication provides ripple(color = ZaltafenTheme.colors.alert.dim5),
                    ) {
                        // let returns the Unit from CompositionLocalProvider when a rating exists,
                        // so the elvis placeholder below is composed only when the rating is null.
                        // The 4dp padding matches the name and the placeholder, keeping their text
                        // aligned in both states.
                        RatingFullAverageS2Lines(
                            rating = rating.rating,
                            count = rating.totalRatings,
                            modifier = Modifier
                                .clip(shape = RoundedCornerShape(4.dp))
                                .clickable(
                                    role = Role.Button,
                                    onClick = remember(onCompanyClick) {
                                        {
                                            onCompanyClick(OfferDetailCompanyClickType.Reviews)
                                        }
                                    }
                                )
                                .padding(4.dp),
                        )
                    }
                } ?: Text(
                    text = stringResource(R.string.offer_detail_rating_empty_label),
                    color = ZaltafenTheme.colors.onSurface.dim1,
                    style = ZaltafenTheme.typography.caption,
                    modifier = Modifier.padding(4.dp),
                )
            }
        }

        // When followable is false no button is composed and no space is reserved, so the column
        // gets the extra width.
        if (company.followable) {
            // The button swaps with an animation only when the caller changes following.
            AnimatedContent(
                targetState = following,
                label = "followingButton"
            ) { isFollowing ->
                if (isFollowing) {
                    // Tapping the following-state button unfollows. remember is keyed on company
                    // as well, so the captured company.name is refreshed whenever a different
                    // company is passed in.
                    IJOutlineButton(
                        {
                            Text(stringResource(R.string.companies_search_recommended_following_company))
                        },
                        onClick = remember(onUnfollowCompany, company) {
                            { onUnfollowCompany(company.name) }
                        },
                        size = IjButtonDefaults.ButtonSize.Small,
                        colors = IjButtonDefaults.Color.Outline.successColors(),
                        trailingIcon = {
                            Icon(imageVector = IjIcons.Outlined.CheckCircle, contentDescription = null)
                        },
                    )
                } else {
                    // onFollowCompany takes no argument, so it is passed through directly without
                    // a remembered wrapper.
                    IJOutlineButton(
                        {
                            Text(stringResource(R.string.follow_company))
                        },
                        onClick = onFollowCompany,
                        size = IjButtonDefaults.ButtonSize.Small,
                        colors = IjButtonDefaults.Color.Outline.primaryColors(),
                    )
                }
            }
        }
    }
}
