/*
 * Holds Compose lambdas as properties of a singleton object, so each lambda is created once and
 * the same instance is reused wherever it is passed. completedRowContent is the row body for a
 * completed survey. It puts the private icon lambda inside an image container and adds a one-line
 * title after it.
 */
package com.zaltafen.competencies.ui_compose.composable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.image.ImageContainer
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.TestChecked
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim2
import com.zaltafen.competencies.ui_compose.R

object ComposableSingletons {

    // Checked icon centered inside the image container of a completed survey row
    private val completedIcon: @Composable BoxScope.() -> Unit = {
        Icon(
            imageVector = IjIcons.Outlined.TestChecked,
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = ZaltafenTheme.colors.onPrimary,
        )
    }

    /**
     * This is a RowScope extension, so it must be passed as the content of a Row-style layout. The
     * container's content slot takes the BoxScope icon lambda, which is why align(Center) compiles
     * there.
     */
    internal val completedRowContent: @Composable RowScope.() -> Unit = {
        ImageContainer(
            backgroundColor = ZaltafenTheme.colors.primary.dim2,
            content = completedIcon,
        )
        Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp)) {
            // Limited to one line with an ellipsis, so a long localized title is cut off instead
            // of making the row taller.
            Text(
                text = stringResource(R.string.competencies_item_completed_title),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ZaltafenTheme.typography.body1,
            )
        }
    }

}
