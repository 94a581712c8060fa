/*
 * Builds a small text button from the shared button component, with a leading icon and a text
 * label. The icon defaults to the outlined add glyph, and the click is passed straight through.
 */
package com.zaltafen.cv.ui.composable

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.add

@Composable
fun CvAddButton(
    text: String,
    vector: ImageVector = IjIcons.outlined.add,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {

    // By default contentDescription is null, which makes the icon decorative, so the text label is
    // what describes the button to accessibility services.
    IJTextButton(
        onClick = onClick,
        size = IjButtonDefaults.ButtonSize.Small,
        leadingIcon = {
            Icon(imageVector = vector, contentDescription = contentDescription)
        },
        text = {
            Text(text = text)
        }
    )
}
