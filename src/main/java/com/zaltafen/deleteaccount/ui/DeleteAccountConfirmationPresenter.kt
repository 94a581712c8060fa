/*
 * Holds the logic of the confirmation step: it tracks the typed password, switches Continue on or
 * off, and sends the delete request. onInit disables continuation first; each password change then
 * enables it for non-empty text and stores the value for onCloseAccountClick. A delete call either
 * tells the view to move on or maps the error to a view message. Analytics events are recorded on
 * start, on password recovery and on the delete click.
 */
package com.zaltafen.deleteaccount.ui

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.domain.Either
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.deleteaccount.domain.DeleteAccountError
import com.zaltafen.deleteaccount.domain.DeleteAccountUseCase
import com.zaltafen.deleteaccount.events.AccountDeleteClicked
import com.zaltafen.deleteaccount.events.AccountDeleteConfirmViewed
import com.zaltafen.deleteaccount.events.ForgottenPasswordClicked
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountReasonsParams

class DeleteAccountConfirmationPresenter(
    view: View,
    val params: DeleteAccountReasonsParams,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val countryDataSource: CountryDataSource,
    private val eventTracker: EventTracker
) : BasePresenter<DeleteAccountConfirmationPresenter.View, DeleteAccountReasonsParams>(view) {

    /**
     * Last password typed, sent with the delete request; empty until the first change.
     */
    private var currentPassword = ""

    fun onInit() {
        view?.disableContinuation()
    }

    override fun onStart() {
        super.onStart()
        eventTracker.track(AccountDeleteConfirmViewed())
    }

    /**
     * For example, "" disables Continue and "a" enables it; the value is stored in both cases.
     */
    fun onPasswordChange(password: String) {
        if (password.isEmpty()) {
            view?.disableContinuation()
        } else {
            view?.enableContinuation()
        }
        currentPassword = password
    }

    fun onRecoverPasswordClicked() {
        eventTracker.track(ForgottenPasswordClicked())
        val country = countryDataSource.requireCountrySelected()
        view?.openUrl(country.recoverPasswordUrl)
    }

    fun onCloseAccountClick() {
        launch {
            eventTracker.track(AccountDeleteClicked())
            // The reasons and comment come from params, together with the stored password; Left
            // goes to error mapping, and Right tells the view to continue.
            when (val result = deleteAccountUseCase.deleteAccount(
                params.reasons,
                params.comment,
                currentPassword
            )) {
                is Either.Left -> onDeleteAccountError(result.left)
                is Either.Right -> view?.onConfirmationContinue()
            }
        }
    }

    private fun onDeleteAccountError(error: DeleteAccountError) {
        when (error) {
            // WrongPassword is the only error case handled, and it shows the error on the password
            // field.
            DeleteAccountError.WrongPassword -> view?.showPasswordError()
        }
    }

    interface View : BaseView {
        fun enableContinuation()
        fun disableContinuation()
        fun onConfirmationContinue()
        fun showPasswordError()
        fun openUrl(url: String)
    }
}
