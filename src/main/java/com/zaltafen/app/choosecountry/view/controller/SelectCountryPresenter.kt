/*
 * Runs the country-choice screen, where the user picks Spain or Italy before going to home, login,
 * sign-up or CV. onInit preselects a country from the device locales through the same click
 * handlers the user triggers. Each click checks one country in the view, unchecks the other and
 * reveals the buttons once. Every navigation action goes through navigate: it stores the selected
 * country, disables the buttons, then runs its redirect after an 800 ms pause. A country must be
 * selected before any navigation call.
 */
package com.zaltafen.app.choosecountry.view.controller

import com.zaltafen.app.choosecountry.view.DeviceLocalesProvider
import com.zaltafen.base.country.Country
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Italy
import com.zaltafen.base.country.Spain
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.base.utils.extensions.delay
import java.util.Locale

class SelectCountryPresenter(
    view: SelectCountryPresenter.View,
    private val deviceLocalesProvider: DeviceLocalesProvider,
    private val countryDataSource: CountryDataSource
) : BasePresenter<SelectCountryPresenter.View, Unit>(view) {

    companion object

    interface View : BaseView {
        fun checkSpain()
        fun checkItaly()
        fun unCheckSpain()
        fun unCheckItaly()
        fun closeScreen()
        fun showButtons()
        fun disableButtons()
        fun redirectToHome()
        fun redirectToLogin()
        fun redirectToSignUp()
        fun redirectToCv()
    }

    /**
     * Stays null until a click or a locale preselection sets it. navigate dereferences it with !!.
     */
    private var selectedCountry: Country? = null
    /**
     * Makes showButtons reach the view only on the first selection. Later switches between
     * countries leave the buttons alone.
     */
    private var buttonsShown = false

    fun onInit() {
        preSelectCountry(deviceLocalesProvider.locales)
    }

    fun onSpainClick() {
        selectedCountry = Spain
        view?.checkSpain()
        view?.unCheckItaly()
        if (!buttonsShown) {
            view?.showButtons()
            buttonsShown = true
        }
    }

    fun onItalyClick() {
        selectedCountry = Italy
        view?.unCheckSpain()
        view?.checkItaly()
        if (!buttonsShown) {
            view?.showButtons()
            buttonsShown = true
        }
    }

    /**
     * The country is stored and the buttons are disabled right away. Only the redirect block waits
     * for the launched delay.
     */
    fun navigate(block: () -> Unit) {
        selectCountry(selectedCountry!!)
        view?.disableButtons()
        launch {
            // Short pause before leaving the screen
            delay(800L)
            block()
        }
    }

    fun onSkipClick() { navigate { view?.redirectToHome(); view?.closeScreen() } }
    fun onLoginClick() { navigate { view?.redirectToLogin() } }
    fun onSignUpClick() { navigate { view?.redirectToSignUp() } }
    fun onLoginSuccess() { navigate { view?.redirectToHome(); view?.closeScreen()} }
    fun onSignUpSuccess(preferencesFilled: Boolean) { navigate {
        if (preferencesFilled) {
            view?.redirectToHome()
        } else {
            view?.redirectToCv()
        }
        view?.closeScreen()
    }}

    private fun selectCountry(country: Country) {
        countryDataSource.storeCountrySelected(country)
    }

    private fun preSelectCountry(locales: List<Locale>) {
        when {
            // If the locales include both Spanish and Italian (for example es-ES and it-IT),
            // nothing is preselected and the user must choose. The same happens when neither
            // language is present.
            locales.containsSpanish() && locales.containsItalian() -> {}
            locales.containsSpanish() -> onSpainClick()
            locales.containsItalian() -> onItalyClick()
            else -> {}
        }
    }

    /**
     * Only the language part is compared, ignoring case, so es-MX and es-ES both count as Spanish.
     */
    private fun List<Locale>.containsSpanish() = this.any { it.language.equals("es", true) }
    private fun List<Locale>.containsItalian() = this.any { it.language.equals("it", true) }
}
