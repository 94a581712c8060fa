/*
 * Supplies composable lambdas for cover letter slots: paper icons, a localized create title and
 * subtitle, a muted paper icon and a not-used label. All of these are exposed module-wide through
 * getters with fixed JVM names. The PREVIEW region places EmptyCoverLetterContent,
 * NoCoverLetterSelectedContent and CoverLetterSelectedContent each in a 16dp-padded Box inside a
 * Surface. Each property holds one lambda, created when the object is first used.
 */
package com.zaltafen.apply.ui.screen.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zaltafen.apply.domain.model.ApplyCoverLetter
import com.zaltafen.apply.ui.R
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Paper
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim2

object ComposableSingletonsCoverLetterComponentsKt {

    @get:JvmName("getLambda\$918938915\$ui_release")
    internal val paperIcon: @Composable () -> Unit = {
        ApplyItemComponentIcon(IjIcons.Outlined.Paper)
    }

    /**
     * stringResource reads the current configuration, so the title follows the device locale and
     * is looked up on each composition.
     */
    @get:JvmName("getLambda\$840948644\$ui_release")
    internal val createTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.apply_section_coverletter_create_title))
    }

    @get:JvmName("getLambda\$684968102\$ui_release")
    internal val createSubtitle: @Composable () -> Unit = {
        Text(stringResource(R.string.apply_section_coverletter_create_subtitle))
    }

    /**
     * Differs from paperIcon by drawing on the background colour, with onSurface passed through
     * dim2 as the tint.
     */
    @get:JvmName("getLambda\$_1152399225\$ui_release")
    internal val backgroundPaperIcon: @Composable () -> Unit = {
        ApplyItemComponentIcon(
            IjIcons.Outlined.Paper,
            containerColor = ZaltafenTheme.colors.background,
            tint = ZaltafenTheme.colors.onSurface.dim2
        )
    }

    @get:JvmName("getLambda\$_898009818\$ui_release")
    internal val notUsedText: @Composable () -> Unit = {
        Text(stringResource(R.string.apply_section_coverletter_not_used))
    }

    /**
     * Draws the same icon as paperIcon but is a separate lambda instance, so the two properties
     * are never equal by reference.
     */
    @get:JvmName("getLambda\$1604527973\$ui_release")
    internal val paperIconSection: @Composable () -> Unit = {
        ApplyItemComponentIcon(IjIcons.Outlined.Paper)
    }

    //region PREVIEW
    private val emptyContentBox: @Composable () -> Unit = {
        Box(Modifier.padding(16.dp)) {
            EmptyCoverLetterContent()
        }
    }

    private val emptyContentSurface: @Composable () -> Unit = {
        Surface(content = emptyContentBox)
    }

    private val noSelectionBox: @Composable () -> Unit = {
        Box(Modifier.padding(16.dp)) {
            NoCoverLetterSelectedContent()
        }
    }

    private val noSelectionSurface: @Composable () -> Unit = {
        Surface(content = noSelectionBox)
    }

    /**
     * Draws nothing. It is passed as extra below, so the selected preview adds nothing in that
     * slot.
     */
    private val emptySelectedContent: @Composable () -> Unit = {}

    private val selectedContentBox: @Composable () -> Unit = {
        Box(Modifier.padding(16.dp)) {
            // The letter is built from four positional values, and showText = true asks the
            // component to render its body text.
            CoverLetterSelectedContent(
                ApplyCoverLetter(
                    "dicam",
                    "Carta informal",
                    "Estimados se\u00f1ores/as,\n\nMe pongo en contacto con ustedes con respecto a la oferta de trabajo de auxiliar administrativo ya que he desempe\u00f1ado anteriormente un puesto de trabajo muy similar en el que realizaba tareas como diseasdf\u2026",
                    false
                ),
                extra = emptySelectedContent,
                showText = true
            )
        }
    }

    /**
     * Surface supplies the background for the selected-letter preview.
     */
    private val selectedContentSurface: @Composable () -> Unit = {
        Surface(content = selectedContentBox)
    }
    //endregion
}
