package com.zaltafen.personaldata.ui

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.components.section.IjSectionLegacyScope
import com.zaltafen.base.compose.theme.ZaltafenTheme

/**
 * Section headers are top-level lambdas so each composable slot gets one stable instance instead
 * of a new lambda per recomposition. The two nulls leave the header's optional arguments unset.
 */
private val aboutMeSectionHeader: @Composable IjSectionLegacyScope.() -> Unit = {
    IjFormSectionLegacyHeader(
        stringResource(R.string.edit_personal_data_about_me_section),
        null,
        null
    )
}

private val locationSectionHeader: @Composable IjSectionLegacyScope.() -> Unit = {
    IjFormSectionLegacyHeader(
        stringResource(R.string.edit_personal_data_location_section_label),
        null,
        null
    )
}

private val phoneSectionHeader: @Composable IjSectionLegacyScope.() -> Unit = {
    IjFormSectionLegacyHeader(
        stringResource(R.string.edit_personal_data_phone_section_label),
        null,
        null
    )
}

private val otherDataSectionHeader: @Composable IjSectionLegacyScope.() -> Unit = {
    IjFormSectionLegacyHeader(
        stringResource(R.string.edit_personal_data_other_data_section_label),
        null,
        null
    )
}

private val internetPresenceSectionHeader: @Composable IjSectionLegacyScope.() -> Unit = {
    IjFormSectionLegacyHeader(
        stringResource(R.string.edit_personal_data_internet_presence_section_label),
        null,
        null
    )
}

/**
 * contentDescription is null, so accessibility services skip the icon; the enclosing control must
 * carry the label.
 */
private val trashIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_trash),
        tint = ZaltafenTheme.colors.primary,
        contentDescription = null
    )
}

/**
 * The drawable comes from the shared compose module's R, not this module's, so it must stay
 * qualified.
 */
private val chipCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(com.zaltafen.base.compose.R.drawable.ic_chip_close),
        contentDescription = null
    )
}

/**
 * Text is left unstyled so the hosting button's content style applies.
 */
private val addLinkText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.edit_personal_data_add_link_cta),
    )
}
