/*
 * Keeps composable lambdas as fields of one object, so each is created once and reused: a plus
 * icon with no content description, sample ActionableSkills and NonActionableSkills content with
 * fixed skill lists, and two private wrappers that draw those samples inside a Surface. The
 * wrappers read the sample fields only when invoked, not while the object is set up.
 */
package com.zaltafen.hym.ui.skillsmatch

import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.filled.Plus

@Suppress("ObjectPropertyName", "ObjectLiteralToLambda", "ObjectPropertyNaming")
internal object ComposableSingletonsSkillsMatchComponentKt {
    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    //  component
    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            imageVector = IjIcons.Filled.Plus,
            contentDescription = null,
        )
    }


    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    //  ActionableSkills preview
    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    internal val `lambda-2`: @Composable () -> Unit = {
        val state = SkillsMatchState.ActionableSkills(
            matchingSkills = listOf("Android", "Excel"),
            missingSkills = listOf("iOS", "React Native"),
        )
        ActionableSkills(
            skills = state,
            onSkillClick = {}
        )
    }


    @Suppress("UnusedPrivateProperty")
    private val `lambda-3`: @Composable () -> Unit = {
        Surface {
            // Invoking the shared field renders the same two matching and two missing skills,
            // while the Surface supplies the Material surface background and content colour
            // beneath them.
            `lambda-2`()
        }
    }


    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    //  NonActionableSkills preview
    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    internal val `lambda-4`: @Composable () -> Unit = {
        NonActionableSkills(
            state = SkillsMatchState.NonActionableSkills(
                skills = listOf("Android", "Excel", "iOS", "React Native"),
            )
        )
    }


    @Suppress("UnusedPrivateProperty")
    private val `lambda-5`: @Composable () -> Unit = {
        Surface {
            // Wraps the four-skill NonActionableSkills sample the same way; unlike the actionable
            // sample, it takes no click handler.
            `lambda-4`()
        }
    }
}
