package com.zaltafen.signup.ui.component

import androidx.compose.runtime.Composable
import com.zaltafen.base.compose.scaffold.TopBarNavigationBackIcon

/**
 * Held in one top-level value, so every use passes the same lambda instance instead of allocating
 * a new one on each recomposition.
 */
private val IjSignUpTopBarLambdas = @Composable { TopBarNavigationBackIcon() }
