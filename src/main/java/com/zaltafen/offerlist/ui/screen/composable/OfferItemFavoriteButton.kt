/*
 * Shows a bookmark button that asks the caller to flip one offer's favorite flag. AnimatedContent
 * is keyed on isFavorite, so when the item's flag changes it animates between a filled bookmark
 * with secondary colors and a thin outlined bookmark with neutral colors. The button holds no
 * state of its own: it passes the item id and the requested new value to onClick. The icon
 * switches only after the caller supplies an updated offerItem.
 */
package com.zaltafen.offerlist.ui.screen.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.zaltafen.base.compose.components.button.IJTextIconButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.filled.Bookmark
import com.zaltafen.base.compose.icons.ijicons.outlined.BookmarkThin
import com.zaltafen.offerlist.ui.R
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel

@Composable
fun OfferItemFavoriteButton(modifier: Modifier = Modifier, offerItem: OfferListItemUiModel.OfferItem, onClick: (String, Boolean) -> Unit) {
    AnimatedContent(
        targetState = offerItem.isFavorite,
        modifier = modifier,
        label = "FavIcon",
    ) { isFavorite ->
        IJTextIconButton(
            icon = if (isFavorite) IjIcons.Filled.Bookmark else IjIcons.Outlined.BookmarkThin,
            onClick = { onClick(offerItem.id, !isFavorite) },
            modifier = Modifier
                .toggleable(
                    value = offerItem.isFavorite,
                    role = Role.Button,
                    onValueChange = {
                        onClick(offerItem.id, !isFavorite)
                    }
                )
                .testTag(tag = "favorite"),
            contentDescription = stringResource(id = R.string.offer_item_favorite),
            size = IjButtonDefaults.ButtonSize.Small,
            colors = if (isFavorite) IjButtonDefaults.Color.Text.secondaryColors() else IjButtonDefaults.Color.Text.neutralColors()
        )
    }
}
