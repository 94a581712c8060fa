/*
 * Holds one cached composable lambda that draws the top bar's close icon, created once and reused
 * rather than rebuilt on each recomposition.
 */
package com.zaltafen.signup.ui.experience

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

import com.zaltafen.base.compose.scaffold.TopBarNavigationCloseIcon

public object `ComposableSingletons$EditSignUpExperienceScreenKt` {
  @Suppress("UNCHECKED_CAST")
  internal val `lambda$-1263473137`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1263473137, false) { composer: Composer, changed: Int ->
    if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
      if (isTraceInProgress()) {
        traceEventStart(-1263473137, changed, -1,
            "com.zaltafen.signup.ui.experience.ComposableSingletons\$EditSignUpExperienceScreenKt.lambda\$-1263473137.<anonymous> (EditSignUpExperienceScreen.kt:119)")
      }
      TopBarNavigationCloseIcon(null, composer, 0x0, 0x1)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
