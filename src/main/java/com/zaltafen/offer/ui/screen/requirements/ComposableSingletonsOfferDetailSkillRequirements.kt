/*
 * Holds ready-made composable icons for the skill requirements block and four previews of that
 * block. Each value is a lambda wrapped once with composableLambdaInstance under a fixed key, with
 * tracked set to false, and kept in a field of this object. The two internal icons are drawn at
 * 16.dp and have no content description. The previews cover an actionable list where every skill
 * matches, one where none match, a non-actionable list, and the skills taken from the shared
 * preview state.
 */
package com.zaltafen.offer.ui.screen.requirements

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.CheckBig
import com.zaltafen.base.compose.icons.ijicons.outlined.Plus
import com.zaltafen.offer.ui.model.RequiredSkills
import com.zaltafen.offer.ui.model.offerDetailStatePreview

import kotlin.collections.emptyList

// Shared composable lambdas of the skill requirements block and its previews.
internal object ComposableSingletonsOfferDetailSkillRequirementsKt {

    /**
     * Small check icon. It is fixed at 16.dp, so its size does not depend on the surrounding
     * layout.
     */
    internal val `lambda$1497139237`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ 1497139237,
        /* tracked = */ false,
    ) @Composable {
        Icon(
            imageVector = IjIcons.Outlined.CheckBig,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    } as @Composable () -> Unit

    /**
     * Small plus icon at the same 16.dp size as the check icon, so the two line up when shown side
     * by side.
     */
    internal val `lambda$357508739`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ 357508739,
        /* tracked = */ false,
    ) @Composable {
        Icon(
            imageVector = IjIcons.Outlined.Plus,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    } as @Composable () -> Unit

    /**
     * Preview in which all four skills match and nonMatchingSkills is empty.
     */
    private val `lambda$-1499833861`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ -1499833861,
        /* tracked = */ false,
    ) @Composable {
        // ActionableSkills keeps matching and non-matching skills in separate lists, so the block
        // can style each group differently.
        OfferDetailSkillRequirements(
            requiredSkills = RequiredSkills.ActionableSkills(
                matchingSkills = listOf(
                    "Colchones",
                    "Limpieza de toallas",
                    "Metalurgia",
                    "Cerrado de colchones",
                ),
                nonMatchingSkills = emptyList(),
            ),
            onAddSkill = {},
        )
    } as @Composable () -> Unit

    /**
     * The opposite case: matchingSkills is empty and the same four skills are all non-matching.
     */
    private val `lambda$-202782424`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ -202782424,
        /* tracked = */ false,
    ) @Composable {
        OfferDetailSkillRequirements(
            requiredSkills = RequiredSkills.ActionableSkills(
                matchingSkills = emptyList(),
                nonMatchingSkills = listOf(
                    "Colchones",
                    "Limpieza de toallas",
                    "Metalurgia",
                    "Cerrado de colchones",
                ),
            ),
            onAddSkill = {},
        )
    } as @Composable () -> Unit

    /**
     * NonActionableSkills takes a single skills list with no split by match.
     */
    private val `lambda$1878658343`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ 1878658343,
        /* tracked = */ false,
    ) @Composable {
        OfferDetailSkillRequirements(
            requiredSkills = RequiredSkills.NonActionableSkills(
                skills = listOf(
                    "Colchones",
                    "Limpieza de toallas",
                    "Metalurgia",
                    "Cerrado de colchones",
                ),
            ),
            onAddSkill = {},
        )
    } as @Composable () -> Unit

    /**
     * Uses the skills from offerDetailStatePreview's requirements, so this preview changes
     * whenever that shared sample changes.
     */
    private val `lambda$-1076983740`: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ -1076983740,
        /* tracked = */ false,
    ) @Composable {
        OfferDetailSkillRequirements(
            requiredSkills = offerDetailStatePreview.offerDetailUiModel.requirements.skills,
            onAddSkill = {},
        )
    } as @Composable () -> Unit
}
