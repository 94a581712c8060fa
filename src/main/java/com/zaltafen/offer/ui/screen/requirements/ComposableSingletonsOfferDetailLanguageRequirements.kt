/*
 * Holds ready-made composable slot content for the language requirements block, plus two previews
 * of that block. As in the other requirement blocks, each value wraps a lambda with
 * composableLambdaInstance, using a fixed key and tracked set to false, and keeps it in a field so
 * every read returns the same instance. The four internal values are an outlined search icon, edit
 * and add labels, and a filled plus icon. The two private previews place
 * OfferDetailLanguageRequirements inside a padded Box. The first gives each language only its
 * text; the second attaches a LanguageMatch to every entry.
 */
package com.zaltafen.offer.ui.screen.requirements

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.match.MatchIndicatorType
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.filled.Plus
import com.zaltafen.base.compose.icons.ijicons.outlined.Search
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.LanguageMatch
import com.zaltafen.offer.ui.model.RequiredLanguage

// Shared composable lambdas of the language requirements block and its previews.
internal object ComposableSingletonsOfferDetailLanguageRequirementsKt {

    /**
     * This block uses the Outlined search icon, while the experience block uses the Filled one.
     */
    internal val `lambda$19519574`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ 19519574,
        /* tracked = */ false,
    ) @Composable {
        Icon(
            imageVector = IjIcons.Outlined.Search,
            contentDescription = null,
        )
    } as @Composable () -> Unit

    internal val `lambda$-212814564`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ -212814564,
        /* tracked = */ false,
    ) @Composable {
        // Edit label for languages, looked up from string resources during composition so it
        // follows the current locale.
        Text(
            text = stringResource(id = R.string.offer_detail_requirements_languages_edit),
        )
    } as @Composable () -> Unit

    internal val `lambda$899185619`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ 899185619,
        /* tracked = */ false,
    ) @Composable {
        // Add label for languages. It is paired with the plus icon in the next value.
        Text(
            text = stringResource(id = R.string.offer_detail_requirements_languages_add),
        )
    } as @Composable () -> Unit

    internal val `lambda$833992845`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ 833992845,
        /* tracked = */ false,
    ) @Composable {
        // Filled plus icon with a null content description, so accessibility services skip it as
        // decoration.
        Icon(
            imageVector = IjIcons.Filled.Plus,
            contentDescription = null,
        )
    } as @Composable () -> Unit

    /**
     * Preview of languages that have no match data. languageMatch is left out of each
     * RequiredLanguage, so the constructor's default value applies.
     */
    private val `lambda$-268961477`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ -268961477,
        /* tracked = */ false,
    ) @Composable {
        // The 16.dp padding on every side and TopStart alignment leave a margin around the block
        // in the preview.
        Box(
            modifier = Modifier.padding(all = 16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // onAddLanguage takes two arguments, both ignored here, unlike the single-argument
            // onEditLanguage.
            OfferDetailLanguageRequirements(
                languages = listOf(
                    RequiredLanguage(language = "Catalán - Nivel Nativo"),
                    RequiredLanguage(language = "Español - Nivel Avanzado"),
                    RequiredLanguage(language = "Inglés - Nivel Bajo"),
                ),
                onEditLanguage = {},
                onAddLanguage = { _, _ -> },
            )
        }
    } as @Composable () -> Unit

    /**
     * Preview in which every required language carries a LanguageMatch whose matchType is Full, so
     * each row shows the matched state.
     */
    private val `lambda$178443992`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ 178443992,
        /* tracked = */ false,
    ) @Composable {
        Box(
            modifier = Modifier.padding(all = 16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Each LanguageMatch pairs two DictionaryItem values, one for the language and one for
            // the level. A DictionaryItem holds an id, a key and a display value.
            OfferDetailLanguageRequirements(
                languages = listOf(
                    RequiredLanguage(
                        language = "Catalán - Nivel nativo",
                        languageMatch = LanguageMatch(
                            language = DictionaryItem(
                                id = 1,
                                key = "Catalán",
                                value = "Catalán",
                            ),
                            level = DictionaryItem(
                                id = 1,
                                key = "nativo",
                                value = "Nativo",
                            ),
                            matchType = MatchIndicatorType.Full,
                        ),
                    ),
                    RequiredLanguage(
                        language = "Catalán - Nivel nativo",
                        languageMatch = LanguageMatch(
                            language = DictionaryItem(
                                id = 1,
                                key = "Español",
                                value = "Español",
                            ),
                            level = DictionaryItem(
                                id = 1,
                                key = "Nativo",
                                value = "Nativo",
                            ),
                            matchType = MatchIndicatorType.Full,
                        ),
                    ),
                    RequiredLanguage(
                        language = "Catalán - Nivel nativo",
                        languageMatch = LanguageMatch(
                            language = DictionaryItem(
                                id = 1,
                                key = "Inglés",
                                value = "Inglés",
                            ),
                            level = DictionaryItem(
                                id = 1,
                                key = "Nativo",
                                value = "Nativo",
                            ),
                            matchType = MatchIndicatorType.Full,
                        ),
                    ),
                ),
                onEditLanguage = {},
                onAddLanguage = { _, _ -> },
            )
        }
    } as @Composable () -> Unit
}
