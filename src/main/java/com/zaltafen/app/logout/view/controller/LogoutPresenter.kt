package com.zaltafen.app.logout.view.controller

import com.zaltafen.base.session.LogoutUseCase
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView

/**
 * Presenter definition that coordinates the logout process
 *
 * @param view instance of [LogoutPresenter.View] where the logout result will be handled.
 */
class LogoutPresenter(view: View, private val logoutUseCase: LogoutUseCase) :
    BasePresenter<LogoutPresenter.View, Unit>(view) {

    /**
     * The view is told of success only after logoutUseCase.logout() returns, and only if the view
     * is still attached.
     */
    fun logout() {
        launch {
            logoutUseCase.logout()
            view?.logoutSuccess()
        }
    }

    /**
     * Implemented by the screen that reacts once the session has been closed.
     */
    interface View : BaseView {
        fun logoutSuccess()
    }
}
