/*
 * Holds composable lambdas as properties of an object, so each lambda is built once and reused:
 * the apply-button label and a preview of the distance radio bottom sheet, where one lambda nests
 * inside the other.
 */
package com.zaltafen.filters.ui.detail.distance

import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.filters.ui.R
import com.zaltafen.maps.ui.model.radiusRange
import com.zaltafen.maps.ui.model.radiusValues

internal object ComposableSingletonsFacetsDistanceRadioBottomSheetKt {
    /**
     * Resolves filter_action_apply only when invoked inside composition.
     */
    val applyButtonText: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.filter_action_apply))
    }

    // Bottom sheet content shown inside the preview surface
    private val radioBottomSheetPreviewContent: @Composable () -> Unit = {
        FacetsDistanceRadioBottomSheet(
            steps = 2,
            initialIndex = radiusValues.size - 1,
            listOfValues = radiusValues,
            valueRange = radiusRange,
        ) { _: Int -> }
    }

    /**
     * Wraps the sheet content in a Material Surface. The content starts on the last entry of
     * radiusValues with an empty selection callback.
     */
    private val radioBottomSheetPreview: @Composable () -> Unit = {
        Surface(content = radioBottomSheetPreviewContent)
    }
}
