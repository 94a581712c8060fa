/*
 * Renders a card that invites questions about an offer, or nothing at all when the question state
 * is None. For the Open state it shows one body text, and every other state except None shares the
 * general body text. The layout nests an empty section header, a horizontally padded box and an
 * outlined card. The card holds a row with a tinted icon square and the body text.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.card.IjOutlined
import com.zaltafen.base.compose.components.icon.IJIcon
import com.zaltafen.base.compose.components.image.ImageContainer
import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.base.compose.icons.IJDrawables
import com.zaltafen.base.compose.icons.IJIcons
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.base.compose.theme.getDim5
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.OfferDetailQuestion

@Composable
fun OfferDetailQuestionsSection(question: OfferDetailQuestion) {
    // Returning before anything is composed means None emits no section at all, not even the empty
    // header or the 24dp side padding.
    if (question == OfferDetailQuestion.None) return

    // The header slot gets an empty zero-padding Box, so the section shows no title.
    IJSection(
        header = {
            Box(modifier = Modifier.padding(all = 0.dp))
        }
    ) {
        Box(
            modifier = Modifier.padding(horizontal = 24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            IjOutlined(
                modifier = Modifier.padding(16.dp),
                content = {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A fixed 40dp square with the primary colour dimmed by getDim5 as its
                        // background holds the question-mark icon, loaded as a PNG drawable.
                        ImageContainer(
                            modifier = Modifier.size(40.dp),
                            backgroundColor = ZaltafenTheme.colors.primary.getDim5(),
                            content = {
                                IJIcon(
                                    icon = IJDrawables.Icons.getAsPNG(IJIcons.QuestionMarkIC),
                                )
                            }
                        )

                        Text(
                            text = if (question == OfferDetailQuestion.Open) {
                                stringResource(R.string.offer_detail_questions_open_body)
                            } else {
                                stringResource(R.string.offer_detail_questions_body)
                            },
                            color = ZaltafenTheme.colors.onSurface.getDim1(),
                            style = ZaltafenTheme.typography.body2,
                        )
                    }
                }
            )

        }

    }

}
