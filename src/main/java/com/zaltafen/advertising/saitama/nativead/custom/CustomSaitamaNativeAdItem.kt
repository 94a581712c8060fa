/*
 * Renders a custom native ad as an outlined card inside a SaitamaContainer headed by a fixed
 * "featured" title string. The card shows a 48dp logo beside the ad's title and sponsor line, then
 * a call-to-action label with an arrow at the bottom right. All text comes from the
 * CustomNativeAdUIModel, except the header and call-to-action, which are string resources. A tap
 * anywhere on the card invokes onClick.
 */
package com.zaltafen.advertising.saitama.nativead.custom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zaltafen.advertising.R
import com.zaltafen.advertising.saitama.nativead.SaitamaContainer
import com.zaltafen.base.compose.components.card.IjOutlined
import com.zaltafen.base.compose.components.image.ImageLogo
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.ArrowRightBig
import com.zaltafen.base.compose.icons.ijicons.outlined.Company
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim1

/**
 * The caller's modifier is applied to the inner card, not to SaitamaContainer, so the header title
 * sits outside anything the caller adds.
 */
@Composable
fun CustomSaitamaNativeAdItem(
    model: CustomNativeAdUIModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    SaitamaContainer(title = stringResource(id = R.string.custom_native_ad_title_featured)) {
        // The caller's modifier is chained after clickable, so any padding or size it adds sits
        // inside the tappable area rather than shrinking it.
        IjOutlined(modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .then(modifier)
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The URL is null when the model has no icon or the icon has no uri; the
                    // Company icon is passed as the placeholder for that case.
                    ImageLogo(
                        imageUrl = model.icon?.uri?.toString(),
                        placeholder = IjIcons.Outlined.Company,
                        size = 48.dp
                    )
                    Column(
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A null title becomes an empty string, so the row keeps its layout; long
                        // titles are cut to two lines with an ellipsis.
                        Text(
                            text = model.title ?: "",
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = ZaltafenTheme.typography.headline2,
                            color = ZaltafenTheme.colors.onSurface
                        )
                        // A null sponsor is shown as empty text, limited to one dimmed line so the
                        // logo stays the tallest element.
                        Text(
                            text = model.sponsoredBy ?: "",
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ZaltafenTheme.typography.body2,
                            color = ZaltafenTheme.colors.onSurface.dim1
                        )
                    }
                }
                // Aligned to the column's end, this call-to-action row sits bottom right under the
                // full-width logo row.
                Row(modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.custom_native_ad_cta),
                        style = ZaltafenTheme.typography.caption,
                        color = ZaltafenTheme.colors.primary,
                    )
                    // With a null content description, accessibility services read only the
                    // call-to-action text beside the arrow.
                    Icon(
                        imageVector = IjIcons.Outlined.ArrowRightBig,
                        contentDescription = null,
                        tint = ZaltafenTheme.colors.primary
                    )
                }
            }
        }
    }
}
