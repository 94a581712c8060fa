/*
 * Holds reusable composable lambdas for the experience list page: a full-screen loading slot, the
 * list message item and several button labels. Each lambda is created once, with a fixed key and
 * tracked = false, when the object is first accessed. Each is then cast back to its function type,
 * which is why UNCHECKED_CAST is suppressed.
 */
@file:Suppress("ktlint:standard:class-naming", "UNCHECKED_CAST")

package com.zaltafen.signup.ui.experience.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.components.loading.FullScreenLoading
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.dim1
import com.zaltafen.signup.ui.R

// Cached composable lambdas used by the experience list page.
internal object ComposableSingletonsSignUpExperienceListPageKt {
  /**
   * Content slot that shows only the shared full-screen loading indicator.
   */
  internal val `lambda$854621714`: @Composable () -> Unit = composableLambdaInstance(
    key = 854621714,
    tracked = false,
    block = @Composable {
      FullScreenLoading()
    }
  ) as @Composable () -> Unit

  /**
   * Lazy list item content whose LazyItemScope parameter is ignored. It draws the list message in
   * body1 typography, using the onSurface color dimmed by dim1.
   */
  internal val `lambda$1360994575`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
    key = 1360994575,
    tracked = false,
    block = @Composable { _: LazyItemScope ->
      Text(
        text = stringResource(R.string.signup_experience_list_message),
        style = ZaltafenTheme.typography.body1,
        color = ZaltafenTheme.colors.onSurface.dim1,
      )
    }
  ) as @Composable LazyItemScope.() -> Unit

  /**
   * Label text for the add-item action.
   */
  internal val `lambda$424214160`: @Composable () -> Unit = composableLambdaInstance(
    key = 424214160,
    tracked = false,
    block = @Composable { Text(text = stringResource(id = R.string.signup_experience_list_add_item)) }
  ) as @Composable () -> Unit

  /**
   * Label text for the empty-list call to action.
   */
  internal val `lambda$1459959087`: @Composable () -> Unit = composableLambdaInstance(
    key = 1459959087,
    tracked = false,
    block = @Composable { Text(text = stringResource(id = R.string.signup_experience_list_empty_cta)) }
  ) as @Composable () -> Unit

  /**
   * Shows the same add-item string as lambda$424214160, but is a separate instance with its own
   * key.
   */
  internal val `lambda$-1799263282`: @Composable () -> Unit = composableLambdaInstance(
    key = -1799263282,
    tracked = false,
    block = @Composable { Text(text = stringResource(id = R.string.signup_experience_list_add_item)) }
  ) as @Composable () -> Unit

  /**
   * Label text for the list's main call to action.
   */
  internal val `lambda$-1290075451`: @Composable () -> Unit = composableLambdaInstance(
    key = -1290075451,
    tracked = false,
    block = @Composable { Text(text = stringResource(id = R.string.signup_experience_list_cta)) }
  ) as @Composable () -> Unit

  /**
   * Invoking this lambda emits no UI.
   */
  private val `lambda$1678627483`: @Composable () -> Unit = composableLambdaInstance(
    key = 1678627483,
    tracked = false,
    block = @Composable { }
  ) as @Composable () -> Unit
}
