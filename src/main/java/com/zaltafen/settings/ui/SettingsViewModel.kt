/*
 * Drives the settings screen. It starts in a loading state, fetches settings each time onStart is
 * called, maps them to a UI state and attaches its own click handlers to that state before
 * emitting it. Clicks mostly become one-off side effects for the screen, such as navigation, and
 * some are tracked first. Cookies, account closing and logout follow a Request/Success pattern: a
 * click emits Request, and Success is emitted only when the matching follow-up method is called.
 * The last loaded settings are kept so the URL-based clicks can read them later.
 */
package com.zaltafen.settings.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.base.session.LogoutUseCase
import com.zaltafen.settings.domain.ObtainSettingsUseCase
import com.zaltafen.settings.domain.UpdateSettingsUseCase
import com.zaltafen.settings.domain.model.Settings
import com.zaltafen.settings.ui.events.AccountDeleteClicked
import com.zaltafen.settings.ui.events.MyAlertsSettingsClicked
import com.zaltafen.settings.ui.events.SignOutClicked
import com.zaltafen.settings.ui.mapper.SettingsUiMapper

class SettingsViewModel(
    private val obtainSettingsUseCase: ObtainSettingsUseCase,
    private val updateSettingsUseCase: UpdateSettingsUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val uiMapper: SettingsUiMapper,
    private val eventTracker: EventTracker
) : BaseViewModel<Unit, SettingsState, SettingsSideEffect>() {

    /**
     * Set only by onSettingsObtained and null until the first fetch succeeds, so the privacy and
     * takeout clicks do nothing before then.
     */
    private var settings: Settings? = null

    override fun onInit() {
        launch { emitSuccess(SettingsState.Loading) }
    }

    /**
     * Fetches again on every call, so each call replaces both the stored settings and the emitted
     * state.
     */
    fun onStart() {
        launch {
            onSettingsObtained(obtainSettingsUseCase.obtainSettings())
        }
    }

    private fun onSettingsObtained(model: Either<Throwable, Settings>) {
        // A Left is rethrown inside the coroutine; no error state is emitted here, and the stored
        // settings keep their previous value.
        val settings = when (model) {
            is Either.Left -> throw model.left
            is Either.Right -> model.right
        }
        // Stored before mapping so later clicks read the same settings the emitted state was built
        // from.
        this.settings = settings
        val state = uiMapper.mapSettings(settings)
        // Wire the screen's click callbacks into the mapped state
        val successState = when (state) {
            // Loading gets no callbacks, and NotLogged gets only help; only Logged wires every
            // handler.
            SettingsState.Loading -> state
            is SettingsState.NotLogged -> state.copy(
                onHelpClick = ::onHelpClick
            )
            is SettingsState.Logged -> state.copy(
                onHelpClick = ::onHelpClick,
                onAlertsClick = ::onAlertsClick,
                onCommunicationsClick = ::onCommunicationsClick,
                onManageCookiesClick = ::onManageCookiesClick,
                onSegmentedAdvertisingClick = ::onSegmentedAdvertisingClick,
                onPersonalizedAdsClick = ::onPersonalizedAdsClick,
                onPrivacyManagementClick = ::onPrivacyManagementClick,
                onTakeoutClick = ::onTakeoutClick,
                onChangeEmailClick = ::onChangeEmailClick,
                onCloseAccountClick = ::onCloseAccountClick,
                onLogoutClick = ::onLogoutClick
            )
        }
        emitSuccess(successState)
    }

    fun onAlertsClick() {
        eventTracker.track(MyAlertsSettingsClicked())
        emitSideEffect(SettingsSideEffect.NavigateToAlerts)
    }

    fun onCommunicationsClick() {
        emitSideEffect(SettingsSideEffect.NavigateToCommunications)
    }

    fun onManageCookiesClick() {
        emitSideEffect(SettingsSideEffect.ManageMyCookies.Request)
    }

    /**
     * Success counterpart of the cookies Request emitted by onManageCookiesClick.
     */
    fun onCookiesUpdated() {
        emitSideEffect(SettingsSideEffect.ManageMyCookies.Success)
    }

    fun onSegmentedAdvertisingClick() {
        // Both consent clicks emit the same effect and differ only by this fixed key.
        emitSideEffect(SettingsSideEffect.NavigateToConsent("profile-segmentation"))
    }

    fun onPersonalizedAdsClick() {
        emitSideEffect(SettingsSideEffect.NavigateToConsent("personalized-ads"))
    }

    fun onChangeEmailClick() {
        emitSideEffect(SettingsSideEffect.NavigateToChangeEmail)
    }

    fun onCloseAccountClick() {
        eventTracker.track(AccountDeleteClicked())
        emitSideEffect(SettingsSideEffect.CloseAccount.Request)
    }

    /**
     * Success counterpart of the Request emitted by onCloseAccountClick.
     */
    fun onCloseAccountSuccess() {
        emitSideEffect(SettingsSideEffect.CloseAccount.Success)
    }

    /**
     * Only relays the new email to the screen; neither the stored settings nor the state are
     * updated.
     */
    fun onEmailChanged(newEmail: String) {
        emitSideEffect(SettingsSideEffect.EmailChanged(newEmail))
    }

    fun onLogoutClick() {
        emitSideEffect(SettingsSideEffect.Logout.Request)
    }

    fun onLogoutConfirmClick() {
        // Steps run in order: track, wait for logout, then emit Success; if logout throws, Success
        // is never emitted.
        launch {
            eventTracker.track(SignOutClicked())
            logoutUseCase.logout()
            emitSideEffect(SettingsSideEffect.Logout.Success)
        }
    }

    fun onPrivacyManagementClick() {
        // Emits only when settings are loaded, are Logged and carry a non-null URL; otherwise the
        // click is silently ignored.
        settings?.let {
            (it as? Settings.Logged)?.dataManagementUrl?.let { url ->
                emitSideEffect(SettingsSideEffect.NavigateToExternalUrl(url))
            }
        }
    }

    /**
     * Same guard as onPrivacyManagementClick, but reads takeoutUrl.
     */
    fun onTakeoutClick() {
        settings?.let {
            (it as? Settings.Logged)?.takeoutUrl?.let { url ->
                emitSideEffect(SettingsSideEffect.NavigateToExternalUrl(url))
            }
        }
    }

    fun onHelpClick() {
        emitSideEffect(SettingsSideEffect.NavigateToHelp)
    }
}
