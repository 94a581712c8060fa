/*
 * Keeps composable lambdas as properties of a singleton object, so each one is built once and the
 * same instance is handed to composition every time. Only userIcon is visible outside the object,
 * and the private ones in the PREVIEW region feed each other upward. Small slot lambdas for
 * images, titles, subtitles and trailing icons go into five ApplyItemComponent calls in
 * cardColumnContent, and cardSurfaceContent wraps that column in a Surface. Each lambda reads the
 * other properties only when it runs, so nothing is composed until a caller invokes one.
 */
package com.zaltafen.apply.ui.screen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Filled
import com.zaltafen.base.compose.icons.ijicons.filled.ExtensionPdf
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.ArrowDown
import com.zaltafen.base.compose.icons.ijicons.outlined.Paper
import com.zaltafen.base.compose.icons.ijicons.outlined.User
import com.zaltafen.base.compose.theme.ZaltafenTheme

/**
 * As a Kotlin object it has a single instance, created on first access, so every property below is
 * initialised only once.
 */
object ComposableSingletonsApplyItemComponentKt {

    /**
     * The annotation pins the JVM getter name to the given string instead of getUserIcon, and
     * renaming the property keeps that name. A null content description marks the icon as
     * decorative for accessibility.
     */
    @get:JvmName("getLambda\$235147426\$ui_release")
    internal val userIcon: @Composable () -> Unit = {
        Icon(IjIcons.Outlined.User, null)
    }

    //region PREVIEW
    private val imagePlaceholder: @Composable () -> Unit = {
        ApplyItemComponentImage("https://placehold.co/100x100")
    }

    private val titleText: @Composable () -> Unit = {
        Text("Text")
    }

    private val subtitleText: @Composable () -> Unit = {
        Text("Subtitle (optional)")
    }

    private val arrowDownIcon: @Composable () -> Unit = {
        Icon(IjIcons.Outlined.ArrowDown, null)
    }

    private val secondImagePlaceholder: @Composable () -> Unit = {
        ApplyItemComponentImage("https://placehold.co/100x100")
    }

    private val secondTitleText: @Composable () -> Unit = {
        Text("Text")
    }

    private val secondSubtitleText: @Composable () -> Unit = {
        Text("Subtitle (optional)")
    }

    private val secondArrowDownIcon: @Composable () -> Unit = {
        Icon(IjIcons.Outlined.ArrowDown, null)
    }

    private val paragraphText: @Composable () -> Unit = {
        Box(Modifier.padding(16.dp)) {
            // Text past five lines is cut with an ellipsis. The string already ends in an ellipsis
            // character, so it reads as clipped even when it fits.
            Text(
                "Estimados se\u00f1ores/as,\n\nMe pongo en contacto con ustedes con respecto a la oferta de trabajo de auxiliar administrativo ya que he desempe\u00f1ado anteriormente un puesto de trabajo muy similar en el que realizaba tareas como diseasdf\u2026",
                overflow = TextOverflow.Ellipsis,
                maxLines = 5
            )
        }
    }

    private val pdfIcon: @Composable () -> Unit = {
        ApplyItemComponentIcon(IjIcons.Filled.ExtensionPdf)
    }

    private val pdfText: @Composable () -> Unit = {
        Text("Text")
    }

    private val pdfSubtitleText: @Composable () -> Unit = {
        Text("Subtitle (optional)")
    }

    private val pdfArrowDownIcon: @Composable () -> Unit = {
        Icon(IjIcons.Outlined.ArrowDown, null)
    }

    private val loadingIndicator: @Composable () -> Unit = {
        ApplyItemComponentLoading()
    }

    private val loadingText: @Composable () -> Unit = {
        Text("Text")
    }

    /**
     * Styled as a link, with the primary theme colour, an underline and a clickable modifier.
     */
    private val cancelText: @Composable () -> Unit = {
        Text(
            "Cancelar",
            modifier = Modifier.clickable {},
            color = ZaltafenTheme.colors.primary,
            textDecoration = TextDecoration.Underline
        )
    }

    private val paperIcon: @Composable () -> Unit = {
        ApplyItemComponentIcon(IjIcons.Outlined.Paper)
    }

    private val paperText: @Composable () -> Unit = {
        Text("Text")
    }

    private val paperSubtitleText: @Composable () -> Unit = {
        Text("Subtitle (optional)", color = ZaltafenTheme.colors.onPrimaryContainer)
    }

    /**
     * Stacks the rows with 16dp outer padding and 8dp between neighbours.
     */
    private val cardColumnContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The rows share one argument order: leading slot, title, modifier, subtitle, trailing
            // slot. This first row passes only those five.
            ApplyItemComponent(imagePlaceholder, titleText, Modifier.clickable {}, subtitleText, arrowDownIcon)
            // A sixth positional argument adds the padded paragraph to this row.
            ApplyItemComponent(
                secondImagePlaceholder,
                secondTitleText,
                Modifier.clickable {},
                secondSubtitleText,
                secondArrowDownIcon,
                paragraphText
            )
            ApplyItemComponent(pdfIcon, pdfText, Modifier.clickable {}, pdfSubtitleText, pdfArrowDownIcon)
            // No trailing slot is passed here, so contentColor has to be given by name. The cancel
            // link takes the subtitle position.
            ApplyItemComponent(
                loadingIndicator,
                loadingText,
                Modifier.clickable {},
                cancelText,
                contentColor = ZaltafenTheme.colors.onPrimaryContainer
            )
            // Sets both containerColor and contentColor from the theme, and its subtitle lambda
            // repeats onPrimaryContainer explicitly.
            ApplyItemComponent(
                paperIcon,
                paperText,
                Modifier.clickable {},
                paperSubtitleText,
                containerColor = ZaltafenTheme.colors.primaryContainer,
                contentColor = ZaltafenTheme.colors.onPrimaryContainer
            )
        }
    }

    /**
     * Surface provides a background and a default content colour behind the column of rows.
     */
    private val cardSurfaceContent: @Composable () -> Unit = {
        Surface(content = cardColumnContent)
    }
    //endregion
}
