/*
 * Draws one education entry as an outlined card that calls onEditClick when tapped anywhere. It
 * shows the education level, course, optional institution and a start–end date line. Each part
 * switches to error text when its matching EducationValidationError is in the entry's errors list.
 * Text style, alpha and colour are supplied through CompositionLocalProvider, so the helper
 * composables inherit them without taking style parameters.
 */
package com.zaltafen.signup.ui.education

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.signup.ui.R
import com.zaltafen.signup.ui.component.FieldErrorText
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
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.card.IjOutlined
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim1
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.education.domain.field.event.EducationValidationError
import com.zaltafen.signup.ui.extesions.formatDate
import java.time.LocalDate

private val SignUpEducationStartingDateError = @Composable {
    FieldErrorText(text = stringResource(id = R.string.signup_education_item_starting_date_hint))
}

private val SignUpEducationEndingDateError = @Composable {
    FieldErrorText(text = stringResource(id = R.string.signup_education_item_ending_date_hint))
}

@Composable
fun SignUpEducationItem(
    educationState: SignUpEducationState,
    onEditClick: () -> Unit
) {
    // The click handler sits on the whole card, so the edit icon is only a visual cue.
    IjOutlined(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onEditClick() },
        shape = RoundedCornerShape(8.dp),
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text column all the row width the icon does not use.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                EducationLevelText(educationState.signUpEducation.educationLevel, educationState.errors)
                // body2 applies to the course line and institution name, and the institution is
                // also dimmed to alpha 0.6.
                CompositionLocalProvider(LocalTextStyle provides ZaltafenTheme.typography.body2) {
                    Spacer(modifier = Modifier.height(2.dp))
                    EducationCourseText(educationState)
                    CompositionLocalProvider(LocalContentAlpha provides 0.6f) {
                        // The spacer sits inside let, so a null institution leaves no gap.
                        educationState.signUpEducation.institutionName?.let {
                            Spacer(modifier = Modifier.height(2.dp))
                            Text(it)
                        }
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Caption style and the dimmed onSurface colour apply to the whole date row.
                CompositionLocalProvider(
                    LocalTextStyle provides ZaltafenTheme.typography.caption,
                    LocalContentColor provides ZaltafenTheme.colors.onSurface.getDim1()
                ) {
                    EducationDateRow(
                        startingDate = educationState.signUpEducation.startingDate,
                        endDate = educationState.signUpEducation.endingDate,
                        stillEnrolled = educationState.signUpEducation.stillEnrolled,
                        errors = educationState.errors
                    )
                }
            }
            // The content description is null because the icon has no click of its own.
            Icon(
                modifier = Modifier.padding(16.dp),
                painter = painterResource(id = R.drawable.ic_edit),
                contentDescription = null,
                tint = ZaltafenTheme.colors.primary
            )
        }
    }
}

@Composable
private fun EducationDateRow(
    startingDate: LocalDate?,
    endDate: LocalDate?,
    stillEnrolled: Boolean?,
    errors: List<EducationValidationError>
) {
    // The cases are checked in order, so a start-after-end error wins over a missing-start error.
    // That error prints the start date as error text, or an empty string if the date is null. A
    // null result means nothing is drawn for the start.
    val startDateContent: @Composable (() -> Unit)? = when {
        errors.contains(EducationValidationError.StartingDateIsAfterEndDate) -> {
            {
                FieldErrorText(
                    text = startingDate?.let { it.formatDate() }.orEmpty(),
                )
            }
        }
        errors.contains(EducationValidationError.MissingMandatoryFieldStartingDate) -> {
            { Text(stringResource(R.string.signup_education_list_item_missing_mandatory_starting_date)) }
        }
        startingDate != null -> {
            { Text(text = startingDate.formatDate()) }
        }
        else -> null
    }

    val stillEnrolledText = stringResource(R.string.signup_education_list_item_currently)
    // The "currently" text is used only when stillEnrolled is exactly true; false and null both
    // fall through to the formatted end date, or null. For example, stillEnrolled true with an end
    // date set still shows "currently".
    val endDateText = stillEnrolled.takeIf { it == true }?.let { stillEnrolledText } ?: endDate?.let(
        LocalDate::formatDate
    )
    // Here the same precedence applies as for the start. The end side falls back to endDateText
    // and draws nothing when that is null.
    val endDateContent: @Composable (() -> Unit)? = when {
        errors.contains(EducationValidationError.StartingDateIsAfterEndDate) -> {
            {
                FieldErrorText(
                    text = endDate?.let { it.formatDate() }.orEmpty(),
                )
            }
        }
        errors.contains(EducationValidationError.MissingMandatoryFieldEndDate) -> {
            { Text(stringResource(R.string.signup_education_list_item_missing_mandatory_field_end_date)) }
        }
        else -> endDateText?.let {
            { Text(text = it) }
        }
    }

    Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
        startDateContent?.invoke()
        // The dash appears only when both sides draw something. For example, a start date with no
        // end date and no enrollment shows just the start date.
        if (startDateContent != null && endDateContent != null) Text("-")
        endDateContent?.invoke()
    }
}

@Composable
private fun EducationLevelText(item: DictionaryItem?, errors: List<EducationValidationError>) {
    CompositionLocalProvider(LocalTextStyle provides ZaltafenTheme.typography.headline2) {
        // A missing level wins over an invalid one and shows the title hint as an error. An
        // invalid level shows its own value in error style. A null item or value draws nothing in
        // either the invalid case or the normal case.
        when {
            errors.contains(EducationValidationError.MissingMandatoryFieldEducationLevel) -> {
                FieldErrorText(
                    text = stringResource(R.string.signup_education_item_title_hint),
                )
            }
            errors.contains(EducationValidationError.InvalidFieldEducationLevel) -> {
                item?.value?.let { value -> FieldErrorText(value) }
            }
            else -> item?.value?.let { value -> Text(value, color = ZaltafenTheme.colors.onSurface) }
        }
    }
}

@Composable
fun EducationCourseText(
    signUpEducationState: SignUpEducationState
) {
    // A missing course shows the hint as an error and skips the course value entirely.
    if (signUpEducationState.errors.contains(EducationValidationError.MissingMandatoryFieldCourse)) {
        FieldErrorText(
            text = stringResource(R.string.signup_education_item_course_hint),
        )
    } else {
        // The first non-null value wins: degree value, then course value, then the free-text
        // courseName. For example, a null degree with course "Math" shows "Math".
        val text = signUpEducationState.signUpEducation.degree?.value
            ?: signUpEducationState.signUpEducation.course?.value
            ?: signUpEducationState.signUpEducation.courseName
        text?.let {
            // An invalid-course error keeps the chosen text but draws it in error style.
            if (signUpEducationState.errors.contains(EducationValidationError.InvalidFieldCourse)) {
                FieldErrorText(text)
            } else {
                Text(it)
            }
        }
    }
}
