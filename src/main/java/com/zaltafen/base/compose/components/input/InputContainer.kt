/*
 * Stacks caller-supplied input content above an optional supporting slot, inside a column that
 * merges descendant semantics so accessibility services treat the input and its helper line as one
 * node. The supporting slot fades in or out as supportingText switches between non-null and null.
 */
package com.zaltafen.base.compose.components.input

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
fun InputContainer(
    modifier: Modifier = Modifier,
    supportingText: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier.semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()

        // Visibility is keyed only on nullness: a null supportingText hides the slot, including
        // its spacer.
        AnimatedVisibility(
            visible = supportingText != null
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Placing the 4dp gap inside the animated block makes the gap appear and vanish
                // with the text.
                Spacer(modifier = Modifier.height(4.dp))
                supportingText?.invoke()
            }
        }
    }
}
