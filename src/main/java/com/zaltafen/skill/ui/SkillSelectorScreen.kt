/*
 * Shows a full-width dialog where the user types a skill and chooses from listed suggestions. Each
 * edit goes through a reference object to the view model's changeSkill. The collected state feeds
 * both the text field and the suggestion list, so the field shows only what the view model holds.
 * Tapping a suggestion and the footer's selected callback both call onSkillSelected.
 */
package com.zaltafen.skill.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.zaltafen.base.compose.viewmodel.IJScreen

import org.koin.androidx.compose.koinViewModel

@Composable
fun SkillSelectorDialog(
  viewModel: SkillSelectorViewModel = koinViewModel(),
  onSkillSelected: (String) -> Unit,
  onDismissRequest: () -> Unit,
) {
  // The skill input asks for focus once the dialog is shown
  val focusRequester = FocusRequester()
  // The constant key runs this once per entry into composition, not on every recomposition.
  LaunchedEffect(null) { focusRequester.requestFocus() }

  // Recomposes the dialog each time the view model emits a new state.
  val state by viewModel.state.collectAsState()

  Dialog(onDismissRequest,
         properties = DialogProperties(usePlatformDefaultWidth = false)) {
    IJScreen(viewModel = viewModel, eventHandler = {}, content = {
      val skill = state.data.skill
      Column {
        // The field is controlled, so typed text appears only after changeSkill updates
        // state.data.skill.
        BasicTextField(
          value = skill,
          onValueChange = SkillSelectorChangeSkillReference(viewModel),
          modifier = Modifier.focusRequester(focusRequester),
          decorationBox = { innerTextField -> SkillSelectorPlaceholder(skill, innerTextField) },
        )
        SkillSelectorPage(state = state.data, onSkillSelected = onSkillSelected)
      }
    }) {
      SkillSelectorDialogFooter(selected = { onSkillSelected(it) }, selectedSkillUpdateText = { onDismissRequest() })
    }
  }
}

@Composable
private fun SkillSelectorPage(state: SkillSelectorState, onSkillSelected: (String) -> Unit) {
  LazyColumn(modifier = Modifier.fillMaxSize()) {
    val suggestions = state.skillSuggestions.toList()
    // Keys are the suggestion strings themselves, so each must be unique within the list.
    items(suggestions, key = { it }) { suggestion ->
      Text(
        text = suggestion,
        modifier = Modifier.fillMaxWidth().clickable { onSkillSelected(suggestion) },
      )
    }
  }
}
