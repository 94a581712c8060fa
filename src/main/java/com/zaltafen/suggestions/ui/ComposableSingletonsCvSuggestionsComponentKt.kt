package com.zaltafen.suggestions.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.close
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.suggestions.domain.Suggestion
import com.zaltafen.suggestions.ui.preview.suggestionUiModelEducationPreview
import com.zaltafen.suggestions.ui.preview.suggestionUiModelExperiencePreview
import com.zaltafen.suggestions.ui.preview.suggestionUiModelLanguagePreview

/**
 * Holds composable lambdas at file level so each is built once and reused across recompositions
 * instead of being recreated at every call site.
 */
internal object ComposableSingletonsCvSuggestionsComponentKt {
  /**
   * Lambda object stored as a member (global level) of its containing file/class, an instance of
   * type
   * - '() -> Unit'.
   */
  private val `lambda$-2045108835`: @Composable() () -> Unit =
      @Composable {
        // Builds one experience, one education and one language suggestion from the preview
        // models, so the page shows all three kinds together.
        val suggestions = listOf(
                suggestionUiModelExperiencePreview,
                suggestionUiModelEducationPreview,
                suggestionUiModelLanguagePreview
            )
        Box(
            modifier = Modifier.background(color = ZaltafenTheme.colors.background),
            contentAlignment = Alignment.TopStart
        ) {
          // Each no-op callback is wrapped in remember so the same instance survives recomposition
          // and the page is not recomposed just because a new lambda was passed.
          CvSuggestionsPage(
              suggestions = suggestions,
              navigateToAddSuggestion = remember { { _: Suggestion -> } },
              rejectSuggestion = remember { { _: Suggestion -> } },
              suggestionViewed = remember { { _: Suggestion -> } }
          )}
      }

  /**
   * Lambda object stored as a member (global level) of its containing file/class, an instance of
   * type
   * - '() -> Unit'.
   */
  internal val `lambda$2086731639`: @Composable() () -> Unit =
      @Composable {
        // The icon has a null contentDescription, so accessibility services do not announce it.
        Icon(
            imageVector = IjIcons.outlined.close,
            contentDescription = null,
            tint = ZaltafenTheme.colors.onTertiaryContainer
        )
      }

  /**
   * Lambda object stored as a member (global level) of its containing file/class, an instance of
   * type
   * - '() -> Unit'.
   */
  internal val `lambda$1797442547`: @Composable() () -> Unit =
      @Composable {
      }
}
