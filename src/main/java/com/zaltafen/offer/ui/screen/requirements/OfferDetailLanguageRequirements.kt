/*
 * Shows the language requirements of an offer. When every language has match data, it shows an
 * actionable list; otherwise it shows a plain list of names. The first function picks the layout.
 * The second draws one row per match, with a match indicator in front, the language and level as
 * text, and, for some match types, a small button. Button clicks go to callbacks passed down
 * unchanged from the caller.
 */
package com.zaltafen.offer.ui.screen.requirements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.components.button.IJTextButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.list.IjActionableListItem
import com.zaltafen.base.compose.components.list.IjItemContent
import com.zaltafen.base.compose.components.match.IjMatchIndicator
import com.zaltafen.base.compose.components.match.MatchIndicatorType
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.RequiredLanguage
import com.zaltafen.offer.ui.screen.composable.OfferDetailField
import com.zaltafen.offer.ui.screen.composable.OfferDetailListField

/**
 * Renders nothing when the list is null, which is the default, or empty, so callers can pass
 * missing data without checking it first.
 */
@Composable
fun OfferDetailLanguageRequirements(
    languages: List<RequiredLanguage>? = null,
    onEditLanguage: (DictionaryItem) -> Unit,
    onAddLanguage: (DictionaryItem, DictionaryItem) -> Unit
) {
    if (!languages.isNullOrEmpty()) {
        // Without match information for every language, only a plain list can be shown
        if (languages.any { it.languageMatch == null }) {
            // If even one entry lacks a languageMatch, the plain list is used. For example, with
            // three languages where one has a null match, all three names are shown and neither
            // callback can fire.
            OfferDetailListField(
                title = stringResource(id = R.string.offer_detail_requirements_languages),
                values = languages.map { it.language }
            )
        } else {
            // This branch is reached only when every entry has a non-null languageMatch, so the
            // actionable list below drops no rows.
            OfferDetailField(
                title = stringResource(id = R.string.offer_detail_requirements_languages),
                content = {
                    OfferDetailActionableLanguages(languages, onEditLanguage, onAddLanguage)
                }
            )
        }
    }
}

/**
 * Draws rows in list order, one per non-null languageMatch; entries without a match are skipped
 * rather than failing. Each row reads only the match object's language, level and matchType.
 */
@Composable
fun OfferDetailActionableLanguages(
    requiredLanguages: List<RequiredLanguage>,
    onEditLanguage: (DictionaryItem) -> Unit,
    onAddLanguage: (DictionaryItem, DictionaryItem) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The match object, not the outer RequiredLanguage, supplies the language, level and match
        // type for the row.
        requiredLanguages.mapNotNull { it.languageMatch }.forEach { languageRequirement ->
            IjActionableListItem(
                leading = {
                    IjMatchIndicator(
                        modifier = Modifier.padding(end = 8.dp),
                        matchIndicatorType = languageRequirement.matchType
                    )
                },
                trailing = {
                    when (languageRequirement.matchType) {
                        // Only Missing and Unmatched rows get a trailing button; any other match
                        // type leaves the trailing slot empty through the else branch.
                        MatchIndicatorType.Missing -> {
                            IJTextButton(
                                text = { Text(stringResource(id = R.string.offer_detail_requirement_docuents_button_add_label)) },
                                onClick = { onEditLanguage.invoke(languageRequirement.language) },
                                size = IjButtonDefaults.ButtonSize.Small,
                                trailingIcon = { Icon(imageVector = Icons.Filled.Add, contentDescription = null) }
                            )
                        }
                        // Unlike the Missing branch, this click also passes the required level
                        // along with the language.
                        MatchIndicatorType.Unmatched -> {
                            IJTextButton(
                                text = { Text(stringResource(id = R.string.offer_detail_requirement_docuents_button_edit_label)) },
                                onClick = { onAddLanguage.invoke(languageRequirement.language, languageRequirement.level) },
                                size = IjButtonDefaults.ButtonSize.Small,
                                trailingIcon = { Icon(imageVector = Icons.Filled.Edit, contentDescription = null) }
                            )
                        }
                        else -> Unit
                    }
                },
                content = {
                    IjItemContent(
                        headlineContent = { Text(languageRequirement.language.value) },
                        supportingContent = { Text(languageRequirement.level.value) }
                    )
                },
            )
        }
    }
}
