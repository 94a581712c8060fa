/*
 * Provides fixed composable lambdas for the skills section: the preview content, a wrapper that
 * places it in a Surface, and two plus icons that draw the same thing. The sample suggestions
 * repeat Skill 1, which is already among the chosen skills, so the preview shows an overlap
 * between chosen and suggested skills.
 */
package com.zaltafen.skill.ui.skillsection

import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.zaltafen.base.compose.R

internal object ComposableSingletonsSkillsSectionKt {
    // Preview content: a skills section with sample items and suggestions
    private val skillsSectionPreviewContent: @Composable () -> Unit = {
        SkillsSection(
            skills = setOf("Skill 1", "Skill 2", "Skill 3"),
            onSkillsChange = {},
            skillSuggestions = setOf("Skill 4", "Skill 5", "Skill 6", "Skill 1"),
            maxSkills = 100
        )
    }

    /**
     * Wraps the content in a Material Surface so the preview gets the theme's surface background
     * and content colour.
     */
    private val skillsSectionPreview: @Composable () -> Unit = {
        Surface(
            content = skillsSectionPreviewContent
        )
    }

    /**
     * With a null contentDescription, accessibility services skip this icon, so any spoken label
     * has to come from the element that contains it.
     */
    internal val `lambda$159988230`: @Composable () -> Unit = {
        Icon(painter = painterResource(id = R.drawable.ic_plus), contentDescription = null)
    }

    /**
     * Draws the same icon as the lambda above, but as a separate instance, so changing one does
     * not affect callers of the other.
     */
    internal val `lambda$2076458714`: @Composable () -> Unit = {
        Icon(painter = painterResource(id = R.drawable.ic_plus), contentDescription = null)
    }
}
