/*
 * Holds ready-made composable slot content for the experience requirements block and a preview
 * that shows that block in each of its states. Each value wraps a lambda with
 * composableLambdaInstance, using a fixed key and tracked set to false, and keeps the resulting
 * instance in a field of this object. Code that needs the slot reads the field, so every read
 * returns the same instance instead of building a new lambda. The four internal values are icons
 * and labels that other code in the module can pass as slot arguments. The private value lays out
 * five variants of OfferDetailExperienceRequirements in a Column.
 */
package com.zaltafen.offer.ui.screen.requirements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import com.zaltafen.base.compose.components.match.MatchIndicatorType
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.filled.Plus
import com.zaltafen.base.compose.icons.ijicons.filled.Search
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.RequiredExperience

// Shared composable lambdas of the experience requirements block and its preview.
internal object ComposableSingletonsOfferDetailExperienceRequirementsKt {

    /**
     * Leading search icon. Its contentDescription is null, so accessibility services treat it as
     * decoration and the nearby label carries the meaning.
     */
    internal val `lambda$-2023088123`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ -2023088123,
        /* tracked = */ false,
    ) @Composable {
        Icon(
            imageVector = IjIcons.Filled.Search,
            contentDescription = null,
        )
    } as @Composable () -> Unit

    internal val `lambda$526758987`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ 526758987,
        /* tracked = */ false,
    ) @Composable {
        // Edit label. stringResource looks up the text during composition, so it follows the
        // current locale and configuration.
        Text(
            text = stringResource(id = R.string.offer_detail_requirements_experience_edit),
        )
    } as @Composable () -> Unit

    internal val `lambda$-1035943998`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ -1035943998,
        /* tracked = */ false,
    ) @Composable {
        // Add label, the counterpart to the edit label above, looked up from resources in the same
        // way.
        Text(
            text = stringResource(id = R.string.offer_detail_requirements_experience_add),
        )
    } as @Composable () -> Unit

    internal val `lambda$987309308`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ 987309308,
        /* tracked = */ false,
    ) @Composable {
        // Plus icon with no content description, shown next to the add label.
        Icon(
            imageVector = IjIcons.Filled.Plus,
            contentDescription = null,
        )
    } as @Composable () -> Unit

    /**
     * Preview that stacks every experience state from top to bottom, so the match indicator can be
     * compared across states.
     */
    private val `lambda$-1803651849`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ -1803651849,
        /* tracked = */ false,
    ) @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The non-actionable variant carries only the experience text and no match type. Every
            // call here passes a no-op onAddExperience, so taps in the preview do nothing.
            OfferDetailExperienceRequirements(
                requiredExperience = RequiredExperience.NonActionableExperience(experience = "Mínimo 5 años"),
                onAddExperience = {},
            )
            // Actionable variants start here and all share the same experience text. Only
            // matchType changes, so any visual difference comes from the indicator alone.
            OfferDetailExperienceRequirements(
                requiredExperience = RequiredExperience.ActionableExperience(
                    experience = "Mínimo 5 años",
                    matchType = MatchIndicatorType.Unmatched,
                ),
                onAddExperience = {},
            )
            // Two Progress fractions, 0.4 here and 0.6 next, cover partial matches between
            // Unmatched and Full.
            OfferDetailExperienceRequirements(
                requiredExperience = RequiredExperience.ActionableExperience(
                    experience = "Mínimo 5 años",
                    matchType = MatchIndicatorType.Progress(0.4f),
                ),
                onAddExperience = {},
            )
            OfferDetailExperienceRequirements(
                requiredExperience = RequiredExperience.ActionableExperience(
                    experience = "Mínimo 5 años",
                    matchType = MatchIndicatorType.Progress(0.6f),
                ),
                onAddExperience = {},
            )
            // Full is the last state, so the column ends with a complete match.
            OfferDetailExperienceRequirements(
                requiredExperience = RequiredExperience.ActionableExperience(
                    experience = "Mínimo 5 años",
                    matchType = MatchIndicatorType.Full,
                ),
                onAddExperience = {},
            )
        }
    } as @Composable () -> Unit
}
