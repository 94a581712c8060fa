/*
 * Draws a salary slider whose minimum, current and maximum labels are salary strings built from
 * rounded slider values, and builds one accessibility text from those same three labels.
 * Formatting goes through a label mapper backed by the current context's strings, and the result
 * is handed to the shared Slider component.
 */
package com.zaltafen.base.compose.components.salaryslider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.SliderColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.R
import com.zaltafen.base.compose.components.slider.IjSliderDefaults
import com.zaltafen.base.compose.components.slider.Slider
import com.zaltafen.base.resources.StringProvider
import kotlin.math.roundToInt

@Composable
@Suppress("LongParameterList")
fun SalarySlider(
    value: Float,
    roundType: SalaryRoundedType,
    onValueChange: (newVal: Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SliderColors = IjSliderDefaults.reverseColors(),
    thumb: @Composable (() -> Unit)? = null,
    contentDescription: String = ""
) {
    val context = LocalContext.current
    val provider = StringProvider(context)
    // The mapper reads strings through the current context; map labels the minimum and current
    // values, while mapMax is used only for the upper end of the range.
    val mapper = SalaryLabelsMapper(provider)

    // Each Float is rounded to an Int before mapping, so a value of 2.5 is labelled as 3.
    val stateDescription = stringResource(
        R.string.slider_state_description,
        mapper.map(roundType, value.roundToInt()),
        mapper.map(roundType, valueRange.start.roundToInt()),
        mapper.mapMax(roundType, valueRange.endInclusive.roundToInt())
    )

    // Drag completion is ignored; the caller's contentDescription becomes the value description,
    // while the formatted range text becomes the range description.
    Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        valueRange = valueRange,
        steps = steps,
        onValueChangeFinished = {},
        interactionSource = interactionSource,
        colors = colors,
        labelContent = thumb,
        minContent = { Text(mapper.map(roundType, it.roundToInt())) },
        valueContent = { Text(mapper.map(roundType, it.roundToInt())) },
        maxContent = { Text(mapper.mapMax(roundType, it.roundToInt())) },
        valueDescription = contentDescription,
        rangeDescription = stateDescription
    )
}
