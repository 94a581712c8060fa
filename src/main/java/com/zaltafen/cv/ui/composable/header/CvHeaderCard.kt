/*
 * Builds the header card of a CV screen from a loaded CvState.Success. It draws a rounded sheet
 * over a primaryContainer backdrop, with the avatar overlapping the sheet's top edge. The card
 * keeps no state of its own: whether the extra details show is read from `expanded` and changed
 * only through onExpandedChange, so the caller must hold that flag and pass it back in. Clicks are
 * forwarded unchanged to the callbacks passed in. The personal-data callback is shared by the edit
 * button and the contact and status sections. A small badge is drawn on the avatar only when the
 * CV completeness level is Expert.
 */
package com.zaltafen.cv.ui.composable.header

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.button.IJMoreButton
import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim5
import com.zaltafen.cv.ui.R
import com.zaltafen.cv.ui.composable.Avatar
import com.zaltafen.cv.ui.composable.UpdateCvDateButton
import com.zaltafen.cv.ui.state.CvState
import com.zaltafen.cvcompleteness.domain.model.CvCompletenessLevel

/**
 * The caller's modifier is applied to the inner full-width Box, not the outer Surface, so any size
 * or padding the caller sets sits inside the coloured backdrop.
 */
@Composable
fun CvHeaderCard(
    modifier: Modifier = Modifier,
    state: CvState.Success,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    updateCvDate: () -> Unit,
    onNavigateToEditPersonalData: () -> Unit,
    onNavigateToEditEmploymentStatus: () -> Unit,
    onNavigateToCvSeen: () -> Unit,
    onNavigateToCompanyReviews: () -> Unit,
    onAvatarClick: () -> Unit,
) {
    // A null cvCompleteness compares unequal to Expert, so no badge is drawn when completeness
    // data is absent.
    val cvExpertLevel = state.cvCompleteness?.level == CvCompletenessLevel.Expert

    Surface(
        color = ZaltafenTheme.colors.primaryContainer,
    ) {
        // The sheet and the avatar box are stacked in one top-centre Box; the sheet comes first,
        // so the avatar is painted on top of it.
        Box(
            modifier = modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter,
        ) {
            // The 40 dp top padding pushes the sheet down, so the avatar, which starts at the top
            // of the Box, overlaps the sheet's rounded upper edge.
            Surface(
                modifier = Modifier.padding(top = 40.dp),
                shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            ) {
                Column(modifier = Modifier) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp, bottom = 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Aligning to End inside the centred column moves only this button to the
                        // trailing side, which follows the layout direction.
                        IJTextButton(
                            modifier = Modifier
                                .align(Alignment.End)
                                .padding(horizontal = 8.dp),
                            size = IjButtonDefaults.ButtonSize.Small,
                            onClick = onNavigateToEditPersonalData,
                            leadingIcon = {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_pencil),
                                    modifier = Modifier.padding(end = 4.dp).size(size = 14.dp),
                                    contentDescription = stringResource(id = R.string.cv_update_personal_data)
                                )
                            },
                            text = { Text(text = stringResource(id = R.string.cv_header_update)) },
                        )

                        CvHeaderBasicInfo(
                            modifier = Modifier.padding(top = 16.dp),
                            state = state,
                            onNavigateToEditEmploymentStatus = onNavigateToEditEmploymentStatus,
                        )

                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                            // Only this block animates in and out with `expanded`. The more button
                            // below stays visible in both states, so the user can always toggle
                            // back.
                            AnimatedVisibility(
                                visible = expanded,
                            ) {
                                Column(
                                    modifier = Modifier.padding(top = 8.dp),
                                    verticalArrangement = Arrangement.spacedBy(16.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    // The button is disabled while state.updatingCvDate is true,
                                    // so it takes no clicks while an update is in progress.
                                    UpdateCvDateButton(
                                        updateCvDateAt = state.cv.updatedAt,
                                        enabled = !state.updatingCvDate,
                                        onClick = updateCvDate,
                                    )

                                    // Both the contact and status sections open the same
                                    // personal-data editor as the pencil button above.
                                    CvHeaderContactInfo(
                                        state = state,
                                        onClick = onNavigateToEditPersonalData,
                                    )

                                    CvHeaderStatusInfo(
                                        state = state,
                                        onClick = onNavigateToEditPersonalData,
                                    )

                                    CvHeaderCompaniesInfo(
                                        state = state,
                                        onCvSeenClick = onNavigateToCvSeen,
                                        onCompanyReviewsClick = onNavigateToCompanyReviews,
                                    )
                                }
                            }

                            // Each click asks the caller for the opposite of the current flag.
                            // Nothing on screen changes until the caller passes the new value back
                            // in.
                            IJMoreButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 8.dp),
                                expanded = expanded,
                                onClick = { onExpandedChange(!expanded) },
                            ) {
                                // The label names the action a click would perform: the view-more
                                // text while collapsed, the view-less text while expanded.
                                Text(
                                    text = stringResource(
                                        id = if (!expanded) {
                                            R.string.cv_header_view_more
                                        } else {
                                            R.string.cv_header_view_less
                                        }
                                    ),
                                )
                            }
                        }
                    }

                    // A 1 dp rule in a dimmed primary colour, inset 24 dp on each side, closes off
                    // the bottom of the sheet.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp)
                            .height(1.dp)
                            .background(getDim5(ZaltafenTheme.colors.primary)),
                    )
                }
            }
            // wrapContentSize lets this box shrink to the avatar's size, so the BottomEnd-aligned
            // badge sits on the avatar's bottom-right corner rather than the card's.
            Box(
                modifier = Modifier.wrapContentSize(),
                contentAlignment = Alignment.BottomEnd,
            ) {
                Avatar(
                    modifier = Modifier.align(Alignment.Center),
                    avatarUrl = state.cv.photo,
                    onClick = onAvatarClick
                )
                if (cvExpertLevel) {
                    CvCompletenessBadge()
                }
            }
        }
    }
}

/**
 * This is declared as a BoxScope extension so it can call align inside the avatar box. The
 * surface-coloured circle behind the 24 dp icon, with 4 dp of padding inside it, sets the
 * success-tinted mark apart from the photo. Its null contentDescription leaves the badge without
 * any spoken label.
 */
@Composable
private fun BoxScope.CvCompletenessBadge() {
    Icon(
        modifier = Modifier
            .size(24.dp)
            .align(Alignment.BottomEnd)
            .background(ZaltafenTheme.colors.surface, CircleShape)
            .padding(4.dp),
        painter = painterResource(id = com.zaltafen.cvcompleteness.ui_compose.R.drawable.ic_cv_completeness_empty),
        contentDescription = null,
        tint = ZaltafenTheme.colors.success
    )
}
