/*
 * Shows an open question as a free-text answer field inside the shared question scaffold. The
 * field is controlled: it displays step.answerText and reports each change upward with the
 * question's id. The visible text only changes once the caller passes back a step holding the new
 * answer.
 */
package com.zaltafen.apply.ui.screen.steps

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import com.zaltafen.apply.ui.R
import com.zaltafen.apply.ui.screen.ApplyStep
import com.zaltafen.base.compose.components.input.textfield.TextField

@Composable
fun OpenQuestionStepContent(
    step: ApplyStep.QuestionUiModel.OpenQuestionUiModelUiModel,
    onOpenQuestionAnswer: (id: Long, answerText: String) -> Unit,
    modifier: Modifier = Modifier
) {
    QuestionStepScaffold(
        step = step,
        modifier = modifier,
    ) {
        Box(
            modifier = Modifier.padding(horizontal = 24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("OpenQuestionText"),
                value = step.answerText,
                onValueChange = { onOpenQuestionAnswer(step.id, it) },
                hint = stringResource(id = R.string.apply_open_question_hint),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences
                ),
                minLines = 5,
                maxLength = 1500,
                hasCounter = true,
            )
        }
    }
}
