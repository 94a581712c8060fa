/*
 * Wraps Slider with euro labels. The current, minimum and maximum values each go through
 * SalaryLabelsMapper with the same roundType, the maximum label gets a plus prefix, and all other
 * arguments pass through unchanged.
 */
package com.zaltafen.base.compose.components.slider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.SliderColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.zaltafen.base.resources.StringProvider
import kotlin.math.roundToInt
import kotlin.ranges.ClosedFloatingPointRange

@Composable
fun SalarySlider(
    value: Float,
    roundType: SalaryRoundedType,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SliderColors = IjSliderDefaults.colors(),
    content: @Composable (() -> Unit)? = null
) {
    // This context feeds StringProvider, whose language locale sets the digit grouping in every
    // label.
    val zaltafenContext = LocalContext.current
    val stringProvider = StringProvider(zaltafenContext)
    val salaryLabelsMapper = SalaryLabelsMapper(stringProvider)

  // Each label lambda rounds its Float with roundToInt, with ties going toward positive infinity,
  // before mapping it, and onValueChangeFinished is left as a no-op.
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
    labelContent = content,
    minContent = {
      Text(text = salaryLabelsMapper.map(roundType, it.roundToInt()))
    },
    valueContent = {
      Text(text = salaryLabelsMapper.map(roundType, it.roundToInt()))
    },
    maxContent = {
      Text(text = salaryLabelsMapper.mapMax(roundType, it.roundToInt()))
    }
  )
}
