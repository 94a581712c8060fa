/*
 * Renders a single-choice question as one radio row per answer option inside the shared question
 * scaffold. No selection state is kept here: the checked row comes from the step's selectedOption.
 * Tapping a row only reports the ids through the callback, so the check mark moves once the caller
 * supplies an updated step.
 */
package com.zaltafen.apply.ui.screen.steps

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.zaltafen.apply.ui.screen.ApplyStep
import com.zaltafen.base.compose.components.selection.RadioButtonItem

@Composable
fun SingleSelectionQuestionStepContent(
    step: ApplyStep.QuestionUiModel.SingleSelectionQuestionUiModelUiModel,
    onSingleQuestionAnswer: (questionId: Long, optionId: Long) -> Unit,
    modifier: Modifier = Modifier
) {
    QuestionStepScaffold(
        step = step,
        modifier = modifier
    ) { paddingValues ->
        Column {
            // The checked row is the one whose id equals selectedOption; a null selectedOption
            // leaves every row unchecked.
            step.answers.forEach { answer ->
                RadioButtonItem(
                    label = {
                        Text(text = answer.text, modifier = Modifier.fillMaxWidth())
                    },
                    checked = step.selectedOption != null && step.selectedOption == answer.id,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("SelectionQuestionOption")
                        .padding(horizontal = 24.dp),
                    onCheckedChange = remember(onSingleQuestionAnswer, step, answer) {
                        { selected: Boolean ->
                            if (selected) {
                                // Only a selection is reported and a false value is ignored, so an
                                // answer cannot be cleared here. The handler is rebuilt when the
                                // callback, step or answer changes.
                                onSingleQuestionAnswer(step.id, answer.id)
                            }
                        }
                    }
                )
            }
        }
    }
}
