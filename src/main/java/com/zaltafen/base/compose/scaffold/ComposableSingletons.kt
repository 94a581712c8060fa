/*
 * Holds eight composable lambdas, each built once by composableLambdaInstance under a fixed
 * integer key so that the same instances can be handed out as slot contents. Each lambda starts by
 * asking the composer whether it must run, based on the change bits in its last Int argument; if
 * the answer is no, it skips to the end of its group so the slot table stays aligned. Five of them
 * emit no UI and only open and close optional trace events. Two show state pages whose callbacks
 * reach the ScreenScope from LocalScreenScope, and one shows a snackbar host built from
 * LocalIjSnackbarHostState.
 */
@file:OptIn(InternalComposeApi::class)

package com.zaltafen.base.compose.scaffold

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zaltafen.base.compose.components.snackbar.IJSnackbarHost
import com.zaltafen.base.compose.components.snackbar.LocalIjSnackbarHostState
import com.zaltafen.base.compose.components.statepage.NetworkErrorStatePage
import com.zaltafen.base.compose.components.statepage.UserNotLoggedStatePage
import com.zaltafen.base.compose.screen.LocalScreenScope
import com.zaltafen.base.compose.screen.ScreenScope

// Shared composable lambdas used as default slots by IJScaffold.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$IJScaffoldKt` {
  /**
   * Emits no UI. The first argument to shouldExecute is false only when the low two bits of i
   * equal 2. For example, i = 2 lets the composer skip, while i = 0 or i = 3 runs the body.
   */
  internal val `lambda$303331194`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(303331194, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 0x3) != 0x2, i and 1)) {
          // Tracing is checked separately before start and end, so the start and end events stay
          // paired only if tracing does not toggle in between.
          if (isTraceInProgress()) {
            traceEventStart(303331194, i, -1, "com.zaltafen.base.compose.scaffold.ComposableSingletons\$IJScaffoldKt.lambda\$303331194.<anonymous> (IJScaffold.kt:62)")
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // On a skip the composer moves past this group's recorded content instead of re-emitting
          // it.
          composer.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>

  /**
   * Shows the network error page, wired so that a retry goes to the current screen scope.
   */
  internal val `lambda$68220396`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(68220396, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 0x3) != 0x2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(68220396, i, -1, "com.zaltafen.base.compose.scaffold.ComposableSingletons\$IJScaffoldKt.lambda\$68220396.<anonymous> (IJScaffold.kt:33)")
          }
          // Reads the nearest ScreenScope provided above this point in the composition.
          val screenScope: ScreenScope = composer.consume(LocalScreenScope)
          // True when this scope instance differs from the one seen in the previous composition,
          // which forces the cached callback to be rebuilt.
          val key1: Boolean = composer.changed(screenScope)
          var value: Any? = composer.rememberedValue()
          // Composer.Empty means nothing is cached yet, as on first composition. In that case, or
          // when the scope changed, a new lambda is built; otherwise the cached one is reused, so
          // the page receives a stable callback.
          if (key1 || value == Composer.Empty) {
            value = {
              screenScope.onRetry()
            }
            // Stores the lambda so later recompositions with the same scope hand the same instance
            // to the page.
            composer.updateRememberedValue(value)
          }
          NetworkErrorStatePage(value as Function0<Unit>, composer, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>

  /**
   * Slot taking a SnackbarHostState. The mask 0x11 against 16 works like the two-bit check: i = 16
   * may skip, while i = 17 or i = 0 runs.
   */
  internal val `lambda$539075971`: Function3<SnackbarHostState, Composer, Int, Unit> =
      composableLambdaInstance(539075971, false) { it: SnackbarHostState, composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(539075971, i, -1, "com.zaltafen.base.compose.scaffold.ComposableSingletons\$IJScaffoldKt.lambda\$539075971.<anonymous> (IJScaffold.kt:85)")
          }
          // The host is given the state read from LocalIjSnackbarHostState; the remaining
          // arguments are left at their null defaults.
          IJSnackbarHost(composer.consume(LocalIjSnackbarHostState), null, null, composer, 0, 6)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      } as Function3<SnackbarHostState, Composer, Int, Unit>

  /**
   * Another slot that emits nothing, kept under its own key.
   */
  internal val `lambda$1130681596`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1130681596, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 0x3) != 0x2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(1130681596, i, -1, "com.zaltafen.base.compose.scaffold.ComposableSingletons\$IJScaffoldKt.lambda\$1130681596.<anonymous> (IJScaffold.kt:30)")
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>

  internal val `lambda$-365488742`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-365488742, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 0x3) != 0x2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-365488742, i, -1, "com.zaltafen.base.compose.scaffold.ComposableSingletons\$IJScaffoldKt.lambda\$-365488742.<anonymous> (IJScaffold.kt:63)")
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>

  /**
   * Shows the not-logged-in page, whose action calls onLoginRequested on the ScreenScope in
   * effect, using the same remember-by-scope pattern as the retry callback.
   */
  internal val `lambda$1712030860`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1712030860, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 0x3) != 0x2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(1712030860, i, -1, "com.zaltafen.base.compose.scaffold.ComposableSingletons\$IJScaffoldKt.lambda\$1712030860.<anonymous> (IJScaffold.kt:37)")
          }
          val screenScope: ScreenScope = composer.consume(LocalScreenScope)
          val key1: Boolean = composer.changed(screenScope)
          var value: Any? = composer.rememberedValue()
          if (key1 || value == Composer.Empty) {
            value = {
              screenScope.onLoginRequested()
            }
            composer.updateRememberedValue(value)
          }
          // Only the callback is supplied; the three leading parameters are passed as null.
          UserNotLoggedStatePage(null, null, null, value as Function0<Unit>, composer, 0, 7)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>

  internal val `lambda$-1690379638`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1690379638, false) { composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 0x3) != 0x2, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-1690379638, i, -1, "com.zaltafen.base.compose.scaffold.ComposableSingletons\$IJScaffoldKt.lambda\$-1690379638.<anonymous> (IJScaffold.kt:61)")
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      } as Function2<Composer, Int, Unit>

  /**
   * Takes one argument of any type and ignores it, so it fits a content slot that receives a value
   * and draws nothing.
   */
  internal val `lambda$-1193121142`: Function3<Any?, Composer, Int, Unit> =
      composableLambdaInstance(-1193121142, false) { _: Any?, composer: Composer, i: Int ->
        if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(-1193121142, i, -1, "com.zaltafen.base.compose.scaffold.ComposableSingletons\$IJScaffoldKt.lambda\$-1193121142.<anonymous> (IJScaffold.kt:31)")
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      } as Function3<Any?, Composer, Int, Unit>
}
