/*
 * Holds composable lambdas for the multi-select field as single shared instances: an expand or
 * collapse icon, a localized button label and two preview wrappers. Each is built once with the
 * object, so every use gets the same lambda.
 */
package com.zaltafen.base.compose.components.input.multiselectfield

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.R

internal object ComposableSingletonsMultiSelectField {
    /**
     * The AnimatedContentScope receiver lets this serve as AnimatedContent content keyed on
     * isExpanded; true shows ExpandLess, false shows ExpandMore.
     */
    internal val expandIcon: @Composable
            (AnimatedContentScope.(isExpanded: Boolean) -> Unit) =
        @Composable { isExpanded: Boolean ->
            Icon(
                imageVector = if (isExpanded) {
                    Icons.Filled.ExpandLess
                } else {
                    Icons.Filled.ExpandMore
                },
                contentDescription = null
            )
        }
    
    internal val buttonLabel: @Composable (() -> Unit) = @Composable {
        Text(text = stringResource(id = R.string.multiselectfield_button_label))
    }
    
    /**
     * One option that is also selected, so the preview renders the selected state.
     */
    internal val previewMultiSelectField: @Composable (() -> Unit) = @Composable {
        val options = listOf("MultiSelect")
        MultiSelectField(items = options, selected = listOf("MultiSelect"), onItemsSelected = {})
    }
    
    /**
     * Surface supplies the theme's background and content colors around the preview.
     */
    internal val previewSurface: @Composable (() -> Unit) = @Composable {
        Surface {
            previewMultiSelectField()
        }
    }
    
}
