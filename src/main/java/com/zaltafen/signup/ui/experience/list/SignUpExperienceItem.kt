/*
 * Renders one work-experience entry of the sign-up experience list as an outlined card that can be
 * tapped. SignUpExperienceItem builds a header column with the job title, company and date range
 * next to an edit icon. Below it come an optional description and an optional alert line. Each
 * private helper sets a text style through a CompositionLocal, and the title and company helpers
 * show a hint through FieldErrorText in place of a missing value. A tap anywhere on the card hands
 * the same experience object back through onClick.
 */
package com.zaltafen.signup.ui.experience.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.card.IjOutlined
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.base.compose.theme.getDim4
import com.zaltafen.signup.ui.R
import com.zaltafen.signup.ui.component.FieldErrorText
import com.zaltafen.signup.ui.experience.model.SignUpExperienceItem.SignUpExperience
import com.zaltafen.signup.ui.extesions.formatDate
import java.time.LocalDate

@Composable
fun SignUpExperienceItem(
    experience: SignUpExperience,
    onClick: (SignUpExperience) -> Unit
) {
    // The clickable modifier covers the whole card, so the callback always gets the experience
    // this card was composed with.
    IjOutlined(
        modifier = Modifier.fillMaxWidth().clickable { onClick(experience) },
        shape = RoundedCornerShape(8.dp),
        outlineColor = ZaltafenTheme.colors.onSurface.getDim4()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the text column all the width the edit icon leaves, so long
                // titles wrap instead of pushing the icon out of the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    JobTitleText(experience.jobTitle)
                    Spacer(modifier = Modifier.height(2.dp))
                    CompanyText(experience.company)
                    ExperienceDateRow(
                        startDate = experience.startingDate,
                        endDate = experience.endingDate,
                        isCurrent = experience.isCurrent
                    )
                }

                // The icon has no click handler of its own, so a tap on it falls through to the
                // card's clickable and counts as a tap on the card.
                Icon(
                    painter = painterResource(R.drawable.ic_edit),
                    contentDescription = null,
                    tint = ZaltafenTheme.colors.primary
                )
            }

            // isNullOrBlank also smart-casts description to non-null for the Text below.
            // Whitespace-only descriptions are skipped, and long ones are cut at six lines with an
            // ellipsis.
            if (!experience.description.isNullOrBlank()) {
                Text(
                    text = experience.description,
                    modifier = Modifier.fillMaxWidth(),
                    color = ZaltafenTheme.colors.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 6,
                    style = ZaltafenTheme.typography.caption
                )
            }

            if (experience.createAlert) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_bell_outline),
                        contentDescription = null,
                        tint = ZaltafenTheme.colors.success
                    )
                    Text(
                        text = stringResource(id = R.string.signup_experience_list_item_alert),
                        color = ZaltafenTheme.colors.success,
                        style = ZaltafenTheme.typography.caption
                    )
                }
            }
        }
    }
}

/**
 * Material Text without an explicit style reads LocalTextStyle.current, so the provider below
 * gives the title headline2. An empty or whitespace-only title shows the job position hint
 * instead.
 */
@Composable
private fun JobTitleText(jobTitle: String) {
    CompositionLocalProvider(
        LocalTextStyle provides ZaltafenTheme.typography.headline2
    ) {
        if (jobTitle.isNotBlank()) {
            Text(
                text = jobTitle,
                color = ZaltafenTheme.colors.onSurface
            )
        } else {
            FieldErrorText(stringResource(R.string.signup_experience_list_item_job_position_hint))
        }
    }
}

/**
 * Takes a nullable name. A null, empty or blank value shows the company hint, and any other value
 * is drawn dimmed in body2.
 */
@Composable
private fun CompanyText(companyName: String?) {
    CompositionLocalProvider(
        LocalTextStyle provides ZaltafenTheme.typography.body2
    ) {
        if (companyName.isNullOrBlank()) {
            FieldErrorText(stringResource(R.string.signup_experience_list_item_company_hint))
        } else {
            Text(
                text = companyName,
                color = ZaltafenTheme.colors.onSurface.getDim1()
            )
        }
    }
}

/**
 * Always draws the "-" separator, even when both sides are empty. For example, a start date with
 * isCurrent true gives "start - currently label", while a start date with isCurrent null or false
 * and no end date gives "start -".
 */
@Composable
private fun ExperienceDateRow(
    startDate: LocalDate?,
    endDate: LocalDate?,
    isCurrent: Boolean?
) {
    // The separator Text sets no color, so it takes the color from its style, or this content
    // color where the style has none, and it matches the dimmed dates.
    CompositionLocalProvider(
        LocalTextStyle provides ZaltafenTheme.typography.caption,
        LocalContentColor provides ZaltafenTheme.colors.onSurface.getDim1()
    ) {
        // An empty lambda for a missing date lets the Row below call both slots the same way,
        // whatever the input.
        val startDateContent: @Composable () -> Unit = if (startDate != null) {
            {
                Text(
                    text = startDate.formatDate(),
                    color = ZaltafenTheme.colors.onSurface.getDim1()
                )
            }
        } else {
            {}
        }

        // Ongoing experiences show the "currently" label instead of an end date
        val endDateText: String? =
            stringResource(R.string.signup_experience_list_item_currently).takeIf {
                // Comparing with true treats a null isCurrent as not current. When it is true, the
                // label wins even if endDate is set. The string resource is read on every
                // composition, whether or not it is used.
                isCurrent == true
            } ?: endDate?.formatDate()
        val endDateContent: @Composable () -> Unit = if (endDateText != null) {
            {
                Text(
                    text = endDateText,
                    color = ZaltafenTheme.colors.onSurface.getDim1()
                )
            }
        } else {
            {}
        }
        Row(
            modifier = Modifier.padding(top = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            startDateContent()
            // A literal "-" is not localized, unlike the other labels in this file.
            Text(
               text = "-"
            )
            endDateContent()
        }
    }
}
