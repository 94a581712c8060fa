/*
 * Holds composable lambdas for a settings screen: a title text inside a top bar, and a content
 * lambda that picks what to show from a SettingsState. The top bar lambda reads the title lambda,
 * so the title must be declared first. Two more lambdas build a full SettingsPage from fixed
 * states wrapped by asSuccess.
 */
package com.zaltafen.settings.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltafen.base.compose.scaffold.ZaltafenTopBar
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.viewmodel.asSuccess
import com.zaltafen.settings.ui.screen.SettingsLoadingContent
import com.zaltafen.settings.ui.screen.SettingsLoggedContent
import com.zaltafen.settings.ui.screen.SettingsNotLoggedContent

public object `ComposableSingletons$SettingsScreenKt` {
  /**
   * The title string is looked up from resources each time this lambda is composed.
   */
  private val `lambda$-1370218084`: @Composable () -> Unit = { Text(text = stringResource(R.string.settings_screen_title)) }

  internal val `lambda$32911844`: @Composable () -> Unit = { ZaltafenTopBar(title = `lambda$-1370218084`) }

  /**
   * Each state carries its own click callbacks, and they are passed unchanged to the matching
   * content composable.
   */
  internal val `lambda$-1836466595`: @Composable (SettingsState) -> Unit = { state: SettingsState ->
    when (state) {
      is SettingsState.Logged -> {
        // Eleven callbacks are passed by position, so their order must match
        // SettingsLoggedContent's parameters.
        SettingsLoggedContent(state,
            state.onAlertsClick,
            state.onCommunicationsClick,
            state.onManageCookiesClick,
            state.onSegmentedAdvertisingClick,
            state.onPersonalizedAdsClick,
            state.onPrivacyManagementClick,
            state.onTakeoutClick,
            state.onHelpClick,
            state.onChangeEmailClick,
            state.onCloseAccountClick,
            state.onLogoutClick)
      }

      is SettingsState.NotLogged -> {
        // When not logged in, help is the only action offered.
        SettingsNotLoggedContent(state, state.onHelpClick)
      }

      // Loading is matched by equality, not by type.
      com.zaltafen.settings.ui.SettingsState.Loading -> {
        SettingsLoadingContent()
      }
    }
  }

  // Sample page for the not-logged state
  private val `lambda$2144312379`: @Composable () -> Unit = {
    SettingsPage(asSuccess(
        SettingsState.NotLogged(AppInfoUiModel(appVersion = "4.10.0"),
            {
            })), rememberIJScaffoldState())
  }

  // Sample page for the logged state
  private val `lambda$389551888`: @Composable () -> Unit = {
    SettingsPage(asSuccess(
        SettingsState.Logged(PrivacyUiModel(showDataManagement = true),
            AppInfoUiModel(appVersion = "4.10.0"), showChangeEmailOption = true, {
            }, {
            }, {
            }, {
            }, {
            }, {
            }, {
            }, {
            }, {
            }, {
            }, {
            })), rememberIJScaffoldState())
  }
}
