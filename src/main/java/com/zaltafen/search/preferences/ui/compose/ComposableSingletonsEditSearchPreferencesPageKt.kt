/*
 * Holds reusable composable lambdas for the search preferences editing page. These are plus icons
 * and action labels for buttons, radius labels that turn a slider position into a kilometre value,
 * salary option labels, and a top bar whose save action does nothing. Each field wraps its body
 * with composableLambdaInstance under a fixed integer key and casts the result back to a plain
 * composable function type, so one instance is reused across compositions. The radius lambdas take
 * the slider's Float value and need its rounded value to be a valid index into radiusValues.
 */
package com.zaltafen.search.preferences.ui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.filled
import com.zaltafen.base.compose.icons.ijicons.filled.plus
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim3
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.maps.ui.model.radiusValues
import com.zaltafen.search.preferences.ui.R
import kotlin.math.roundToInt

// Shared composable lambdas of the edit search preferences page, keyed by their composable group ids.
@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
internal object `ComposableSingletons$EditSearchPreferencesPageKt` {
    /**
     * The content description is empty, so screen readers get no text for this icon. The 16dp size
     * fixes its bounds.
     */
    internal var `lambda$834912393`: @Composable () -> Unit =
        composableLambdaInstance(
            834912393,
            false,
            @Composable { Icon(IjIcons.filled.plus, "", Modifier.size(16.dp)) },
        ) as @Composable () -> Unit

    /**
     * The text comes from string resources when composed, so it follows the current locale.
     */
    internal var `lambda$_2077913717`: @Composable () -> Unit =
        composableLambdaInstance(-2077913717, false) @Composable {
            Text(text = stringResource(R.string.search_preferences_job_position_action),)
        } as @Composable () -> Unit

    internal var `lambda$752114716`: @Composable () -> Unit =
        composableLambdaInstance(752114716, false) @Composable {
            Text(text = stringResource(R.string.search_preferences_remote_work_all),)
        } as @Composable () -> Unit

    /**
     * This is the same 16dp plus icon as the first field, but under a separate key so each button
     * slot keeps its own instance.
     */
    internal var `lambda$_836050473`: @Composable () -> Unit =
        composableLambdaInstance(
            -836050473,
            false,
            @Composable { Icon(IjIcons.filled.plus, "", Modifier.size(16.dp)) },
        ) as @Composable () -> Unit

    internal var `lambda$_453377003`: @Composable () -> Unit =
        composableLambdaInstance(-453377003, false) @Composable {
            Text(text = stringResource(R.string.search_preferences_province_action))
        } as @Composable () -> Unit

    internal var `lambda$783994524`: @Composable () -> Unit =
        composableLambdaInstance(
            783994524,
            false,
            @Composable { Icon(IjIcons.filled.plus, "", Modifier.size(16.dp)) },
        ) as @Composable () -> Unit

    internal var `lambda$1166667994`: @Composable () -> Unit =
        composableLambdaInstance(1166667994, false) @Composable {
            Text(text = stringResource(R.string.search_preferences_location_action))
        } as @Composable () -> Unit

    /**
     * The slider value is used as a position in radiusValues and not as kilometres; the kilometre
     * figure is read from that list.
     */
    internal var `lambda$358313244`: @Composable (Float) -> Unit =
        composableLambdaInstance(358313244, false) @Composable { radius: Float ->
            val roundedRadius = radius.roundToInt()
            // roundToInt rounds to the nearest index, with halves going up. For example, 2.4 gives
            // index 2 and 2.5 gives index 3. An index outside radiusValues throws.
            val radiusValue = radiusValues[roundedRadius].toInt()
            // A zero radius shows a dedicated string in place of "0Km". Any other value, such as
            // 25, renders as "25Km".
            val radiusText = if (radiusValue == 0) {
                stringResource(R.string.search_preferences_filter_radius_km_zero)
            } else {
                "${radiusValue}Km"
            }

            // Uses full onSurface colour with body2 style, while the next two radius lambdas draw
            // a dimmed caption.
            Text(text = radiusText, color = ZaltafenTheme.colors.onSurface, style = ZaltafenTheme.typography.body2,)
        } as @Composable (Float) -> Unit

    /**
     * Uses the same index-to-kilometre mapping and zero special case as the previous lambda, drawn
     * in the smaller dimmed caption style.
     */
    internal var `lambda$1652732091`: @Composable (Float) -> Unit =
        composableLambdaInstance(1652732091, false) @Composable { radius: Float ->
            val radiusValue = radiusValues[radius.roundToInt()].toInt()
            val radiusText = if (radiusValue == 0) {
                stringResource(R.string.search_preferences_filter_radius_km_zero)
            } else {
                "${radiusValue}Km"
            }

            Text(text = radiusText, color = ZaltafenTheme.colors.onSurface.dim3, style = ZaltafenTheme.typography.caption)
        } as @Composable (Float) -> Unit

    internal var `lambda$_1347816358`: @Composable (Float) -> Unit =
        composableLambdaInstance(-1347816358, false) @Composable { radius: Float ->
            val radiusValue = radiusValues[radius.roundToInt()].toInt()

            // Zero is not special-cased here, so a zero entry in radiusValues renders literally as
            // "0Km".
            Text(text = "${radiusValue}Km", color = ZaltafenTheme.colors.onSurface.dim3, style = ZaltafenTheme.typography.caption,)
        } as @Composable (Float) -> Unit

    internal var `lambda$799725456`: @Composable () -> Unit =
        composableLambdaInstance(799725456, false) @Composable {
            Text(text = stringResource(
                R.string.search_preferences_salary_period_label,
            ),)
        } as @Composable () -> Unit

    internal var `lambda$_1269928163`: @Composable () -> Unit =
        composableLambdaInstance(-1269928163, false) @Composable {
            Text(text = stringResource(
                R.string.search_preferences_salary_without_specify_label,
            ),)
        } as @Composable () -> Unit

    /**
     * Ignores its UiState argument and passes an empty onSave, so the bar renders but tapping save
     * does nothing.
     */
    internal var `lambda$1207701703`: @Composable (UiState<Unit, EditSearchPreferencesFormState>) -> Unit =
        composableLambdaInstance(1207701703, false) @Composable { _: UiState<Unit, EditSearchPreferencesFormState> ->
            EditSearchPreferencesTopBar(onSave = {  })
        } as @Composable (UiState<Unit, EditSearchPreferencesFormState>) -> Unit
}
