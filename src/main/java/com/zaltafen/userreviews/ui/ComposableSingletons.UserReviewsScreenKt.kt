/*
 * Holds reusable composable lambdas for the user reviews screen: a top bar with a resource title,
 * a body that switches on UserReviewsState, and a centred spinner for lazy list items. Each is
 * built once when the object initialises, so every caller shares the same instance.
 */
package com.zaltafen.userreviews.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.components.loading.CircularLoadingIndicator
import com.zaltafen.base.compose.components.loading.FullScreenLoading
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.userreviews.R

// Shared composable lambdas used by the user reviews screen.
object `ComposableSingletons$UserReviewsScreenKt` {
  /**
   * Private, and reached only as the title slot of the top bar lambda below.
   */
  private val `lambda$-1577627945`: @Composable () -> Unit =
      composableLambdaInstance(-1577627945, false) {
      Text(stringResource(R.string.my_reviews_title))
  }

  internal val `lambda$-1873866865`: @Composable () -> Unit =
      composableLambdaInstance(-1873866865, false) {
      ZaltafenTopBar(title = `lambda$-1577627945`)
  }

  /**
   * Loading shows a full-screen indicator, while Success hands its whole state to
   * UserReviewsContent.
   */
  internal val `lambda$559309311`: @Composable (UserReviewsState) -> Unit =
      composableLambdaInstance(559309311, false) { it ->
      when(it) {
          UserReviewsState.Loading -> {
              FullScreenLoading()
          }
          is UserReviewsState.Success -> {
              UserReviewsContent(it)
          }
      }
  }

  internal val `lambda$1236800263`: @Composable LazyItemScope.() -> Unit =
      composableLambdaInstance(1236800263, false) {
      // Full width with centred alignment keeps the spinner in the middle of the list row.
      Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
          CircularLoadingIndicator(color = ZaltafenTheme.colors.secondary)
      }
  }
}
